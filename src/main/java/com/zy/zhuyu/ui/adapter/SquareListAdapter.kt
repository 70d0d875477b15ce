/*
 * Binds each VideoInfoBean to a card showing the cover, avatar, wish text and username, then sets
 * the cover's shape from size_type. The ConstraintSet is copied from the live cl_image layout,
 * edited and applied back, so each bind replaces the ratio that a recycled holder kept from its
 * previous item.
 */
package com.zy.zhuyu.ui.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.VideoInfoBean

class SquareListAdapter:BaseLoadMoreAdapter<VideoInfoBean,BaseViewHolder>(R.layout.adapter_square_item_view,null) {

    override fun convert(holder: BaseViewHolder, item: VideoInfoBean) {
        ImageLoadUtil.loadImg(context,holder.getView<ImageView>(R.id.iv_image),item.big_img_url)
        ImageLoadUtil.loadImg(context,holder.getView<ImageView>(R.id.iv_header),item.avatar)
        holder.setText(R.id.tv_text,item.wish)

        holder.setText(R.id.tv_name,item.username)

        //修改constraintSet
        var constraintSet = ConstraintSet()
        constraintSet.clone(holder.getView<ConstraintLayout>(R.id.cl_image))
        // "h,9:16" keeps the laid-out width and derives the height from it, so a 360 px wide image
        // becomes 640 px tall. "h,16:9" makes the same width 202 px tall. Any size_type other than
        // 1 takes the landscape ratio.
        if (item.size_type == 1){ //1竖屏视频
            constraintSet.setDimensionRatio(R.id.iv_image,"h,9:16")
        }else{
            constraintSet.setDimensionRatio(R.id.iv_image,"h,16:9")
        }
        constraintSet.applyTo(holder.getView<ConstraintLayout>(R.id.cl_image))
    }
}
