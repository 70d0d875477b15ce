/*
 * Sets each grid item's offsets from its column alone, splitting horizontalSpace so that
 * neighbours' facing offsets add up to it and every item loses the same width, which keeps columns
 * equal.
 */
package com.zy.zhuyu.weiget.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * desc: 网格间距。horizontalSpace 在列之间、verticalSpace 在行之间平分给各项，
 * includeEdge 时四周也留同样的距离。spanCount 为 0 时取 GridLayoutManager 的列数。
 */
class GridItemDecoration(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    private val spanCount: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spans = if (spanCount > 0) spanCount else (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spans
        if (includeEdge) {
            // With spans 3 and horizontalSpace 30, columns get left/right 30/10, 20/20, 10/30:
            // outer edges and inner gaps are all 30.
            outRect.left = horizontalSpace - column * horizontalSpace / spans
            outRect.right = (column + 1) * horizontalSpace / spans
            if (position < spans) outRect.top = verticalSpace
            outRect.bottom = verticalSpace
        } else {
            outRect.left = column * horizontalSpace / spans
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spans
            // Only rows after the first get a top offset here, so no space sits above or below the
            // grid.
            if (position >= spans) outRect.top = verticalSpace
        }
    }
}
