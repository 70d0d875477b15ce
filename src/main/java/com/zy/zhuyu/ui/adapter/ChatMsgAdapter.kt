/*
 * Renders chat messages as left or right bubbles. The flag field picks the side, the other side's
 * layout is hidden, and the avatar and content go into the side that is shown. The time is passed
 * through DateUtils when it parses.
 */
package com.zy.zhuyu.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.MsgChatInfoBean
import com.zy.zhuyu.utils.DateUtils
import java.text.SimpleDateFormat

class ChatMsgAdapter : BaseLoadMoreAdapter<MsgChatInfoBean, BaseViewHolder>(R.layout.adapter_chat_item_view) {

    override fun convert(holder: BaseViewHolder, item: MsgChatInfoBean) {
        try {
            // created_at must match "yyyy-MM-dd HH:mm". A null value or any other format throws,
            // and the catch then shows the raw string instead.
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(item.created_at)
            holder.setText(R.id.tv_time, DateUtils.getTimeFormatText(time))
        } catch (e: Exception) {
            holder.setText(R.id.tv_time, item.created_at)
        }
        // Only the exact string "right" puts a message on the right. Any other value, null
        // included, goes left.
        val flag = item.flag == "right"
        if (flag) {
            holder.setVisible(R.id.cl_left_layout, false)
            holder.setVisible(R.id.cl_right_layout, true)
            ImageLoadUtil.loadImg(
                context,
                holder.getView(R.id.iv_right_icon),
                item.send_user_avatar
            )
            holder.setText(R.id.tv_right_content, item.content)

        } else {
            holder.setVisible(R.id.cl_left_layout, true)
            holder.setVisible(R.id.cl_right_layout, false)
            ImageLoadUtil.loadImg(
                context,
                holder.getView(R.id.iv_left_icon),
                item.send_user_avatar
            )
            holder.setText(R.id.tv_left_content, item.content)
            // Only left bubbles carry a type tag, and it is hidden when type is 0.
            holder.setGone(R.id.tv_left_type, item.type == 0)
        }
    }
}
