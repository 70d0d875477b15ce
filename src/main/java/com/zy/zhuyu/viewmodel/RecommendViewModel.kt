/*
 * Loads a paged recommendation list into recommList, either from the first-page cache in
 * PublishCache or from one of two API endpoints chosen by type. Each call reads and advances page,
 * so callers reset it to 1 through pageTo before a refresh and call getRecommList again for each
 * further page. Results are merged into a new list and showViewStatus is set for empty, filled or
 * failed states, while the refresh layout is stopped on every path.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.loadmore.LoadMoreStatus
import com.zy.commonlib.base.refresh.BaseRefreshLayout
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.cache.PublishCache
import com.zy.zhuyu.ui.adapter.RecommendListAdapter
import com.zy.zhuyu.ui.bean.RecommendBean

class RecommendViewModel : BaseViewModel() {
    /**
     * Starts as an empty list so the non-null assertion when merging pages holds before the first
     * response.
     */
    var recommList = MutableLiveData<MutableList<RecommendBean>>(arrayListOf())
    var page = 1
    /**
     * Named pageTo on the JVM because the page property already generates a setPage setter with
     * the same signature.
     */
    @JvmName("pageTo") fun setPage(page: Int) { this.page = page }

    fun getRecommList(
        type: Int,
        couponCode: String,
        refreshLayout: BaseRefreshLayout,
        adapter: RecommendListAdapter
    ) {
        val map = HashMap<String, String>()
        map["current_page"] = "$page"
        map["page_size"] = "20"
        launch(
            {
                // The cache is read for types 0, 3 and 4 but only type 0 writes it; on a hit page
                // moves to 2, so the next call fetches page 2 from the network and appends it to
                // the cached rows.
                if (page == 1 && PublishCache.recommentList != null && (type == 0 || type == 3 || type == 4)) {//首页使用缓存列表
                    refreshLayout.refreshComple()
                    recommList.value = PublishCache.recommentList
                    page += 1
                    adapter.setLoadMoreStatus(LoadMoreStatus.COMPLETED)
                } else {
                    // Types 0, 3 and any other value send is_recommend 0, type 2 sends 1, and type
                    // 1 queries by couponCode without that flag.
                    var apiResult = when (type) {
                        0 -> {
                            map["is_recommend"] = "0"
                            ApiHelper.api.recommList(map).api()
                        }
                        1 -> {
                            ApiHelper.api.recommListByCoupon(couponCode, map).api()
                        }
                        2 -> {
                            map["is_recommend"] = "1"
                            ApiHelper.api.recommList(map).api()
                        }
                        else -> {
                            map["is_recommend"] = "0"
                            ApiHelper.api.recommList(map).api()
                        }
                    }
                    refreshLayout.refreshComple()
                    val list = arrayListOf<RecommendBean>()
                    // A first-page load replaces rather than appends: old contents are cleared
                    // first, and status 1 is set when the response has no data or an empty list.
                    if (page == 1) {
                        (recommList.value as MutableList<RecommendBean>?)?.clear()
                        if (apiResult.data != null) {
                            val list = apiResult?.data as List<RecommendBean>?
                            if (list != null && list.size == 0) {
                                showViewStatus.value = 1
                            }
                        } else {
                            showViewStatus.value = 1
                        }
                        if (type == 0) {//缓存首页数据
                            PublishCache.recommentList = apiResult?.data as MutableList<RecommendBean>?
                        }
                    }
                    // Assigning a fresh list instead of adding to the current one makes LiveData
                    // notify observers.
                    list.addAll(recommList.value!!)
                    val data = apiResult.data as List<RecommendBean>?
                    if (data != null) {
                        if (data.size > 0) {
                            showViewStatus.value = 0
                            list.addAll(data)
                        }
                    }
                    recommList.value = list
                    // With total_page 3, loading page 2 moves page to 3 and keeps load-more open;
                    // loading page 3 leaves page at 3 and marks the end. A missing pagination
                    // throws here.
                    if (page < apiResult?.meta?.pagination?.total_page!!) {
                        page += 1
                        adapter.setLoadMoreStatus(LoadMoreStatus.COMPLETED)
                    } else {
                        adapter.setLoadMoreStatus(LoadMoreStatus.END)
                    }
                }
            },
            {
                // Failure leaves page unchanged, so the next call requests the same page.
                refreshLayout.refreshComple()
                showViewStatus.value = 2
                ToastUtils.showShort(it.msg)
            },
            showLoading = page == 1)
    }
}
