/*
 * Passes every vertical scroll position of this ScrollView to the nearest ScrollLayout ancestor,
 * found by walking up the parent chain. Without such an ancestor the position is dropped.
 */
package com.zy.zhuyu.weiget.scrollsheet

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * desc: ScrollLayout 里的内容滚动区。滚动位置报给外层 ScrollLayout 的
 * OnScrollChangedListener.onChildScroll；ScrollLayout 据它判断内容是否已在顶部。
 */
class ContentScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        var parent = parent
        while (parent != null && parent !is ScrollLayout) parent = parent.parent
        (parent as? ScrollLayout)?.onChildScroll(t)
    }
}
