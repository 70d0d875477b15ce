/*
 * Loads stars for a category in pages of 20 and appends each page to starsInfoList. It also sets
 * the adapter's load-more state and the view status for content, empty or error.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zy.commonlib.base.loadmore.LoadMoreStatus
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.ui.adapter.WishVideoListAdapter
import com.zy.zhuyu.ui.bean.StarInfoBean

class WishVideoListModel : BaseViewModel() {
    var starsInfoList = MutableLiveData<MutableList<StarInfoBean>>(ArrayList())
    var page = 1
    /**
     * The JVM name avoids a clash with the setter Kotlin generates for the page property.
     */
    @JvmName("pageTo") fun setPage(page: Int) { this.page = page }

    fun getStarsVideo(categoryCode: String,adapter: WishVideoListAdapter) {
        launch({
            val confirmResult =
                ApiHelper.api.getStarsByCategory(categoryCode, "20", page.toString()).api()
            val tempList: MutableList<StarInfoBean> = ArrayList()
            // Page 1 starts a fresh list and shows the empty layout when nothing is returned.
            if (page == 1) {
                starsInfoList.value?.clear()
                //无数据的展示空布局
                if (confirmResult.data == null || confirmResult.data!!.isEmpty()) {
                    showViewStatus.value = 1
                }
            }
            tempList.addAll(starsInfoList.value!!)
            val list = confirmResult.data
            // A null page changes neither the list nor the load-more state.
            list?.let {
                if (list.isNotEmpty()) {
                    showViewStatus.value = 0

                    tempList.addAll(list)
                }
                starsInfoList.value = tempList
                // A page shorter than 20 ends paging; a full page moves page on for the next call.
                if (list.size < 20) {
                    adapter.loadMoreStatus = LoadMoreStatus.END
                } else {
                    page++
                    adapter.loadMoreStatus = LoadMoreStatus.COMPLETED
                }
            }
        }, {
            showViewStatus.value = 2
        }, showLoading = true)
    }
}
