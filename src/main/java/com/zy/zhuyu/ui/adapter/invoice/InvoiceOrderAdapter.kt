/*
 * Binds recharge-order rows with the diamond count in the item label, pay type, amount formatted
 * to two decimals, payment time and a checkbox icon.
 */
package com.zy.zhuyu.ui.adapter.invoice

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.invoice.RechargeRecordBean
import com.zy.zhuyu.utils.CalculationUtil

class InvoiceOrderAdapter : BaseLoadMoreAdapter<RechargeRecordBean, BaseViewHolder>(R.layout.adapter_invoice_order_item_view)  {
    override fun convert(holder: BaseViewHolder, item: RechargeRecordBean) {
        holder.setText(R.id.tv_order_sku, "充值引力币*"+item.diamond)
        holder.setText(R.id.tv_order_pay_type, item.payTypeStr)
        holder.setText(R.id.tv_order_money,context.resources.getString(R.string.rmb_unit)+CalculationUtil.floatToStringTwo(item.pay_money))
        holder.setText(R.id.tv_order_time,item.pay_time)
        // The icon reflects item.isChecked alone. This adapter sets no click handling, so
        // selection changes must update isChecked elsewhere and refresh the row.
        holder.setImageResource(R.id.cb_select, if(item.isChecked) R.mipmap.ic_check_box_theme_press else R.mipmap.ic_check_box_theme_normal)

    }

    interface CheckChangeListener {
        fun change()
    }
}
