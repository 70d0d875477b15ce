/*
 * Binds each search result to a circular avatar and a name.
 */
package com.zy.zhuyu.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.SearchStarBean

class SearchStarAdapter: BaseLoadMoreAdapter<SearchStarBean,BaseViewHolder>(R.layout.adapter_search_star_item_view) {
    override fun convert(holder: BaseViewHolder, item: SearchStarBean) {
        ImageLoadUtil.loadCircleImg(context,holder.getView(R.id.iv_header),item.avatar)
        holder.setText(R.id.tv_star_name,item.username)
    }
}
