/*
 * Binds each CouponBean into an activity coupon row: the amount is shown as given, and the level
 * becomes a usage threshold line.
 */
package com.zy.zhuyu.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.CouponBean
import com.zy.zhuyu.utils.CalculationUtil

class ActivityCouponAdapter : BaseLoadMoreAdapter<CouponBean, BaseViewHolder>(R.layout.adapter_activity_item_view) {

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        holder.setText(R.id.tv_amount, item.amount)
        val level = item.level
        // Level is formatted through CalculationUtil.floatToString before it is placed inside the
        // fixed threshold text.
        holder.setText(R.id.tv_use_tip, "满${CalculationUtil.floatToString(level)}引力币可用")
    }
}
