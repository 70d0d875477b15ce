/*
 * Pages through the square video feed, twenty items per call, keeping the gathered results in
 * videoList and the next page to ask for in page. Each call also updates the refresh layout, the
 * adapter's load-more state and showViewStatus, which is set to 1 when page one is empty or
 * missing, 0 when items arrive and 2 on failure.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.loadmore.LoadMoreStatus
import com.zy.commonlib.base.refresh.BaseRefreshLayout
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.ui.adapter.SquareListAdapter
import com.zy.zhuyu.ui.bean.VideoInfoBean

class SquareViewModel : BaseViewModel() {

    var videoList: MutableLiveData<MutableList<VideoInfoBean>> = MutableLiveData(arrayListOf())
    @JvmName("videoListValue") fun getVideoList() = videoList

    var page = 1
    @JvmName("pageTo") fun setPage(page: Int) { this.page = page }

    fun getSquareList(refreshLayout: BaseRefreshLayout, adapter: SquareListAdapter) {
        val map = hashMapOf<String, String>()
        map["current_page"] = page.toString()
        map["page_size"] = "20"
        launch({
            val result = ApiHelper.api.squarList(map)
            refreshLayout.refreshComple()
            val list = mutableListOf<VideoInfoBean>()
            if (page == 1) {
                videoList.value?.clear()
                if (result.data != null) {
                    if (result.data!!.size == 0) {
                        showViewStatus.value = 1
                    }
                } else {
                    showViewStatus.value = 1
                }
            }
            // A new list is built from the kept items plus the new ones, so assigning it to
            // videoList notifies observers even though only its contents grew.
            list.addAll(videoList.value!!)
            result.data?.let {
                if (it.size > 0) {
                    showViewStatus.value = 0
                    list.addAll(it)
                }
            }
            videoList.value = list
            // With total_page 3, calls at page 1 and 2 advance page and mark load-more completed,
            // while the call at page 3 leaves page unchanged and marks it ended.
            if (page < result.meta?.pagination?.total_page!!) {
                page++
                adapter.setLoadMoreStatus(LoadMoreStatus.COMPLETED)
            } else {
                adapter.setLoadMoreStatus(LoadMoreStatus.END)
            }
        }, {
            refreshLayout.refreshComple()
            showViewStatus.value = 2
            ToastUtils.showShort(it.msg)
        }, showLoading = page == 1)
    }
}
