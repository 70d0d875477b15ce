/*
 * Binds each StarContent's title and text into the two text views of a simple list row, with no
 * state or click handling.
 */
package com.zy.zhuyu.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.ZhuyuStarRep

class TextContentAdapter :
    BaseLoadMoreAdapter<ZhuyuStarRep.StarContent, BaseViewHolder>(R.layout.adapter_text_content_item_view) {
    override fun convert(holder: BaseViewHolder, item: ZhuyuStarRep.StarContent) {
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_content,item.text)
    }
}
