/*
 * Renders a wish template as banner page text. Each <english_name> placeholder in wish is replaced
 * with that tag's name, and every tag's name and colour are collected, so
 * KeywordUtil.matcherSearchTitle can style those names in the final text.
 */
package com.zy.zhuyu.ui.adapter

import android.content.Context
import android.widget.TextView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zy.zhuyu.R
import com.zy.zhuyu.ui.bean.KeyTagBean
import com.zy.zhuyu.ui.bean.WishTemplateBean
import com.zy.zhuyu.utils.KeywordUtil

class TempTextBannerAdapter(val context: Context) :
        BaseBannerAdapter<WishTemplateBean>() {
    override fun bindData(
            holder: BaseViewHolder<WishTemplateBean>?,
            data: WishTemplateBean?,
            position: Int,
            pageSize: Int
    ) {
        val tvTempText = holder?.findViewById<TextView>(R.id.tv_temp_text)
        var wish = data?.wish
        val tag: MutableList<KeyTagBean> = arrayListOf()

        // data?.tag!! throws when either data or its tag list is null; it.name!! throws for a tag
        // without a name.
        data?.tag!!.forEach {
            if (it.type == 1) {
                tag.add(KeyTagBean(it.name!!, it.colour))

                if (wish != null) {
                    // For example, the wish "Hi <star>" with english_name "star" and name "Leo"
                    // becomes "Hi Leo".
                    wish = wish?.replace("<${it.english_name}>", it.name.toString())
                }
            } else {

                tag.add(KeyTagBean(it.name!!, it.colour))

                if (wish != null) {
                    wish = wish?.replace("<${it.english_name}>", it.name.toString())
                }
            }
        }

        // If wish was null, null is passed along with the collected tags.
        tvTempText?.text = KeywordUtil.matcherSearchTitle(wish, tag)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_temp_text_item
    }
}
