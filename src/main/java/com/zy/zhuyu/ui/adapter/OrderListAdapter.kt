/*
 * Renders the order list with order numbers and counts down the remaining time of status-1 orders.
 * A Handler fires every second, recomputes use_time for each status-1 item from its deadline and
 * rebinds those rows; convert shows that value in place of item.time. The tick starts at
 * construction, is posted on attach only if none is pending, and is cancelled on detach. Each
 * status picks its own button labels, visibility, alpha, status colour and time caption.
 */
package com.zy.zhuyu.ui.adapter

import android.os.Handler
import android.os.Message
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.OrderInfoBean
import com.zy.zhuyu.utils.DateUtils

class OrderListAdapter : BaseLoadMoreAdapter<OrderInfoBean, BaseViewHolder>(R.layout.adapter_order_item_view) {


    // Refreshes the countdown of pending orders once per second
    private val handler = object : Handler() {
        // Any message runs the pass and posts message 1 again a second later, so ticking continues
        // until the queue is cleared on detach.
        override fun handleMessage(msg: Message) {
            val size = data.size
            // Guards the do-while, whose body would read data[0] on an empty list before the loop
            // check ran.
            if (size > 0) {
                var i = 0
                do {
                    // The post-increment leaves i one past this item, hence i - 1 in
                    // notifyItemChanged.
                    val item = data[i++]
                    if (item.status == 1) {
                        // The deadline is in seconds and is scaled to milliseconds: a deadline of
                        // 2,000 s at a clock of 1,500,000 ms leaves 500,000 ms. After the
                        // deadline, use_time turns negative.
                        item.use_time = item.order_valild_time * 1000 - System.currentTimeMillis()
                        notifyItemChanged(i - 1)
                    }
                } while (i < size)

            }
            this.sendEmptyMessageDelayed(1, 1000)
        }
    }

    init {
        // Handler() uses the Looper of the constructing thread, so the adapter has to be
        // constructed on a thread that has one.
        handler.sendEmptyMessageDelayed(1, 1000)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The hasMessages check keeps a second chain of ticks from starting while the tick queued
        // in init is still pending.
        if (!handler.hasMessages(1)) {
            handler.sendEmptyMessageDelayed(1, 1000)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Removes every pending tick, which stops the countdown until the adapter is attached
        // again.
        handler.removeCallbacksAndMessages(null)
    }

    override fun convert(holder: BaseViewHolder, item: OrderInfoBean) {
        ImageLoadUtil.loadImg(context, holder.getView(R.id.iv_video_cover), item.star_img_url)
        holder.setText(R.id.tv_content, "${item.star_name}送出的${item.category_name}祝福")
        holder.setText(R.id.tv_order_number, "${item.order_no}")
        holder.setText(R.id.tv_order_amount, "${item.pay_amount}")


        // The theme colour is the starting value, so a status outside 1 to 6 still gets a visible
        // status colour, with an empty caption.
        var colorValue = context.getColor(R.color.color_theme)
        var playStatusStr = ""
        when (item.status) {
            1 -> {
                // 待支付

                holder.setGone(R.id.ll_time_layout, false)
                colorValue = ContextCompat.getColor(context, R.color.color_theme)
                holder.setText(R.id.tv_btn_1, "取消订单")
                holder.setText(R.id.tv_btn_2, "立即支付")
                holder.setGone(R.id.tv_btn_1, false)
                holder.setGone(R.id.tv_btn_2, false)
                holder.setBackgroundResource(R.id.tv_btn_2, R.mipmap.ic_order_light_btn)
                // Rows are recycled, so each branch sets the alpha it needs; otherwise a row would
                // carry the previous row's alpha. Here the cancel button is dimmed and the pay
                // button is at full alpha.
                holder.getView<TextView>(R.id.tv_btn_1).alpha = 0.6f
                holder.getView<TextView>(R.id.tv_btn_2).alpha = 1f
                playStatusStr = "剩余时间："
            }
            2 -> {
                // 已取消
                holder.setGone(R.id.ll_time_layout, true)
                colorValue = ContextCompat.getColor(context, R.color.color_ccc)
                holder.setText(R.id.tv_btn_1, "查看订单")
                holder.setGone(R.id.tv_btn_1, false)
                holder.setGone(R.id.tv_btn_2, true)
                holder.getView<TextView>(R.id.tv_btn_1).alpha = 0.6f
                playStatusStr = "取消时间："
            }
            3 -> {
                holder.setGone(R.id.ll_time_layout, true)
                colorValue = ContextCompat.getColor(context, R.color.color_blue)
                holder.setText(R.id.tv_btn_1, "查看订单")
                holder.setGone(R.id.tv_btn_1, false)
                holder.setGone(R.id.tv_btn_2, true)
                holder.getView<TextView>(R.id.tv_btn_1).alpha = 0.6f
                playStatusStr = "下单时间："
            }
            4 -> {
                // 已完成
                holder.setGone(R.id.ll_time_layout, true)
                colorValue = ContextCompat.getColor(context, R.color.color_4FC4FF)
                holder.setText(R.id.tv_btn_1, "立即评价")
                holder.setText(R.id.tv_btn_2, "查看视频")
                // The rate button is removed when is_comment is 1, and both buttons below are
                // dimmed.
                holder.setGone(R.id.tv_btn_1, item.is_comment == 1)
                holder.setGone(R.id.tv_btn_2, false)
                holder.setBackgroundResource(R.id.tv_btn_2, R.mipmap.ic_order_normal_btn)
                holder.getView<TextView>(R.id.tv_btn_1).alpha = 0.6f
                holder.getView<TextView>(R.id.tv_btn_2).alpha = 0.6f
                playStatusStr = "完成时间："
            }
            // No caption is set, so the time label stays blank; only tv_btn_1 gets an alpha
            // because tv_btn_2 is removed from the layout.
            5, 6 -> {
                holder.setGone(R.id.ll_time_layout, true)
                colorValue = if (item.status == 6) {
                    ContextCompat.getColor(context, R.color.white60)
                } else {
                    ContextCompat.getColor(context, R.color.color_blue)
                }
                holder.setText(R.id.tv_btn_1, "查看订单")
                holder.setGone(R.id.tv_btn_1, false)
                holder.setGone(R.id.tv_btn_2, true)
                holder.getView<TextView>(R.id.tv_btn_1).alpha = 0.6f
            }
        }

        holder.setText(R.id.tv_order_status, "${item.status_show}")
        holder.setText(R.id.tv_time_status, playStatusStr)
        holder.setText(R.id.tv_time, item.time)
        holder.setTextColor(R.id.tv_order_status,colorValue)
        // Status 1 shows the countdown the handler computed rather than item.time, which was set
        // just above.
        if (item.status == 1) {
            holder.setText(R.id.tv_time, DateUtils.getHourSecondMinutes(item.use_time))
        } else {
            holder.setText(R.id.tv_time, item.time)
        }

    }
}
