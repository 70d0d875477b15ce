/*
 * Moves its content up and down by scrolling itself: the content's top ("top") is always -scrollY,
 * so every resting place is a negative scrollY. Touches go first through dispatchTouchEvent, which
 * feeds the velocity tracker. onInterceptTouchEvent then decides whether a vertical drag belongs
 * to the sheet or to the ContentScrollView, and onTouchEvent moves the sheet within its allowed
 * range. On release, settle picks a status for scrollToStatus. Its Scroller animation runs frame
 * by frame through computeScroll, and every position change passes through scrollTo, which reports
 * progress.
 */
package com.zy.zhuyu.weiget.scrollsheet

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.Scroller
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * desc: 可上下拖动的底部面板，内容随面板整体上下移动。三个停靠状态：
 * CLOSED 完全展开（内容顶端距本布局顶端 minOffset，内容在 ContentScrollView 里滚动），
 * OPENED 内容下移到只在本布局底部露出其顶部 maxOffset 高，EXIT 同样只露出 exitOffset 高。
 * 拖动松手后停到最近的状态，快速甩动时停到甩向的下一个状态；isSupportExit 为 false 时手势不进入
 * EXIT（scrollToExit 仍可用）。进度：CLOSED 0，OPENED 1，EXIT -1，之间连续变化。
 */
class ScrollLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Status { EXIT, OPENED, CLOSED }

    interface OnScrollChangedListener {
        fun onScrollProgressChanged(currentProgress: Float)
        fun onScrollFinished(currentStatus: Status?)
        fun onChildScroll(top: Int)
    }

    /**
     * The decelerating interpolator slows the sheet as it nears its resting place.
     */
    private val scroller = Scroller(context, DecelerateInterpolator())
    private val velocityTracker = VelocityTracker.obtain()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * A release counts as a fling in settle only at four times the platform's minimum fling speed.
     */
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity * 4
    private var minOffset = 0
    private var maxOffset = 0
    private var exitOffset = 0
    private var isSupportExit = false
    private var listener: OnScrollChangedListener? = null
    /**
     * True while an animation started by scrollToStatus runs, so computeScroll reports
     * onScrollFinished exactly once when it ends.
     */
    private var pendingFinish = false
    private var isDragging = false
    private var downX = 0f
    private var downY = 0f
    private var lastY = 0f
    /**
     * Found on the first intercept check that needs it, then kept.
     */
    private var contentView: View? = null

    /** The status reached, or being scrolled to. */
    var currentStatus = Status.CLOSED
        private set

    fun setMinOffset(minOffset: Int) {
        this.minOffset = minOffset
    }

    /** At OPENED only the content's top maxOffset px stay in view, at the bottom of this layout. */
    fun setMaxOffset(maxOffset: Int) {
        this.maxOffset = maxOffset
    }

    /** At EXIT only the content's top exitOffset px stay in view. */
    fun setExitOffset(exitOffset: Int) {
        this.exitOffset = exitOffset
    }

    fun setIsSupportExit(isSupportExit: Boolean) {
        this.isSupportExit = isSupportExit
    }

    fun setOnScrollChangedListener(listener: OnScrollChangedListener?) {
        this.listener = listener
    }

    /** Jumps to OPENED without animation. */
    fun setToOpen() {
        scroller.forceFinished(true)
        pendingFinish = false
        // Negative because the content is pushed down by openTop.
        scrollTo(0, -openTop())
        currentStatus = Status.OPENED
    }

    fun scrollToOpen() = scrollToStatus(Status.OPENED)

    fun scrollToClose() = scrollToStatus(Status.CLOSED)

    fun scrollToExit() = scrollToStatus(Status.EXIT)

    // How far the content is moved down in each status.
    private fun openTop() = max(height - maxOffset, minOffset)

    /**
     * Never above OPENED: with height 1000, maxOffset 300, exitOffset 100 and minOffset 50,
     * openTop is 700 and exitTop is 900.
     */
    private fun exitTop() = max(height - exitOffset, openTop())

    private fun topOf(status: Status) = when (status) {
        Status.CLOSED -> minOffset
        Status.OPENED -> openTop()
        Status.EXIT -> exitTop()
    }

    private fun scrollToStatus(status: Status) {
        scroller.forceFinished(true)
        currentStatus = status
        // Distance from the current scrollY to the target: from CLOSED (scrollY -50) to OPENED
        // (top 700) it is -700 - (-50) = -650.
        val dy = -topOf(status) - scrollY
        // Already in place: finish at once, with no animation.
        if (dy == 0) {
            pendingFinish = false
            listener?.onScrollFinished(status)
            return
        }
        // 200 ms plus a share of 300 ms in proportion to distance over height, capped at 500: for
        // dy -650 and height 1000 it is 200 + 195 = 395 ms. max(height, 1) avoids dividing by zero
        // before layout.
        val duration = min(200 + 300 * abs(dy) / max(height, 1), 500)
        scroller.startScroll(0, scrollY, 0, dy, duration)
        pendingFinish = true
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        // Runs on each drawn frame: it applies the Scroller's position and asks for another frame
        // until the Scroller stops.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.currY)
            postInvalidateOnAnimation()
        } else if (pendingFinish) {
            pendingFinish = false
            listener?.onScrollFinished(currentStatus)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The resting positions depend on the height; a panel at rest keeps its status.
        post { if (scroller.isFinished && !isDragging) scrollTo(0, -topOf(currentStatus)) }
    }

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x, y)
        val openTop = openTop()
        // When OPENED equals CLOSED there is no range to measure, so no progress is reported.
        if (openTop == minOffset) return
        val top = -y
        val exitTop = exitTop()
        // With minOffset 50, openTop 700 and exitTop 900: a top of 375 gives (375 - 50) / 650 =
        // 0.5, and a top of 800 gives -(100 / 200) = -0.5.
        val progress = if (top <= openTop || exitTop == openTop) {
            (top - minOffset).toFloat() / (openTop - minOffset)
        } else {
            -(top - openTop).toFloat() / (exitTop - openTop)
        }
        listener?.onScrollProgressChanged(progress)
    }

    /**
     * Called by ContentScrollView with its scroll position.
     */
    internal fun onChildScroll(top: Int) {
        listener?.onChildScroll(top)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Clearing on DOWN keeps the velocity to the current gesture. Feeding in dispatch means
        // the tracker sees every event, even those a child handles.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) velocityTracker.clear()
        velocityTracker.addMovement(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastY = ev.y
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Once the sheet owns the drag, it keeps the rest of the gesture.
                if (isDragging) return true
                val dx = ev.x - downX
                val dy = ev.y - downY
                // Moves within the slop, or more sideways than vertical, stay with the child.
                if (abs(dy) <= touchSlop || abs(dy) < abs(dx)) return false
                // Fully expanded: up, or down while the content is not at its top, scrolls the content.
                if (-scrollY <= minOffset && (dy < 0 || contentCanScrollUp())) return false
                // From here, the child gets ACTION_CANCEL and later events go to onTouchEvent.
                isDragging = true
                lastY = ev.y
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isDragging = false
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Above the panel's content the touch belongs to the views behind.
                if (ev.y < -scrollY) return false
                downX = ev.x
                downY = ev.y
                lastY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isDragging) {
                    // Within the slop the gesture is kept, but the sheet does not move yet.
                    if (abs(ev.y - downY) <= touchSlop) return true
                    isDragging = true
                    lastY = ev.y
                }
                // lastY advances by the whole-pixel part only, so fractions add up over later
                // moves instead of being lost.
                val delta = (ev.y - lastY).toInt()
                lastY += delta
                // EXIT is reachable only when supported. Taking max with the current top keeps a
                // sheet already lower (for example after scrollToExit) from jumping up; it can
                // only be dragged upward from there.
                val maxTop = max(if (isSupportExit) exitTop() else openTop(), -scrollY)
                // Clamps top to [minOffset, maxTop]: a top of 690 with delta +30 and maxTop 700
                // stops at 700.
                scrollTo(0, -(-scrollY + delta).coerceIn(minOffset, max(minOffset, maxTop)))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    isDragging = false
                    // A tap without a drag leaves the sheet where it is.
                    settle()
                }
            }
        }
        return true
    }

    /** After a drag: the next status in the fling's direction, or else the nearest one. */
    private fun settle() {
        // The velocity is in pixels per second, and positive means downward.
        velocityTracker.computeCurrentVelocity(1000)
        val velocity = velocityTracker.yVelocity
        val top = -scrollY
        val openTop = openTop()
        when {
            // A fast drag down from above OPENED goes to OPENED. From OPENED or lower it goes to
            // EXIT, or back to OPENED when exit is off.
            velocity > minFlingVelocity ->
                if (top < openTop || !isSupportExit) scrollToOpen() else scrollToExit()
            // A fast drag up from below OPENED returns to OPENED; otherwise it goes fully to
            // CLOSED.
            velocity < -minFlingVelocity -> if (top > openTop) scrollToOpen() else scrollToClose()
            else -> {
                val toClose = abs(top - minOffset)
                val toOpen = abs(top - openTop)
                val toExit = if (isSupportExit) abs(top - exitTop()) else Int.MAX_VALUE
                // Ties favour OPENED, then CLOSED: a top of 375 with CLOSED at 50 and OPENED at
                // 700 is 325 from each and opens. Int.MAX_VALUE rules EXIT out.
                when (minOf(toClose, toOpen, toExit)) {
                    toOpen -> scrollToOpen()
                    toClose -> scrollToClose()
                    else -> scrollToExit()
                }
            }
        }
    }

    private fun contentCanScrollUp(): Boolean {
        if (contentView == null) contentView = findContent(this)
        // True while the content is scrolled away from its top; with no ContentScrollView found it
        // is false, so the sheet can be dragged.
        return contentView?.canScrollVertically(-1) == true
    }

    /**
     * Depth-first search that returns the first ContentScrollView in child order.
     */
    private fun findContent(group: ViewGroup): View? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is ContentScrollView) return child
            if (child is ViewGroup) findContent(child)?.let { return it }
        }
        return null
    }
}
