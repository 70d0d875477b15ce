/*
 * Shows video thumbnails, each with an optional campaign label, and marks the video whose code
 * equals the selected code. notifyCheckStatus stores that code and rebinds all rows, so the check
 * marks move in one step.
 */
package com.zy.zhuyu.ui.adapter

import android.content.Context
import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.VideoInfoBean

class TemplateVideoAdapter(context: Context) :
    BaseLoadMoreAdapter<VideoInfoBean, BaseViewHolder>(R.layout.adapter_template_video_item) {

    /**
     * Holds the selected video's code, and convert compares each item's code to it.
     */
    private var videoCode:String = ""
    fun notifyCheckStatus(videocode:String) {
        videoCode = videocode
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: VideoInfoBean) {
        ImageLoadUtil.loadImg(context, holder.getView(R.id.iv_video_img), item.picture)
        // The label shows only when a campaign exists and its campaign_code is non-empty; the text
        // shown is the campaign title.
        if (item.campaign != null ) {
            if (!TextUtils.isEmpty(item.campaign?.campaign_code)) {
                holder.setVisible(R.id.tv_activity, true)
                holder.setText(R.id.tv_activity, item.campaign?.campaign_title)
            } else {
                holder.setVisible(R.id.tv_activity, false)
            }
        } else {
            holder.setVisible(R.id.tv_activity, false)
        }
        // Both check views switch together and are hidden explicitly in the other case, so a
        // recycled row does not keep a stale mark.
        if (videoCode == item.code) {
            holder.setVisible(R.id.iv_bg_check, true)
            holder.setVisible(R.id.iv_check, true)
        }else {
            holder.setVisible(R.id.iv_bg_check, false)
            holder.setVisible(R.id.iv_check, false)
        }


    }
}
