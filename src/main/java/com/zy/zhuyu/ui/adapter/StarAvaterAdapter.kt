/*
 * Lists star avatars and names and marks one as selected by showing iv_check_bg on the item whose
 * layout position equals checkPos.
 */
package com.zy.zhuyu.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.StarInfoBean

class StarAvaterAdapter:BaseLoadMoreAdapter<StarInfoBean,BaseViewHolder>(R.layout.adapter_star_avater_item_view,null) {

    var checkPos = 0
    /**
     * Rebinds all items, so the previously checked holder also hides its background. Until this is
     * called, position 0 is checked.
     */
    fun notifyCheckStatus(pos :Int){
        checkPos = pos
        notifyDataSetChanged()
    }


    override fun convert(holder: BaseViewHolder, item: StarInfoBean) {
        ImageLoadUtil.loadImg(context,holder.getView<ImageView>(R.id.iv_avater),item.avatar)
        holder.setText(R.id.tv_name,item.username)
        holder.setVisible(R.id.iv_check_bg,checkPos==holder.layoutPosition)
    }
}
