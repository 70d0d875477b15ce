/*
 * Binds wish category rows: the title comes from the category name, the content is the star name
 * followed by the item's desc, and the icon image is loaded into the row.
 */
package com.zy.zhuyu.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.WishInfoBean

class WishListAdapter : BaseLoadMoreAdapter<WishInfoBean, BaseViewHolder>(R.layout.adapter_wish_type_item) {

    /**
     * Read during each convert, so it is prefixed to every row's content.
     */
    private var starName: String? = null

    /**
     * Call this before the list binds or refreshes, because rows already bound keep their old text
     * until they are bound again.
     */
    fun setStarName(starname: String?) {
        starName = starname
    }

    override fun convert(holder: BaseViewHolder, item: WishInfoBean) {
        holder.setText(R.id.tv_bir_title, item.category_name)
        holder.setText(R.id.tv_bir_content, starName+item.desc)
        ImageLoadUtil.loadImg(context, holder.getView(R.id.iv_bir_img), item.icon)
    }
}
