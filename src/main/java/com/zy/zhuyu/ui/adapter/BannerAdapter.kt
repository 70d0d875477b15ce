/*
 * Supplies banner pages to the bannerview library. Each page inflates banner_image_item_view and
 * loads the BannerBean thumb into its rounded image through ImageLoadUtil.
 */
package com.zy.zhuyu.ui.adapter

import android.content.Context
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.commonlib.view.RoundImage.RoundedImageView
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.BannerBean

class BannerAdapter(val context: Context) : BaseBannerAdapter<BannerBean>() {

    override fun bindData(
        holder: BaseViewHolder<BannerBean>?,
        data: BannerBean?,
        position: Int,
        pageSize: Int
    ) {
        val view = holder?.findViewById<RoundedImageView>(R.id.itemImage)
        // The !! throws if holder is null or the page has no itemImage view. A null data only
        // passes a null thumb on to loadImg.
        ImageLoadUtil.loadImg(context, view!!, data?.thumb)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_image_item_view
    }
}
