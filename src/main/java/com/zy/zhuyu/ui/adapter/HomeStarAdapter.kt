/*
 * Binds a recommended star card with a background image, a formatted heat number, a name, a
 * signature and a campaign label. The label shows only when the item carries a campaign code.
 */
package com.zy.zhuyu.ui.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.RecommendBean
import com.zy.zhuyu.utils.CalculationUtil

class HomeStarAdapter : BaseLoadMoreAdapter<RecommendBean, BaseViewHolder>(R.layout.adapter_home_sheet_star_adapter) {

    override fun convert(holder: BaseViewHolder, item: RecommendBean) {
        ImageLoadUtil.loadImg(context, holder.getView(R.id.iv_image), item.bg)
        holder.setText(R.id.tv_heat, CalculationUtil.formatNum(item.hot_number).toString())
        holder.setText(R.id.tv_star_name, item.username)
        holder.setText(R.id.tv_star_intor, item.signature)
        // TextUtils.isEmpty is true for both a null code and an empty code, so the label needs a
        // non-null campaign with a non-empty code; setVisible(false) hides the label but keeps its
        // layout space.
        if (item.campaign != null && !TextUtils.isEmpty(item.campaign!!.campaign_code)) {
            holder.setVisible(R.id.tv_first_coupon, true)
            holder.setText(R.id.tv_first_coupon, item.campaign!!.campaign_title)
        } else {
            holder.setVisible(R.id.tv_first_coupon, false)
        }
    }
}
