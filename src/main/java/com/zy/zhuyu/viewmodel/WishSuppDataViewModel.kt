/*
 * Builds an editable wish letter from a fetched template and keeps the result in observable
 * LiveData. getTemplDetail loads the template, reuses cached words when the cache holds the same
 * template, then calls dateToArray. dateToArray splits the wish text into ordered segments: plain
 * text and tag names. It stores them in wishTagMap as segment to filled word. changeTagContent
 * edits that map in place and toggles tagChange so that observers redraw.
 */
package com.zy.zhuyu.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.ui.bean.WishTemplDetailBean

class WishSuppDataViewModel : BaseViewModel() {

    var templData = MutableLiveData<WishTemplDetailBean>()
    var wishTagMap = MutableLiveData<LinkedHashMap<String, String>>()
    var tagChange = MutableLiveData<Boolean>()

    fun getTemplDetail(templateCode: String) {
        launch({
            templData.value = ApiHelper.api.templateInfo(templateCode).apiData()
            // Build the tag map; for the template the cache already holds, its blanks keep the words given before
            if (CreateOrderCache.wishTagMap != null) {
                // A different cached template leaves each tag's locText as the server returned it.
                if (CreateOrderCache.templateBean!!.code != templateCode) {
                    dateToArray()
                } else {
                    templData.value!!.tag!!.forEach { it.locText = CreateOrderCache.wishTagMap!!["<${it.english_name}>"]?.locText }
                    dateToArray()
                }
            } else {
                dateToArray()
            }
        }, {
            ToastUtils.showShort(it.msg)
        }, showLoading = true)
    }

    private fun dateToArray() {
        val map = LinkedHashMap<String, String>()
        // 许愿信
        var wishTag = templData.value?.wish
        // 许愿信的匹配值
        val listTag = templData.value?.tag
        // Each "<english_name>" placeholder becomes the tag's name; the star_name tag keeps
        // "star_name" so it can be recognised after splitting.
        for (i in listTag!!) {
            if (i.english_name == "star_name") {
                i.name = i.english_name
            }
            wishTag = wishTag?.replace("<" + i.english_name + ">", i.name.toString())
        }

        // Every tag name in the text is wrapped in colons, e.g. "Hi Name!" becomes "Hi :Name:!".
        for (i in 0 until templData.value?.tag!!.size) {
            val tagName = templData.value?.tag!![i].name.toString()
            if (wishTag!!.contains(tagName)) {
                val ss = ":$tagName:"
                wishTag = wishTag.replace(tagName, ss)
            }
        }

        // Only the colons added around tag names split it; colons already in the wish text stay.
        val tagKeys = listTag.joinToString("|") { Regex.escape(it.name.toString()) }
        // "Hi :Name:!" splits into "Hi ", "Name" and "!"; with no tags the whole text is one
        // segment.
        val arr = if (tagKeys.isEmpty()) listOf(wishTag!!) else wishTag!!.split(Regex(":(?=$tagKeys)|(?<=$tagKeys):"))
        for (i in arr) {
            if (TextUtils.isEmpty(i)) {
                continue
            }
            if (i == "star_name") {
                map[i] = CreateOrderCache.starInfo?.username!!
                continue
            }
            // Plain text segments get "", while tag segments get the tag's locText. A repeated
            // segment keeps one key at its first position.
            map[i] = listTag.find { it.name == i }?.locText ?: ""
        }
        wishTagMap.value = map
    }

    fun changeTagContent(tag: String, content: String) {
        // Observers see false and then true, so the same value twice still signals a change. A
        // missing map returns early and leaves the flag false.
        tagChange.value = false
        val map = wishTagMap.value ?: return
        for ((k, _) in map) {
            if (k == tag) {
                // The map is changed in place and wishTagMap is not set again, so only tagChange
                // notifies observers.
                map[k] = content
            }
        }
        tagChange.value = true
    }
}
