/*
 * Reserves a gap after every list item and paints it in one colour. getItemOffsets makes room for
 * the gap under or beside each child, and onDraw fills that room for each child now laid out. The
 * strip follows the child's margin and translation, so it moves with animated items.
 */
package com.zy.zhuyu.weiget.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * desc: 列表分隔：每项之后留 space dp（orientation 为 RecyclerView.VERTICAL 时在下方，
 * HORIZONTAL 时在右侧），并用 color 填充。
 */
class SpacesItemDecoration(
    context: Context,
    private val orientation: Int,
    space: Int,
    @ColorRes color: Int
) : RecyclerView.ItemDecoration() {
    /**
     * Converts dp to whole pixels, rounded: space 8 at density 2.75 gives 8 * 2.75 + 0.5 = 22.5,
     * then 22 px.
     */
    private val space = (space * context.resources.displayMetrics.density + 0.5f).toInt()
    private val paint = Paint().apply { this.color = ContextCompat.getColor(context, color) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any orientation other than VERTICAL counts as horizontal, and the last item gets the gap
        // too.
        if (orientation == RecyclerView.VERTICAL) outRect.bottom = space else outRect.right = space
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == RecyclerView.VERTICAL) {
                // The strip starts just past the bottom margin and is shifted by translationY, so
                // it stays under an item that is being animated.
                val top = child.bottom + params.bottomMargin + child.translationY
                c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + space, paint)
            } else {
                val left = child.right + params.rightMargin + child.translationX
                c.drawRect(left, parent.paddingTop.toFloat(), left + space, (parent.height - parent.paddingBottom).toFloat(), paint)
            }
        }
    }
}
