/*
 * Binds one category tile by loading the category icon into the image view and showing the
 * category name; nothing else on the tile is changed.
 */
package com.zy.zhuyu.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.CategoryTypeBean

class HomecategoryAdapter : BaseLoadMoreAdapter<CategoryTypeBean, BaseViewHolder>(R.layout.adapter_category_view_item) {

    override fun convert(holder: BaseViewHolder, item: CategoryTypeBean) {
        ImageLoadUtil.loadImg(context, holder.getView(R.id.iv_category_img), item.icon)
        holder.setText(R.id.tv_category_name, item.category_name)
    }
}
