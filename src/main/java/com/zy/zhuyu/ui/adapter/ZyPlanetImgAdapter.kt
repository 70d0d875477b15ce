/*
 * Loads each video's big_img_url into the cover image of a load-more list item, and binds nothing
 * else from the item.
 */
package com.zy.zhuyu.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.VideoInfoBean

class ZyPlanetImgAdapter : BaseLoadMoreAdapter<VideoInfoBean, BaseViewHolder>(R.layout.adapter_zy_planet_item_view) {
    override fun convert(holder: BaseViewHolder, item: VideoInfoBean) {
        ImageLoadUtil.loadImg(context, holder.getView(R.id.iv_cover_img), item.big_img_url)
    }
}
