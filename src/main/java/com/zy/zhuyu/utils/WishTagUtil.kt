/*
 * Splits a wish template into an ordered map of plain-text pieces and tag placeholders, then
 * renders that map as one highlighted SpannableString. wishTemplateToMap builds the map,
 * changeTagMap copies user-entered local text into the tag entries, and getWishTemplaeSpan joins
 * the pieces and hands the tag texts with their colours to KeywordUtil. Map keys are the raw
 * pieces, so insertion order is text order, and a repeated piece keeps only one entry at its first
 * position.
 */
package com.zy.zhuyu.utils

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils

import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.ui.bean.KeyTagBean
import com.zy.zhuyu.ui.bean.WishLocalTagBean
import com.zy.zhuyu.ui.bean.WishTemplTagBean
import com.zy.zhuyu.ui.bean.WishTemplateBean

object WishTagUtil {
    /**
     * 将模板数据转为标签map
     */
    fun wishTemplateToMap(templData: WishTemplateBean): LinkedHashMap<String, WishLocalTagBean> {
        val wishMap = LinkedHashMap<String, WishLocalTagBean>()
        var wish = templData.wish
        for (i in templData.tag!!.indices) {
            val tagItem = templData.tag!![i]
            val tagName = "${tagItem.english_name}"
            if (wish!!.contains(tagName)) {
                wish = wish.replace("<$tagName>", ":<$tagName>:")
            }
        }
        // Only the colons added around placeholders split it; colons already in the wish text stay.
        val tagKeys = templData.tag!!.joinToString("|") { Regex.escape("<${it.english_name}>") }
        val wishWordArray = if (tagKeys.isEmpty()) arrayOf(wish!!)
            else wish!!.split(Regex(":(?=$tagKeys)|(?<=$tagKeys):")).toTypedArray()
        for (wordItem in wishWordArray) {
            // A placeholder at the very start or end leaves an empty piece, which is dropped.
            if (TextUtils.isEmpty(wordItem)) continue
            val wishLocalTagBean = WishLocalTagBean()
            wishLocalTagBean.name = wordItem

            for (tagIndex in templData.tag!!.indices) {
                val tagItem = templData.tag!![tagIndex]
                val tagKey = "<${tagItem.english_name}>"
                // A piece counts as a tag only when it equals "<english_name>" exactly; plain text
                // keeps its default tagType.
                if (wordItem == tagKey) {
                    //找到标签
                    if (tagItem.type == 1) {
                        //服务端固定标签
                        wishLocalTagBean.tagType = 1
                    } else {
                        //本都标签
                        wishLocalTagBean.tagType = 2
                    }
                    // The displayed name changes but the map key stays "<english_name>", which
                    // changeTagMap relies on to find the entry.
                    wishLocalTagBean.name = tagItem.name
                    wishLocalTagBean.colour = tagItem.colour
                    wishLocalTagBean.source = tagItem.source
                    break
                }
            }
            wishMap[wordItem] = wishLocalTagBean
        }
        return wishMap
    }

    /**
     * 更新标签的本地文本
     */
    fun changeTagMap(
        tags: List<WishTemplTagBean>,
        wishMap: LinkedHashMap<String, WishLocalTagBean>
    ): LinkedHashMap<String, WishLocalTagBean> {
        // Mutates the given map in place; a tag whose placeholder is not in the map is ignored.
        tags.forEach { tagItem ->
            for (wishItem in wishMap.entries) {
                val key = wishItem.key
                val target = wishItem.value
                val tagItemKey = "<${tagItem.english_name}>"
                if (key == tagItemKey) {
                    //找到标签
                    (wishMap[key] ?: break).locText = tagItem.locText
                    break
                }
            }
        }
        return wishMap
    }

    fun getWishTemplaeSpan(
        context: Context,
        wishTagMap: LinkedHashMap<String, WishLocalTagBean>
    ): SpannableString {
        // Text is joined in map order, and each tag's shown text is recorded with its colour for
        // highlighting.
        val tagKeyBeans = ArrayList<KeyTagBean>()
        var curWishStr = ""

        for (contentItem in wishTagMap) {
            val target = contentItem.value
            if (target.tagType == 1) {
                // A tagType 1 entry shows the starMap value for its source if one exists,
                // otherwise its own name; a null starMap counts as no match.
                val starHasName = CreateOrderCache.starMap?.containsKey(target.source) ?: false
                val starName =
                    if (starHasName) CreateOrderCache.starMap!![target.source] as String else target.name!!
                curWishStr += starName
                tagKeyBeans.add(KeyTagBean(starName, target.colour))
            } else if (target.tagType == 2) {
                // A tagType 2 entry shows the local text once it is non-empty, otherwise the tag
                // name.
                val localLabelName =
                    if (!TextUtils.isEmpty(target.locText)) target.locText!! else target.name!!
                curWishStr += localLabelName
                tagKeyBeans.add(KeyTagBean(localLabelName, target.colour))
            } else {
                curWishStr += target.name
            }
        }

        return KeywordUtil.matcherSearchTitle(curWishStr, tagKeyBeans)
    }
}
