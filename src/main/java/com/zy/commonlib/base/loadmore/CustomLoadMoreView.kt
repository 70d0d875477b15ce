/*
 * Builds the load-more footer as one full-width FrameLayout holding four stacked TextViews, one
 * per state, each tagged with a state key. The base class reaches each state's view only through
 * the four getters, which look a view up by that same tag. The tags, the view texts and the
 * getters must therefore stay in step.
 */
package com.zy.commonlib.base.loadmore

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The list footer of BaseLoadMoreAdapter: one line of text for loading, failed (tap to retry) and end.
 */
class CustomLoadMoreView : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View {
        val root = FrameLayout(parent.context)
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 12 dp in pixels; at density 3.0 the padding is 36 px.
        val pad = (12 * parent.resources.displayMetrics.density).toInt()
        // COMPLETE gets an empty text, so that state shows padding but no words.
        for ((tag, text) in listOf(LOADING to "加载中…", FAIL to "加载失败，点击重试", END to "没有更多了", COMPLETE to "")) {
            root.addView(TextView(parent.context).apply {
                this.tag = tag
                this.text = text
                gravity = Gravity.CENTER
                setPadding(pad, pad, pad, pad)
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        return root
    }

    /**
     * findViewWithTag searches the whole item view, so these keys must match the ones set in
     * getRootView.
     */
    override fun getLoadingView(holder: BaseViewHolder): View = holder.itemView.findViewWithTag(LOADING)
    override fun getLoadComplete(holder: BaseViewHolder): View = holder.itemView.findViewWithTag(COMPLETE)
    override fun getLoadEndView(holder: BaseViewHolder): View = holder.itemView.findViewWithTag(END)
    override fun getLoadFailView(holder: BaseViewHolder): View = holder.itemView.findViewWithTag(FAIL)

    /**
     * Shared by getRootView and the four getters.
     */
    private companion object {
        const val LOADING = "loading"
        const val FAIL = "fail"
        const val END = "end"
        const val COMPLETE = "complete"
    }
}
