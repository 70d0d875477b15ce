/*
 * Lists diamond balance records with a title, a formatted time and an amount signed by type. A
 * detail link is shown only for certain spend records.
 */
package com.zy.zhuyu.ui.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.DiamondInfoBean

class DiamondInfoAdapter : BaseLoadMoreAdapter<DiamondInfoBean, BaseViewHolder>(R.layout.adapter_diamond_info_item_view) {

    override fun convert(holder: BaseViewHolder, item: DiamondInfoBean) {
        holder.setText(R.id.tv_info_name, item.title)
        // created_at is in seconds, so it is multiplied by 1000 for millis2String: for example, 5
        // seconds becomes 5000 ms. The pattern keeps a leading space.
        holder.setText(R.id.tv_info_time, TimeUtils.millis2String(item.created_at*1000,
            " yyyy-MM-dd HH:mm"))
        // Type 1 is shown as an addition, and any other type as a subtraction.
        holder.setText(R.id.tv_info_amount, if (item.type == 1) "+ ${item.diamond}" else "- ${item.diamond}")
        //只有type=2且spend_type=1的记录可跳转详情
        if (item.type==2&&item.spend_type==1){
            holder.setGone(R.id.tv_to_detail,false)
        }else{
            holder.setGone(R.id.tv_to_detail,true)
        }
    }
}
