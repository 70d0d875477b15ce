/*
 * Turns a linear RecyclerView into a gallery. attach() installs this manager together with two
 * helpers: a decoration that lets the first and last items reach the middle, and a snap helper
 * that settles the nearest item exactly on the centre. After each scroll step and each completed
 * layout, every visible child's signed distance from the centre, in item lengths, goes to the
 * transformer. When the list comes to rest, or during scrolling if callbackInFling is set, the
 * centre child is reported to the listener unless its position is already the selected one.
 */
package com.zy.zhuyu.weiget

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * desc: 画廊列表。滑动停下时最靠近中间的一项居中并成为选中项，首尾两项也能停在中间；
 * 每次滑动后按各项离中心的距离交给 ItemTransformer 变形。
 */
class GalleryLayoutManager(orientation: Int) : LinearLayoutManager(null, orientation, false) {
    /**
     * Set only by attach(); until then dispatchSelected reports nothing.
     */
    private var recyclerView: RecyclerView? = null
    private var transformer: ItemTransformer? = null
    private var listener: OnItemSelectedListener? = null
    private var callbackInFling = false
    /**
     * Last reported position; a report is made only when the centre item's position differs from
     * it.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    /** fraction: the item's distance from the centre in item lengths, -1..1, 0 = centred. */
    fun interface ItemTransformer {
        fun transformItem(layoutManager: GalleryLayoutManager, item: View, fraction: Float)
    }

    fun interface OnItemSelectedListener {
        fun onItemSelected(recyclerView: RecyclerView, item: View, position: Int)
    }

    /** Becomes the list's layout manager, with centre snapping, and starts at selectedPosition. */
    fun attach(recyclerView: RecyclerView, selectedPosition: Int) {
        this.recyclerView = recyclerView
        recyclerView.layoutManager = this
        recyclerView.addItemDecoration(EdgeDecoration())
        CenterSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) dispatchSelected()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Reported as the centre item changes while moving, not only once it stops.
                if (callbackInFling && recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) dispatchSelected()
            }
        })
        // The selection itself is reported after layout, through onLayoutCompleted.
        scrollToPosition(selectedPosition)
    }

    fun setItemTransformer(transformer: ItemTransformer?) {
        this.transformer = transformer
    }

    fun setCallbackInFling(callbackInFling: Boolean) {
        this.callbackInFling = callbackInFling
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    /**
     * Runs for every scroll step, including those the snap helper makes, so transforms track the
     * motion.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        transformItems()
        return scrolled
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        transformItems()
        return scrolled
    }

    override fun onItemsChanged(recyclerView: RecyclerView) {
        super.onItemsChanged(recyclerView)
        // New data: the centre item is reported again even if its index stays the same.
        selectedPosition = RecyclerView.NO_POSITION
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        transformItems()
        // Posted so the report comes after this layout pass, and skipped while scrolling, when the
        // scroll listener reports instead.
        recyclerView?.post {
            if (recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE) dispatchSelected()
        }
    }

    private fun dispatchSelected() {
        val rv = recyclerView ?: return
        val view = findCenterView() ?: return
        val position = getPosition(view)
        // A report posted before the list emptied or shrank may name a position it no longer holds.
        if (position >= itemCount) return
        if (position != selectedPosition) {
            selectedPosition = position
            listener?.onItemSelected(rv, view, position)
        }
    }

    private fun transformItems() {
        val transformer = transformer ?: return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val length = if (orientation == HORIZONTAL) child.width else child.height
            // A 300 px item whose centre is 150 px right of the list's centre gets 0.5, one 450 px
            // away is clamped to 1, and an unmeasured item gets 0.
            val fraction = if (length == 0) 0f else (distanceToCenter(child).toFloat() / length).coerceIn(-1f, 1f)
            transformer.transformItem(this, child, fraction)
        }
    }

    /** From the list's centre to the item's own centre (its decoration left out). */
    private fun distanceToCenter(child: View): Int = if (orientation == HORIZONTAL) {
        (child.left + child.right) / 2 - (paddingLeft + (width - paddingLeft - paddingRight) / 2)
    } else {
        (child.top + child.bottom) / 2 - (paddingTop + (height - paddingTop - paddingBottom) / 2)
    }

    /**
     * minByOrNull keeps the first of equally near children; with no children the result is null
     * and no selection is made.
     */
    private fun findCenterView(): View? =
        (0 until childCount).mapNotNull { getChildAt(it) }.minByOrNull { abs(distanceToCenter(it)) }

    private inner class CenterSnapHelper : LinearSnapHelper() {
        /**
         * Snap target and distance use the same centre measure as selection, so the item the list
         * settles on is the one reported.
         */
        override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? = findCenterView()

        override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray =
            if (orientation == HORIZONTAL) intArrayOf(distanceToCenter(targetView), 0)
            else intArrayOf(0, distanceToCenter(targetView))
    }

    /** Room before the first item and after the last so that they can reach the centre. */
    private inner class EdgeDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // Only the first and last adapter positions get room; a single item gets it on both
            // sides.
            if (position != 0 && position != state.itemCount - 1) return
            val horizontal = orientation == HORIZONTAL
            val parentSize = if (horizontal) parent.width - parent.paddingLeft - parent.paddingRight
            else parent.height - parent.paddingTop - parent.paddingBottom
            // An item decorated before its first measure has width 0, so it is measured here
            // against the parent's size to get the length the offset needs.
            if (view.measuredWidth == 0) {
                val params = view.layoutParams
                view.measure(
                    ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY), 0, params.width),
                    ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.EXACTLY), 0, params.height)
                )
            }
            // A 1080 px list with 600 px items gives 240 px before the first item and after the
            // last, enough to centre them; items at least as long as the list get 0.
            val offset = ((parentSize - if (horizontal) view.measuredWidth else view.measuredHeight) / 2).coerceAtLeast(0)
            if (horizontal) {
                if (position == 0) outRect.left = offset
                if (position == state.itemCount - 1) outRect.right = offset
            } else {
                if (position == 0) outRect.top = offset
                if (position == state.itemCount - 1) outRect.bottom = offset
            }
        }
    }
}
