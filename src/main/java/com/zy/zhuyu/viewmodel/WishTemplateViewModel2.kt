/*
 * Drives a screen where the user picks a star, one of that star's videos and a wish template,
 * mirroring each choice into CreateOrderCache and refetching the SKU for the current star,
 * template and video codes. Star and video loads chain into getCategoryTemplate, which fills
 * templateList from PublishCache or the API; initTempData then applies a template, turns it into
 * the wish tag map and calls getSKU. starPosition and videoCheckedPos index into starsList and
 * videoList, so each list must be set before its position is read. wishIsChange is set false then
 * true after each wish change, so observers see a fresh true.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.cache.PublishCache
import com.zy.zhuyu.ui.bean.SkuBean
import com.zy.zhuyu.ui.bean.StarInfoBean
import com.zy.zhuyu.ui.bean.VideoInfoBean
import com.zy.zhuyu.ui.bean.WishTemplTagBean
import com.zy.zhuyu.ui.bean.WishTemplateBean
import com.zy.zhuyu.utils.WishTagUtil

import java.util.ArrayList
import java.util.HashMap

class WishTemplateViewModel2 : BaseViewModel() {
    //分类下的模板列表
    var templateList = MutableLiveData<List<WishTemplateBean>>()
    /**
     * Holds tags from tagChange; reset to null whenever a whole template is applied.
     */
    var templateTags: List<WishTemplTagBean>? = null

    var starsList = MutableLiveData<MutableList<StarInfoBean>>()
    var videoList = MutableLiveData<MutableList<VideoInfoBean>>()

    /**
     * Starts at 0, so the first loaded star is selected until the user or refreshStarList changes
     * it.
     */
    var starPosition = MutableLiveData<Int>(0)
    var videoCheckedPos = MutableLiveData<Int>(0)

    var wishIsChange = MutableLiveData<Boolean>()

    var skuBean = MutableLiveData<SkuBean>()

    /**
     * The first PublishCache entry whose category_code matches wins and returns early, skipping
     * the network call; on API failure showViewStatus becomes 2 and the error message is toasted.
     */
    fun getCategoryTemplate(categoryCode: String) {
        // Use the cached templates of this category when available
        if (PublishCache.categoryTempList != null && PublishCache.categoryTempList!!.size > 0) {
            PublishCache.categoryTempList!!.forEach {
                if (it.category_code == categoryCode) {
                    templateList.value = it.data
                    initTempData()
                    return
                }
            }
        }

        launch({
            templateList.value = ApiHelper.api.cateTemplate(categoryCode, "50", "1").apiData()
            initTempData()
        }, { e ->
            showViewStatus.value = 2
            ToastUtils.showShort(e.msg)
        })
    }

    /**
     * Loads stars, shows the video list of the star at starPosition, stores that star and video in
     * CreateOrderCache, then loads templates; the failure branch still loads templates, so
     * templates appear even when stars fail.
     */
    fun getStarsVideo(categoryCode: String) {
        launch({
            starsList.value = ApiHelper.api.getStarsByCategory(categoryCode, "5", "1").apiData()
            starsList.value?.run {
                videoList.value = this[starPosition.value!!].video_list
            }
            CreateOrderCache.setStarInfoValue(starsList.value!![starPosition.value!!])
            CreateOrderCache.videoTemplateInfo = videoList.value!![videoCheckedPos.value!!]
            getCategoryTemplate(categoryCode)
        }, {
            getCategoryTemplate(categoryCode)
        }, showLoading = true)
    }

    /**
     * Replaces videoList for one star, keeps the video at videoCheckedPos in the cache, then loads
     * templates on success or failure alike.
     */
    fun getVideoTemplate(starCode: String, categoryCode: String) {
        launch({
            var map = HashMap<String, String>()
            map["star_code"] = starCode
            map["category_code"] = categoryCode
            map["type"] = "1"
            val response = ApiHelper.api.getVideoByStar(map)
            videoList.value = response.api().data
            videoList.value?.run {
                CreateOrderCache.videoTemplateInfo = this[videoCheckedPos.value!!]
            }
            getCategoryTemplate(categoryCode)
        }, {
            getCategoryTemplate(categoryCode)
        }, showLoading = true)
    }

    /**
     * A template already held in CreateOrderCache takes precedence; a random template is picked
     * only when none is stored.
     */
    private fun initTempData() {
        if (CreateOrderCache.templateBean != null) {
            templateTags = null
            wishDataToMap(CreateOrderCache.templateBean!!)
            getSKU()
        } else {
            randomTemplate()
        }
    }

    fun randomTemplate() {
        val listTempl = this.templateList.value
        if (listTempl != null && listTempl.size != 0) {
            // Index drawn from 0 to size - 1; a list of 3 yields 0, 1 or 2.
            var tempPos = (0 until listTempl.size).random()
            CreateOrderCache.templateBean = listTempl!![tempPos]
            templateTags = null
            wishDataToMap(listTempl[tempPos])
            getSKU()
        }
    }



    fun wishDataToMap(templData: WishTemplateBean) {
        var tagMap = WishTagUtil.wishTemplateToMap(templData)
        CreateOrderCache.wishTagMap = tagMap
        // False then true forces observers to fire even if the value was already true.
        wishIsChange.value = false
        wishIsChange.value = true
    }

    /**
     * Null codes are put into the map as they are; failures are ignored, so skuBean keeps its last
     * value.
     */
    fun getSKU() {
        launch({
            skuBean.value = ApiHelper.api.getSku(HashMap<String, String?>().apply {
                put("star_code", CreateOrderCache.starInfo?.code)
                put("wish_template_code", CreateOrderCache.templateBean?.code)
                put("star_product_digital_human_code", CreateOrderCache.videoTemplateInfo?.code)
            }).apiData()
            CreateOrderCache.setSkuBean(skuBean.value)
        }, {
        }, showLoading = false)
    }

    //更新达人及内容
    fun starsClick(position: Int) {
        // Tapping the selected star does nothing, and stars without videos are ignored so
        // videoList never becomes empty here.
        if (starPosition.value != null && position == starPosition.value) {
            return
        }
        if (starsList.value!![position].video_list==null || starsList.value!![position].video_list!!.size==0) {
            return
        }
        starPosition.value = position
        // Switching star resets the video choice to the new star's first video.
        videoCheckedPos.value = 0
        videoList.value = starsList.value!![starPosition.value!!].video_list
        CreateOrderCache.setStarInfoValue(starsList.value!![position])
        CreateOrderCache.videoTemplateInfo = videoList.value!![videoCheckedPos.value!!]

        wishIsChange.value=false
        wishIsChange.value=true
        getSKU()
    }

    fun videoClick(position: Int) {
        videoCheckedPos.value = position
        CreateOrderCache.videoTemplateInfo = videoList.value!![videoCheckedPos.value!!]

        getSKU()
    }

    fun tagChange(tags: List<WishTemplTagBean>) {
        templateTags = tags
        CreateOrderCache.wishTagMap = WishTagUtil.changeTagMap(tags, CreateOrderCache.wishTagMap!!)
        wishIsChange.value = false
        wishIsChange.value = true
    }

    /**
     * When isConstStar is false the cached star is put in front: list [A, B] with cached C becomes
     * [C, A, B] and the code search selects index 0; if no code matches, starPosition keeps its
     * old value.
     */
    fun refreshStarList(isConstStar: Boolean) {
        if (!isConstStar) {
            starsList.value=ArrayList<StarInfoBean>().apply {
                add(CreateOrderCache.starInfo!!)
                addAll(starsList.value!!)
            }
        }
        starsList.value!!.run {
                    if (size>0){
                        for (i in 0 until size) {
                            if (CreateOrderCache.starInfo!!.code ==  this[i].code) {
                                starPosition.value = i
                                break
                            }
                        }
                    }
                }
        // The cached video is found by code in the selected star's list; without a match
        // videoCheckedPos stays unchanged.
        videoList.value = starsList.value!![starPosition.value!!].video_list
        videoList.value!!.run {
                    if (this.size > 0) {
                        for (i in 0 until this.size) {
                            if (CreateOrderCache.videoTemplateInfo!!.code ==  this[i].code) {
                                videoCheckedPos.value = i
                                break
                            }
                        }
                    }
                }

        CreateOrderCache.setStarInfoValue(starsList.value!![starPosition.value!!])
        wishIsChange.value=false
        wishIsChange.value=true
        getSKU()

    }
    /**
     * Applies a template chosen elsewhere, dropping earlier tag edits before rebuilding the tag
     * map and SKU.
     */
    fun refreshTemplate(template: WishTemplateBean?){
        CreateOrderCache.templateBean=template
        templateTags = null
        wishDataToMap(template!!)
        getSKU()
    }
}
