/*
 * Loads wish-template categories, paged template lists, template videos and SKU data, and
 * publishes the results through LiveData for the screen to observe. Each request runs through the
 * base launch with a success block and an error block, and every error block shows it.msg as a
 * toast. showViewStatus is set to 1 when the first page is empty, to 0 when a page has items, and
 * to 2 on failure in most loaders. When PublishCache.categoryTempList is non-null, it replaces the
 * network call for categories and for template previews.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.loadmore.LoadMoreStatus
import com.zy.commonlib.base.refresh.BaseRefreshLayout
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.cache.PublishCache
import com.zy.zhuyu.ui.adapter.TemplateTextAdapter
import com.zy.zhuyu.ui.bean.CategoryTypeBean
import com.zy.zhuyu.ui.bean.VideoInfoBean
import com.zy.zhuyu.ui.bean.WishTemplateBean

class WishTemplateViewModel : BaseViewModel() {
    var typeList: MutableLiveData<List<CategoryTypeBean>> = MutableLiveData()
    var templateList: MutableLiveData<MutableList<WishTemplateBean>> = MutableLiveData(ArrayList())
    /**
     * The property templateList already compiles to a JVM getter named getTemplateList(), so the
     * JvmName gives this function a different JVM name and keeps the two from clashing.
     */
    @JvmName("templateListValue") fun getTemplateList() = templateList
    /**
     * Next page to request, shared by both paged loaders; nothing in this class resets it, so a
     * refresh needs page set back to 1 first.
     */
    var page = 1
    var videoList: MutableLiveData<MutableList<VideoInfoBean>> = MutableLiveData(ArrayList())

    /**
     * Uses the cached category list when it exists; otherwise it fetches with an empty parameter
     * map and shows a loading indicator.
     */
    fun getCategoryTypeList() {
        val tempList = PublishCache.categoryTempList
        if (tempList == null) {
            val map = hashMapOf<String, String>()
            launch({
                typeList.value = ApiHelper.api.categoryTypeList(map).apiData()

            }, {
                ToastUtils.showShort(it.msg)
            }, showLoading = true)
        } else {
            typeList.value = tempList
        }
    }

    /**
     * Loads 20 templates per page for a category code. For example, with total_page 3 the loader
     * appends pages 1 and 2, reports COMPLETED each time and moves page to 3; at page 3 the check
     * 3 < 3 fails, so it reports END.
     */
    fun getTemplateList(refreshLayout: BaseRefreshLayout, adapter: TemplateTextAdapter, code: String) {
        launch({
            val res = ApiHelper.api.cateTemplate(code, "20", page.toString()).api()
            refreshLayout.refreshComple()
            if (page == 1) {
                // clear and the later addAll change the held list in place without setting value,
                // so observers are not notified by them alone.
                templateList.value?.clear()
                if (res.data == null) {
                    showViewStatus.value = 1
                } else {
                    if (res.data == null || res.data!!.size == 0) {
                        showViewStatus.value = 1
                    }
                }
            }
            if (res.data != null && res.data!!.size > 0) {
                showViewStatus.value = 0
                templateList.value?.addAll(res.data!!)
            }
            // The !! throws when meta, pagination or total_page is null.
            if (page < res.meta?.pagination?.total_page!!) {
                page++
                adapter.setLoadMoreStatus(LoadMoreStatus.COMPLETED)

            } else {
                 adapter.setLoadMoreStatus(LoadMoreStatus.END)
            }
        }, {
            refreshLayout.refreshComple()
            showViewStatus.value = 2
            ToastUtils.showShort(it.msg)
        })
    }
    /**
     * Follows the same paging flow as the category loader, but uses the recommended-template
     * endpoint with no category code.
     */
    fun getHeartTemplateList(refreshLayout: BaseRefreshLayout, adapter: TemplateTextAdapter) {
        launch({
            val res = ApiHelper.api.getRecommTempl("20", page.toString()).api()
            refreshLayout.refreshComple()
            if (page == 1) {
                templateList.value?.clear()
                if (res.data == null) {
                    showViewStatus.value = 1
                } else {
                    if (res.data == null || res.data!!.size == 0) {
                        showViewStatus.value = 1
                    }
                }
            }
            if (res.data != null && res.data!!.size > 0) {
                showViewStatus.value = 0
                templateList.value?.addAll(res.data!!)
            }
            if (page < res.meta?.pagination?.total_page!!) {
                page++
                adapter.setLoadMoreStatus(LoadMoreStatus.COMPLETED)

            } else {
                adapter.setLoadMoreStatus(LoadMoreStatus.END)
            }
        }, {
            refreshLayout.refreshComple()
            showViewStatus.value = 2
            ToastUtils.showShort(it.msg)
        })
    }

    /**
     * Loads a single preview of at most 10 templates. If no cached category matches the code,
     * templateList keeps its previous value.
     */
    fun getTemplateList(code: String) {
        val tempList = PublishCache.categoryTempList
        if (tempList == null) {
            launch({
                val res =
                    ApiHelper.api.cateTemplate(code, "10", "1").api()
                templateList.value = res.data
            }, {
                showViewStatus.value = 2
                ToastUtils.showShort(it.msg)
            })
        } else {
            for (bean in tempList) {
                if (bean.category_code == code) {
                    if (bean.data!!.size > 10) {
                        // subList returns a view over the first 10 items of bean.data, not a
                        // separate copy.
                        templateList.value = bean.data!!.subList(0, 10)
                    } else {
                        templateList.value = bean.data
                    }
                }
            }
        }
    }

    /**
     * Replaces videoList with the first page of 20 videos for the given code.
     */
    fun getVideoTemplate(code: String) {
        launch({
            val res = ApiHelper.api.templateVideos(code, "20", "1").api()
            videoList.value = res.data
        }, {
            showViewStatus.value = 2
            ToastUtils.showShort(it.msg)
        })
    }

    /**
     * Null codes from the cache are still put into the map. The SKU is stored in CreateOrderCache
     * before onSku runs, so the callback can read it from there.
     */
    fun getSku(onSku: () -> Unit) {
        launch({
            CreateOrderCache.setSkuBean(ApiHelper.api.getSku(HashMap<String, String?>().apply {
                put("star_code", CreateOrderCache.starInfo?.code)
                put("wish_template_code", CreateOrderCache.templateBean?.code)
                put("star_product_digital_human_code", CreateOrderCache.videoTemplateInfo?.code)
            }).apiData())
            onSku()
        }, {
            ToastUtils.showShort(it.msg)
        }, showLoading = true)
    }
}
