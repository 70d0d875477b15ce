/*
 * Lists wish templates inside TemplateMoreListActivity and fills their placeholders. The row whose
 * code equals the activity's currentTemplate code gets the selected background. Type-1 tags take
 * their text from CreateOrderCache.starMap, keyed by the tag's source, when an entry exists there,
 * and otherwise their own name. That chosen text both replaces the placeholder and is passed to
 * KeywordUtil for styling.
 */
package com.zy.zhuyu.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.commonlib.base.loadmore.BaseLoadMoreAdapter
import com.zy.zhuyu.R
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.ui.acy.wish.TemplateMoreListActivity
import com.zy.zhuyu.ui.bean.KeyTagBean
import com.zy.zhuyu.ui.bean.WishTemplateBean
import com.zy.zhuyu.utils.KeywordUtil

class TemplateTextAdapter :
        BaseLoadMoreAdapter<WishTemplateBean, BaseViewHolder>(R.layout.adapter_template_item_view) {
    override fun convert(holder: BaseViewHolder, item: WishTemplateBean) {
        // The cast throws ClassCastException if the adapter is used in any other context.
        var activity = context as TemplateMoreListActivity

        var currentTemplate = activity.currentTemplate
        holder.setBackgroundResource(
                R.id.cl_layout,
                if (currentTemplate?.code == item.code) R.mipmap.ic_template_item_bg_select else R.mipmap.ic_template_item_bg_normal
        )
        item.also {
            var wish = it.wish
            val tag: MutableList<KeyTagBean> = arrayListOf()
            item.tag!!.forEach {
                if (it.type == 1) {
                    var name: String?
                    name = if (CreateOrderCache.starMap != null) {
                        if (CreateOrderCache.starMap?.containsKey(it.source) == true) {
                            // The cast throws if the mapped value is not a String.
                            CreateOrderCache.starMap!![it.source] as String
                        } else {
                            it.name
                        }
                    } else {
                        it.name
                    }
                    // name!! throws when the fallback it.name is null.
                    tag.add(KeyTagBean(name!!, it.colour))

                    if (wish != null) {
                        wish = wish?.replace("<${it.english_name}>", name)
                    }
                } else {

                    // Tags of other types always use their own name.
                    tag.add(KeyTagBean(it.name!!, it.colour))
                    if (wish != null) {
                        wish = wish?.replace("<${it.english_name}>", it.name.toString())
                    }
                }
            }
            holder.setText(R.id.tv_temp_name, KeywordUtil.matcherSearchTitle(wish, tag))
        }

    }
}
