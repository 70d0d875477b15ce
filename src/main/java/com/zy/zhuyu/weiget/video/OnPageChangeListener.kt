package com.zy.zhuyu.weiget.video

import android.view.View

/**
 * desc: PagerLayoutManager 翻页回调
 */
interface OnPageChangeListener {
    /** The page at position has settled on screen; itemView is its item view. */
    fun onPageSelected(position: Int, itemView: View?)
}
