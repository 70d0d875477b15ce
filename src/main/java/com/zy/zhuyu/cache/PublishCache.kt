/*
 * Holds process-wide publishing state: the Unity player, the home recommendation list, campaigns,
 * the first-recharge flag and the category template list. parseTemplateJson loads templates from
 * JSON saved in SpConfigStore for the current app version, or else from the bundled wish_tpl.json
 * asset. updateTemplateData then applies update, create and delete changes in that order and saves
 * the list and its version under the same per-version keys, which the next parseTemplateJson
 * reads, so a list must be loaded before updates can take effect.
 */
package com.zy.zhuyu.cache

import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.unity3d.player.UnityPlayer
import com.zy.commonlib.store.SpConfigStore
import com.zy.commonlib.util.AssetsUtil
import com.zy.commonlib.util.PackageUtil
import com.zy.zhuyu.MyApp
import com.zy.zhuyu.ui.bean.CampaignBean
import com.zy.zhuyu.ui.bean.CategoryTypeBean
import com.zy.zhuyu.ui.bean.RecommendBean
import com.zy.zhuyu.ui.bean.TemplateUpdateBean

object PublishCache {

    // AppUnity
    var mUnityPlayer: UnityPlayer? = null

    // 首页推荐流
    var recommentList: MutableList<RecommendBean>? =null
    val NEW_USER_COUPON = "new_user_coupon"
    val METEOR = "meteor"
    val FIRST_RECHARGE = "first_recharge"

    // 分类模板数据
    var categoryTempList : MutableList<CategoryTypeBean> ? = null

    // 首冲判断
    var is_first_recharge : Boolean = false
    @JvmName("isFirstRechargeValue") fun is_first_recharge() = is_first_recharge
    @JvmName("firstRechargeTo") fun set_first_recharge(value: Boolean) { is_first_recharge = value }

    /**
     * 当前是超级活动
     */
    fun isSuperActivity(activityName : String) : Boolean{
        // Only the first campaign with a matching name decides: is_validity 1 gives true, anything
        // else false; a null list or no match also returns false.
        campaignList?.let {
            for (campaign in it){
                if(campaign.name == activityName){
                    return  if(campaign.is_validity == 1) true else false
                }
            }
        } ?: let { false }
        return false
    }


    // 活动列表
    var campaignList : List<CampaignBean> ? = null
    @JvmName("campaignListTo") fun setCampaignList(list: List<CampaignBean>?) { campaignList = list }

    // 热更新：模板json的版本
    var TEMPLATE_VERSION_CODE = "1675180800"

    /**
     * Builds a new mutable list holding the given elements, so the caller's list is not resized by
     * later edits; a null argument keeps the current cache.
     */
    fun updateTemplateCache(categoryTempList : List<CategoryTypeBean> ?){

        categoryTempList?.let {
            this.categoryTempList =  mutableListOf<CategoryTypeBean>()
            this.categoryTempList?.addAll(it)
        }

    }
    fun parseTemplateJson(context: Context){
        // Keys carry the app version name, so data saved under another version is not read; an
        // empty stored version keeps the current TEMPLATE_VERSION_CODE.
        val templateVersion = SpConfigStore.getValue(context,"templ_ver_${PackageUtil.getVersionName(context)}","") as String
        TEMPLATE_VERSION_CODE = if(TextUtils.isEmpty(templateVersion)) TEMPLATE_VERSION_CODE else templateVersion

        // An empty stored value means nothing was saved for this version, so the bundled asset is
        // read instead.
        var tempJson: String? = SpConfigStore.getValue(context, "template_${PackageUtil.getVersionName(context)}","").toString()
        if(TextUtils.isEmpty(tempJson)){
            // 解析assets包内模板
            tempJson = AssetsUtil.getFromAssets(MyApp.getInstance(), "wish_tpl.json")
        }
        // When no JSON is found the existing list stays; Gson builds an ArrayList, which the cast
        // accepts as MutableList.
        if (tempJson!=null) {
            categoryTempList = Gson().fromJson<Any>(
                tempJson,
                object : TypeToken<ArrayList<CategoryTypeBean>?>() {}.type
            ) as MutableList<CategoryTypeBean>
        }
    }

    fun updateTemplateData(context: Context, updateBean : TemplateUpdateBean){
        try {
            // With no loaded list nothing is applied or saved, including the new version.
            if(categoryTempList != null && categoryTempList!!.size!=0){

                // 更新
                updateBean.update?.let {
                    // Each update replaces the first entry with the same code in its category,
                    // then continue@updateLoop moves to the next update; unmatched updates are
                    // dropped.
                    updateLoop@ for (temp in it){
                        for (category in categoryTempList!!) {
                            if(temp.category_code == category.category_code && category.data != null && category.data?.size!! > 0){
                                for (index in category.data!!.indices) {
                                    if(temp.code == category.data!![index].code){
                                        category.data!![index] = temp
                                        continue@updateLoop
                                    }
                                }
                            }
                        }
                    }
                }

                // 创建一个
                updateBean.create?.let {
                    // New templates go to the front of the first category with a matching code,
                    // creating its data list if absent.
                    for (temp in it){
                        for (category in categoryTempList!!) {
                            if(temp.category_code == category.category_code){
                                if (category.data == null)  category.data = ArrayList()
                                category.data!!.add(0, temp)
                                break
                            }
                        }
                    }
                }

                // 删除
                updateBean.delete?.let {
                    deleteLoop@ for (temp in it){
                        for (category in categoryTempList!!) {
                            if(temp.category_code == category.category_code && category.data != null && category.data?.size!! > 0){
                                for (template in category.data!!) {
                                    // removeIf drops every entry with that code; jumping straight
                                    // to the next delete item means the for loop never resumes
                                    // over the changed list.
                                    if(template.code == temp.code){
                                        category.data!!.removeIf {
                                            it.code == temp.code
                                        }
                                        continue@deleteLoop
                                    }
                                }
                            }
                        }
                    }
                }

                var json = JSON.toJSONString(categoryTempList)
                SpConfigStore.putValue(context, "template_${PackageUtil.getVersionName(context)}", json)
                // A null version is stored as empty text, which parseTemplateJson treats as no
                // saved version.
                SpConfigStore.putValue(context,"templ_ver_${PackageUtil.getVersionName(context)}", updateBean.version ?: "")
            }
        }catch (e : Exception){
            // Changes already made in memory remain after an exception, but nothing is saved if it
            // occurs before the writes.
            e.printStackTrace()
        }

    }

}
