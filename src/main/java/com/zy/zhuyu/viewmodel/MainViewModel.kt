/*
 * Holds the home screen's data as LiveData fields, each filled by one method that runs a request
 * through ApiHelper.api inside the base class's launch and stores the result returned by
 * apiData(). Failures go to each call's error block, which may show it.msg as a toast, set
 * showViewStatus to 2, or do nothing. Some methods also feed PublishCache, and showUpdate hands
 * version details to XUpdate. Several fields are read-only views of others, such as categoryPages,
 * which slices categoryslist.
 */
package com.zy.zhuyu.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.UpdateEntity
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.cache.PublishCache
import com.zy.zhuyu.ui.bean.BannerBean
import com.zy.zhuyu.ui.bean.CampaignBean
import com.zy.zhuyu.ui.bean.CategoryTypeBean
import com.zy.zhuyu.ui.bean.DouyinLiveBean
import com.zy.zhuyu.ui.bean.IndexBean
import com.zy.zhuyu.ui.bean.RecommendBean
import com.zy.zhuyu.ui.bean.SearchStarBean
import com.zy.zhuyu.ui.bean.StarCategoryRep
import com.zy.zhuyu.ui.bean.TemplateUpdateBean
import com.zy.zhuyu.ui.bean.UpdateVerRep
import com.zy.zhuyu.ui.bean.UpdateVersionBean
import com.zy.zhuyu.ui.bean.WishTemplateBean

class MainViewModel : BaseViewModel() {

    var starList = MutableLiveData<MutableList<IndexBean.ArtistBean>>()
    var bannerList = MutableLiveData<List<BannerBean>>()
    var dyLiveRep = MutableLiveData<DouyinLiveBean?>()

    var categoryslist = MutableLiveData<MutableList<CategoryTypeBean>>()
    /**
     * Pages of categoryslist, built by getCategoryTypeList; each page is a subList view into the
     * stored category list.
     */
    var categoryPages = MutableLiveData<MutableList<MutableList<CategoryTypeBean>>>()
    var recomTemplList = MutableLiveData<List<WishTemplateBean>>()
    var hotStarList = MutableLiveData<MutableList<RecommendBean>>()

    var recomStarList = MutableLiveData<MutableList<RecommendBean>>()

    var searchStarList = MutableLiveData<List<SearchStarBean>>()

    var versionBean = MutableLiveData<UpdateVerRep?>()
    var templateUpdateBean = MutableLiveData<TemplateUpdateBean?>()
    var campaignList = MutableLiveData<List<CampaignBean>>()

    /**
     * Set to 1 after follow succeeds and to 0 after cancelFollow succeeds; holds the last change
     * made from this screen.
     */
    var followStatus = MutableLiveData<Int>()

    var starCategoryslist = MutableLiveData<MutableList<CategoryTypeBean>>()


    //获取index接口数据
    fun getIndex() {
        launch({
            starList.value = ApiHelper.api.homeIndex().apiData()
        }, error = {
            showViewStatus.value = 2
            ToastUtils.showShort(it.msg)
        }, showLoading = true)
    }

    //获取banner数据
    fun getBanner() {
        launch({
            val data = HashMap<String, String>()
            data["model"] = "index"
            bannerList.value = ApiHelper.api.getBanner(data).apiData()
        }, error = {
            showViewStatus.value = 2
            ToastUtils.showShort(it.msg)
        }, showLoading = true)
    }

    //获取抖音live code
    fun getDyLiveCode() {
        launch({
            val data = HashMap<String, String>()
            data["model"] = "index"
            dyLiveRep.value = ApiHelper.api.douyinLive().apiData()
        }, error = {
            ToastUtils.showShort(it.msg)
        }, showLoading = true)
    }

    //获取类型列表，并按 pageCount 分页
    fun getCategoryTypeList(pageCount: Int) {
        val data = HashMap<String, String>()
        launch({
            // The full list is published before the pages, so observers of categoryslist see it
            // first.
            categoryslist.value = ApiHelper.api.categoryTypeList(data).apiData()
            var list = mutableListOf<MutableList<CategoryTypeBean>>()
            categoryslist.value?.let {
                // pageCount must be above zero, or this division throws. Example: 10 categories
                // with pageCount 4 give intp 2 and sp 2, so len is 3.
                var intp = it.size / pageCount
                var sp = it.size % pageCount
                var len = intp + if (sp > 0) 1 else 0
                if (len > 0) repeat(len) { r ->
                    var eNum = (r * pageCount + pageCount)
                    if (eNum > it.size) {
                        eNum = it.size
                    }
                    list.add(it.subList(r * pageCount, eNum))
                }
            }
            // An empty or null category list leaves this as an empty list of pages.
            categoryPages.value = list
        }, error = {
        }, showLoading = true)
    }

    //推荐模板
    fun getRecommTempl() {
        launch({
            recomTemplList.value = ApiHelper.api.getRecommTempl("5","1").apiData()
        }, error = {
            showViewStatus.value = 2
            ToastUtils.showShort(it.msg)
        }, showLoading = true)
    }


    //最热明星列表
    fun getHoList() {
        val dataMap = HashMap<String, String>()
        // Asks for the first page of two entries and sends is_recommend, which getRecomStarList_2
        // does not send.
        dataMap["current_page"] = "1"
        dataMap["page_size"] = "2"
        dataMap["is_recommend"] = "1"
        launch({
            hotStarList.value = ApiHelper.api.recommList(dataMap).apiData()
        }, error = {
        }, showLoading = false)
    }

    //推荐明星列表
    fun getRecomStarList_2() {
        val dataMap = HashMap<String, String>()
        dataMap["current_page"] = "1"
        // Same request as getHoList, but six entries and without the is_recommend key.
        dataMap["page_size"] = "6"
        launch({
            recomStarList.value = ApiHelper.api.recommList(dataMap).apiData()
        }, error = {
        }, showLoading = false)
    }

    //搜索明星列表
    fun getSearchStarList(userName: String?) {
        val dataMap = HashMap<String, String>()
        dataMap["current_page"] = "1"
        dataMap["page_size"] = "50"
        // A null userName becomes the text "null" here, which is then sent as the search term.
        dataMap["user_name"] = userName.toString()
        launch({
            searchStarList.value = ApiHelper.api.searchStarList(dataMap).apiData()
        }, error = {
            ToastUtils.showShort(it.msg)
        })
    }

    //获取更新
    fun getUpdateVersion() {
        launch({
            versionBean.value = ApiHelper.api.getVersion().apiData()
        }, error = {
            ToastUtils.showShort(it.msg)
        }, showLoading = false)
    }

    /**
     * 显示版本更新
     */
    fun showUpdate(context: Context, updateVersionBean: UpdateVersionBean) {
        val updateEntity = UpdateEntity()
        // Builds the update entity by hand from the server's version bean and passes it to
        // XUpdate, so no update check is made.
        updateEntity.setHasUpdate(true) //设置是否有新版本
        updateEntity.setDownloadUrl(updateVersionBean.download) //设置新版本更新地址
        updateEntity.setUpdateContent(updateVersionBean.desc) //设置新版本更新内容
        updateEntity.setVersionName(updateVersionBean.version) //设置新版本版本号
        updateEntity.setVersionCode(updateVersionBean.version_num) //设置新版本versionCode
        // Marks the update as forced.
        updateEntity.setForce(true)
        XUpdate.newBuild(context).build().update(updateEntity)
    }

    //获取模版更新
    fun getTemplateUpdate(context: Context) {
        launch({
            // The cached template version code is sent so that the server can compare it with its
            // own.
            templateUpdateBean.value =
                ApiHelper.api.getTemplateUpdate(PublishCache.TEMPLATE_VERSION_CODE.toString())
                    .apiData()
            // The non-null assertion throws if the response is null, so the cache is only updated
            // from a real response. This step must run after the value is stored above.
            PublishCache.updateTemplateData(context, templateUpdateBean.value!!)
        }, error = {
            //只做请求不显示
        }, showLoading = false)
    }

    //获全部取模版
    fun getAllCateTemplateList() {
        launch({
            var cateTemplateList = ApiHelper.api.categoryAllList().apiData()
            // The result is never exposed through LiveData; it only refreshes PublishCache, and
            // errors are silently dropped.
            PublishCache.updateTemplateCache(cateTemplateList)
        }, error = {
        }, showLoading = false)
    }

    //获取当前档期
    fun getCampaign() {
        launch({
            campaignList.value = ApiHelper.api.campaignTime().apiData()
        }, error = {
            ToastUtils.showShort(it.msg)
        }, showLoading = false)
    }

    //关注
    fun follow(userCode: String) {
        launch({
            // Only the success of the call matters; the status field changes only if this returns
            // without throwing.
            ApiHelper.api.follow(userCode).api()
            followStatus.value = 1
        }, error = {
            ToastUtils.showShort(it.msg)
        }, showLoading = false)
    }

    //取消关注
    fun cancelFollow(userCode: String) {
        launch({
            ApiHelper.api.cancelFollow(userCode).api()
            followStatus.value = 0
        }, error = {
            ToastUtils.showShort(it.msg)
        }, showLoading = false)
    }

    //指定明星获取类型列表
    fun getStarCategoryTypeList(starCode: String) {
        launch({
            var catereprep: StarCategoryRep? = ApiHelper.api.categoryTypeListByStar(starCode).apiData()
            // A null response leaves starCategoryslist unchanged. Only the common part of the
            // response is published.
            catereprep?.let{
                starCategoryslist.value = catereprep.common
            }
        }, error = {
        }, showLoading = false)
    }

}
