/*
 * Draws coupon rows in two modes chosen by type. Mode 1 lets the user pick a coupon and ticks the
 * one whose code equals selectCouponId. Any other mode only shows status. Both modes share the
 * amount, title, date line and threshold text.
 */
package com.zy.zhuyu.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.CouponBean
import com.zy.zhuyu.utils.CalculationUtil

/**
 * selectCouponId is fixed at construction, so the ticked row cannot change within one adapter.
 */
class CouponListAdapter(val type: Int, private val selectCouponId: String) :
    BaseLoadMoreAdapter<CouponBean, BaseViewHolder>(R.layout.adapter_coupon_item_view) {

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        holder.setText(R.id.tv_amount, item.amount)
        holder.setText(R.id.tv_coupon_name, item.title)

        // 状态4显示启用日期，其余显示有效期
        if (item.status == 4) {
            holder.setText(R.id.tv_coupon_time, "启用日期${item.start_at}")
        } else {
            holder.setText(R.id.tv_coupon_time, "有效期至${item.end_at}")
        }
        holder.setText(
            R.id.tv_coupon_use_filter,
            "满${CalculationUtil.floatToString(item.level)}可用"
        )
        val couponType = item.type
        // Coupon type 1 is shown with the 折 unit, and every other type with 引力币.
        holder.setText(R.id.tv_amount_unit, if (couponType == 1) "折" else "引力币")
        if (type == 1) {
            holder.setImageResource(
                R.id.iv_bg,
                if (item.isCanUse || item.status == 4)
                    R.mipmap.ic_coupon_bg else R.mipmap.ic_coupon_gray_bg
            )
            holder.setVisible(R.id.tv_coupon_status, !item.isCanUse)
            holder.setText(R.id.tv_coupon_status, item.status_show)
            // A ticked coupon hides the use icon even when it is usable.
            if (selectCouponId == item.code) {
                holder.setVisible(R.id.iv_coupon_check, true)
                holder.setVisible(R.id.iv_coupon_use, false)
            } else {
                // For coupon type 4, the status text is forced visible and both icons are hidden.
                if (item.type == 4) {
                    holder.setText(R.id.tv_coupon_status, item.status_show)
                    holder.setVisible(R.id.tv_coupon_status, true)
                    holder.setVisible(R.id.iv_coupon_check, false)
                    holder.setVisible(R.id.iv_coupon_use, false)
                } else {
                    holder.setVisible(R.id.iv_coupon_check, false)
                    holder.setVisible(R.id.iv_coupon_use, item.isCanUse)
                }
            }
        } else {
            holder.setImageResource(
                R.id.iv_bg,
                if (item.status == 0 || item.status == 4) R.mipmap.ic_coupon_bg else R.mipmap.ic_coupon_gray_bg
            )
            holder.setVisible(R.id.tv_coupon_status, item.status != 0)
            holder.setVisible(R.id.iv_coupon_use, item.status == 0)
            holder.setVisible(R.id.iv_coupon_check, false)
            holder.setText(R.id.tv_coupon_status, item.status_show)
        }
    }
}
