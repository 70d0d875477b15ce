/*
 * Loads star search results for userName page by page into searchStarList, with the same merge and
 * paging steps as the recommendation list but one endpoint and no cache. The caller resets page to
 * 1 through pageTo for a new search or refresh, then calls getSearchStarList for each further
 * page; page advances only after a successful response.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.loadmore.LoadMoreStatus
import com.zy.commonlib.base.refresh.BaseRefreshLayout
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.ui.adapter.SearchStarAdapter
import com.zy.zhuyu.ui.bean.SearchStarBean

class SearchStarViewModel : BaseViewModel() {
    var searchStarList = MutableLiveData<List<SearchStarBean>>(arrayListOf())
    var page = 1
    @JvmName("pageTo") fun setPage(page: Int) { this.page = page }

    fun getSearchStarList(refreshLayout: BaseRefreshLayout, adapter: SearchStarAdapter,userName:String) {
        val map = HashMap<String, String>()
        map["current_page"] = "$page"
        map["page_size"] = "20"
        map["user_name"]=userName

        launch(
            {
                val apiResult = ApiHelper.api.searchStarList(map).api()
                refreshLayout.refreshComple()
                val list = arrayListOf<SearchStarBean>()
                if (page == 1) {
                    (searchStarList.value as MutableList<SearchStarBean>?)?.clear()
                    if (apiResult.data != null) {
                        val list = apiResult?.data
                        if (list != null && list.size == 0) {
                            showViewStatus.value = 1
                        }
                    } else {
                        showViewStatus.value = 1
                    }

                }
                // Copying old rows and appending new ones into a fresh list lets the LiveData
                // assignment notify observers.
                list.addAll(searchStarList.value!!)
                val data = apiResult.data
                if (data != null) {
                    if (data.size > 0) {
                        showViewStatus.value = 0
                        list.addAll(data)
                    }
                }
                searchStarList.value = list
                // With total_page 1 the first call marks the end and page stays 1; a missing
                // pagination throws here.
                if (page < apiResult?.meta?.pagination?.total_page!!) {
                    page += 1
                    adapter.setLoadMoreStatus(LoadMoreStatus.COMPLETED)
                } else {
                    adapter.setLoadMoreStatus(LoadMoreStatus.END)
                }
            },
            {
                // Failure keeps page unchanged so a retry requests the same page, and status 2 is
                // shown.
                refreshLayout.refreshComple()
                showViewStatus.value = 2
                ToastUtils.showShort(it.msg)
            })
    }
}
