/*
 * Shows star avatars and names and marks one of them as checked. notifyCheckStatus stores the
 * chosen code and redraws every row, and each row compares its own code with it.
 */
package com.zy.zhuyu.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.StarInfoBean

class CrossStarAdapter : BaseLoadMoreAdapter<StarInfoBean, BaseViewHolder>(R.layout.adapter_star_avater_item_view2) {

    var starCode: String? = ""

    fun notifyCheckStatus(starCode: String?) {
        this.starCode = starCode
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: StarInfoBean) {
        ImageLoadUtil.loadImg(
            context,
            holder.getView(R.id.iv_avater),
            item.avatar
        )
        holder.setText(R.id.tv_name, item.username)
        // A null starCode checks any item whose code is also null.
        holder.setVisible(R.id.iv_check_bg, item.code == starCode)
    }
}
