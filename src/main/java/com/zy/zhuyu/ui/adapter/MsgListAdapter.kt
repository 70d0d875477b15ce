package com.zy.zhuyu.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.MsgListBean
import com.zy.zhuyu.utils.DateUtils

import java.text.SimpleDateFormat

class MsgListAdapter : BaseLoadMoreAdapter<MsgListBean, BaseViewHolder>(R.layout.adapter_msg_list_item_view) {

    /**
     * The item may be null, so every field is read with a safe call.
     */
    override fun convert(holder: BaseViewHolder, item: MsgListBean) {
        ImageLoadUtil.loadImg(context, holder.getView(R.id.tv_notify_header), item?.user_avatar)
        holder.setVisible(R.id.iv_is_noread, item?.status == 0)
        holder.setText(R.id.tv_notify_name, item?.username)
        holder.setText(R.id.tv_notify_msg, item?.content)
        holder.setText(R.id.tv_notify_time, item?.time)
        try {
            // Parsed as yyyy-MM-dd HH:mm to get relative text; a null or differently shaped time
            // throws, and the raw string set above stays.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(item?.time)
            val format2 = DateUtils.getTimeFormatText(format)
            holder.setText(R.id.tv_notify_time, format2)
        } catch (e: Exception) {
            holder.setText(R.id.tv_notify_time, item?.time)
        }
    }
}
