/*
 * Binds invoice history rows with header, status, amount formatted to two decimals after a
 * currency prefix, and creation time. Status 1 counts as issued. Any other value, including
 * unknown codes, shows the in-progress label in blue.
 */
package com.zy.zhuyu.ui.adapter.invoice

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.invoice.InvoiceHisBean
import com.zy.zhuyu.utils.CalculationUtil

class InvoiceHistoryAdapter : BaseLoadMoreAdapter<InvoiceHisBean, BaseViewHolder>(R.layout.adapter_invoice_history_item_view) {
    override fun convert(holder: BaseViewHolder, item: InvoiceHisBean) {
        holder.setText(R.id.tv_invoice_header, item.header)
        holder.setText(R.id.tv_invoice_status,  if (item.status == 1) "已开票" else "开票中")
        holder.setTextColor(R.id.tv_invoice_status, ContextCompat.getColor(context, if (item.status == 1) R.color.color_4FC4FF else R.color.color_blue))
        holder.setText(R.id.tv_invoice_money,context.resources.getString(R.string.rmb_unit)+ CalculationUtil.floatToStringTwo(item.receipt_money))
        holder.setText(R.id.tv_invoice_time,item.created_at)
        // The send-email view shows only for issued invoices. Both branches set visibility because
        // a recycled row would otherwise keep the previous item's state.
        if (item.status == 1) {
            holder.setVisible(R.id.tv_send_email, true)
        } else {
            holder.setVisible(R.id.tv_send_email, false)
        }


    }

    interface CheckChangeListener {
        fun change()
    }
}
