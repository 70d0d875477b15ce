/*
 * Binds each comment row: the user name, time, region and content go in as plain text, and the
 * avatar is loaded as a circle through ImageLoadUtil. No state is kept between rows.
 */
package com.zy.zhuyu.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.CommentInfoBean

class CommentListAdapter : BaseLoadMoreAdapter<CommentInfoBean, BaseViewHolder>(R.layout.adapter_comment_list_view) {

    override fun convert(holder: BaseViewHolder, item: CommentInfoBean) {
        holder.setText(R.id.tv_user_name, item.username)
        // created_at is shown as received, with no parsing.
        holder.setText(R.id.tv_time, item.created_at)
        holder.setText(R.id.tv_city, item.region)
        holder.setText(R.id.tv_comment, item.content)
        ImageLoadUtil.loadCircleImg(
            context,
            holder.getView(R.id.iv_user_header),
            item.avatar
        )
    }
}
