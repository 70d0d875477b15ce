/*
 * A vertical LinearLayoutManager that works with a PagerSnapHelper, so every scroll ends on one
 * page, and reports that page. Two paths lead to dispatchPageSelected: the list's scroll state
 * turning idle, and a finished layout pass while pendingLayoutReport is set. That flag is set at
 * creation, on an adapter swap and on item changes. The page reported is the view the snap helper
 * would snap to.
 */
package com.zy.zhuyu.weiget.video

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * desc: 竖向整页翻动的列表（一屏一项，PagerSnapHelper 吸附）。
 * 每当列表停下，把停在屏上的那一页报给 OnPageChangeListener；首次布局完成、数据刷新后也报一次。
 */
class PagerLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {
    private val snapHelper = PagerSnapHelper()
    private var recyclerView: RecyclerView? = null
    private var listener: OnPageChangeListener? = null
    /**
     * Starts true so the first layout reports a page.
     */
    private var pendingLayoutReport = true

    fun setOnPageChangeListener(listener: OnPageChangeListener?) {
        this.listener = listener
    }

    /** Attaches the paging to the list; also done when this becomes the list's layout manager. */
    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        snapHelper.attachToRecyclerView(recyclerView)
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // Wires the snap helper when the list is attached, so callers need not call
        // setRecyclerView.
        setRecyclerView(view)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) dispatchPageSelected()
    }

    override fun onItemsChanged(recyclerView: RecyclerView) {
        super.onItemsChanged(recyclerView)
        pendingLayoutReport = true
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        pendingLayoutReport = true
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        if (!pendingLayoutReport) return
        pendingLayoutReport = false
        // Reported after the first layout pass or a data refresh, and only while the list is at rest.
        recyclerView?.post {
            if (recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE) dispatchPageSelected()
        }
    }

    private fun dispatchPageSelected() {
        // With no children there is nothing to report.
        val view: View = snapHelper.findSnapView(this) ?: return
        val position = getPosition(view)
        // NO_POSITION covers a view that no longer belongs to the adapter.
        if (position != RecyclerView.NO_POSITION) listener?.onPageSelected(position, view)
    }
}
