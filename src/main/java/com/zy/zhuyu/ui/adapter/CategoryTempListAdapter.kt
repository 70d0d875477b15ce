/*
 * Lists wish templates and marks the one whose code matches the template held in CreateOrderCache.
 * That row gets the edit label, icon and selected background, and every other row gets the use
 * state.
 */
package com.zy.zhuyu.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.zhuyu.R
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.ui.bean.WishTemplateBean

class CategoryTempListAdapter(val starName:String) : BaseLoadMoreAdapter<WishTemplateBean, BaseViewHolder>(R.layout.adapter_category_temp_item_view) {

    override fun convert(holder: BaseViewHolder, item: WishTemplateBean) {
        // item.code!! throws on a null code. When CreateOrderCache.templateBean is null the right
        // side is null, so every row takes the use branch.
        if (item.code!! == CreateOrderCache.templateBean?.code){
            holder.setText(R.id.tv_used,"编辑")
            holder.setImageResource(R.id.iv_used,R.mipmap.ic_wish_template_edit)
            holder.setBackgroundResource(R.id.cl_parent,R.mipmap.ic_template_item_bg_select)
        }else{
            holder.setText(R.id.tv_used,"使用")
            holder.setImageResource(R.id.iv_used,R.mipmap.ic_wish_template_used)
            holder.setBackgroundResource(R.id.cl_parent,R.mipmap.ic_template_item_bg_normal)
        }
    }
}
