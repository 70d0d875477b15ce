/*
 * Binds search result rows showing an avatar, name, price, signature, category and campaign labels
 * and a follow icon.
 */
package com.zy.zhuyu.ui.adapter

import android.text.TextUtils

import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.adapter.holder.VideoViewHolder
import com.zy.zhuyu.ui.bean.SearchStarBean

class SearchItemAdapter:
    BaseLoadMoreAdapter<SearchStarBean, VideoViewHolder>(R.layout.adapter_searcy_item_view) {
    override fun convert(holder: VideoViewHolder, item: SearchStarBean) {
        ImageLoadUtil.loadImg(context, holder.getView(R.id.iv_star_img), item.avatar)
        holder.setText(R.id.tv_star_name, item.username)
        holder.setText(R.id.iv_star_amount, item.price)
        holder.setText(R.id.tv_star_info, item.signature)
        // The category tag is hidden when the title is null or empty, so no blank tag is left
        // visible.
        holder.setGone(R.id.tv_star_type, TextUtils.isEmpty(item.categorys?.category_title))
        holder.setText(R.id.tv_star_type, item.categorys?.category_title)
        holder.setText(R.id.tv_star_type2, item.campaign?.campaign_title)
        // is_follow equal to 1 shows the followed icon; any other value shows the add-follow icon.
        holder.setImageResource(
            R.id.iv_follow,
            if (item.is_follow == 1) R.mipmap.ic_follow_end else R.mipmap.ic_add_follow
        )
    }
}
