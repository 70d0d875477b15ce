/*
 * Keeps, in one process-wide singleton, the choices made while building an order: star info,
 * template, sku, wish text, coupon, tag map, title type code and video template info.
 * setStarInfoValue also stores a map copy of the star info, reSetTemplate swaps the template and
 * drops the text and tags tied to the old one, and clearAllCache returns the fields to null or
 * empty text, leaving titleTypeCode as it is.
 */
package com.zy.zhuyu.cache

import com.alibaba.fastjson.JSON
import com.zy.zhuyu.ui.bean.CouponBean
import com.zy.zhuyu.ui.bean.SkuBean
import com.zy.zhuyu.ui.bean.StarInfoBean
import com.zy.zhuyu.ui.bean.VideoInfoBean
import com.zy.zhuyu.ui.bean.WishLocalTagBean
import com.zy.zhuyu.ui.bean.WishTemplateBean

object CreateOrderCache {
    var starInfo : StarInfoBean? = null

    // 实际模板数据
    var templateBean: WishTemplateBean? = null

    // 实际商品
    var skuBean : SkuBean? = null

    // 实际愿望内容
    var wishContent : String = ""

    // 选中的卡券实体
    var couponBean : CouponBean? = null

    // 添加了标签后的愿望内容
    var wishTagMap : LinkedHashMap<String, WishLocalTagBean> ? = null
    var titleTypeCode : String ? = null

    // 视频播放模板类型信息
    var videoTemplateInfo : VideoInfoBean ?= null

    /**
     * Map form of starInfo, filled only by setStarInfoValue, so assigning starInfo directly leaves
     * this map holding the older value.
     */
    var starMap: Map<String, Any>? = null

    // Accessor forms some callers use; each reads or writes the property of the same name.
    @JvmName("starInfoValue") fun getStarInfo() = starInfo
    @JvmName("templateBeanValue") fun getTemplateBean() = templateBean
    @JvmName("templateBeanTo") fun setTemplateBean(bean: WishTemplateBean?) { templateBean = bean }
    @JvmName("skuBeanTo") fun setSkuBean(bean: SkuBean?) { skuBean = bean }
    @JvmName("wishTagMapValue") fun getWishTagMap() = wishTagMap
    @JvmName("videoTemplateInfoValue") fun getVideoTemplateInfo() = videoTemplateInfo
    @JvmName("videoTemplateInfoTo") fun setVideoTemplateInfo(info: VideoInfoBean?) { videoTemplateInfo = info }

    /**
     * Wish text and tag map were written for the previous template, so they are reset here, while
     * sku and coupon are kept.
     */
    fun reSetTemplate(bean : WishTemplateBean){
        templateBean = bean
        wishContent = ""
        wishTagMap = null
    }


    /**
     * 全部刷新
     */
    fun setStarInfoValue(starInfo : StarInfoBean?){
        this.starInfo = starInfo
        // Serializing with fastjson and parsing back gives a JSONObject, which is a Map keyed by
        // the bean's serialized property names.
        var jsonString= JSON.toJSONString(starInfo)
        starMap = JSON.parseObject(jsonString) as Map<String, Any>?
    }

    fun clearAllCache(){
        starInfo = null
        templateBean = null
        videoTemplateInfo = null
        couponBean = null
        wishTagMap = null
        skuBean = null
        wishContent = ""
        starMap = null
    }

}
