/*
 * Binds recommendation cards showing an image, a formatted heat count and a name. The type given
 * at construction chooses the extra label: type 1 shows a discount text built from the coupon in
 * CreateOrderCache, and any other type shows the item's campaign title.
 */
package com.zy.zhuyu.ui.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.R
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.ui.bean.RecommendBean
import com.zy.zhuyu.utils.CalculationUtil

class RecommendListAdapter(val type : Int): BaseLoadMoreAdapter<RecommendBean,BaseViewHolder>(R.layout.adapter_recommend_item_view){
    override fun convert(holder: BaseViewHolder, item: RecommendBean) {
        ImageLoadUtil.loadImg(context, holder.getView(R.id.iv_image), item.bg)
        holder.setText(R.id.tv_heat,CalculationUtil.formatNum(item.hot_number).toString())
        holder.setText(R.id.tv_text,item.username)
        // The coupon label is visible only for type 1, whether or not a coupon is cached.
        holder.setVisible(R.id.tv_coupon_dis,type==1)
        if (type == 1){
            if (CreateOrderCache.couponBean != null) {
                // Coupon type 1 treats amount as a discount rate; any other type treats it as an
                // amount saved.
                if (CreateOrderCache.couponBean?.type == 1){
                    holder.setText(R.id.tv_coupon_dis,CreateOrderCache.couponBean?.amount + "折优惠")
                }else{
                    holder.setText(R.id.tv_coupon_dis,"立省" + CreateOrderCache.couponBean?.amount + "引力币")
                }
            }
        }else{
            // The campaign tag needs both a campaign and a non-empty campaign_code, but it
            // displays campaign_title.
            if (item.campaign != null && !TextUtils.isEmpty(item.campaign!!.campaign_code)){
                holder.setVisible(R.id.tv_first_coupon,true)
                holder.setText(R.id.tv_first_coupon,item.campaign!!.campaign_title)
            }else{
                holder.setVisible(R.id.tv_first_coupon,false)
            }
        }
    }
}
