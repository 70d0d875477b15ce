/*
 * Loads messages ten per page into msgList, appending later pages to earlier ones, and sets the
 * view status and the adapter's load-more state; page is the cursor shared across calls.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.loadmore.LoadMoreStatus
import com.zy.commonlib.base.refresh.BaseRefreshLayout
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.ui.adapter.MsgListAdapter
import com.zy.zhuyu.ui.bean.MsgListBean

class MsgListViewModel : BaseViewModel() {

    var msgList = MutableLiveData<MutableList<MsgListBean>>(ArrayList())

    /**
     * Advanced only after a load succeeds; setting it to 1 via pageTo makes the next load replace
     * the list.
     */
    var page = 1
    @JvmName("pageTo") fun setPage(page: Int) { this.page = page }

    fun getMsgList(refreshLayout: BaseRefreshLayout, adapter: MsgListAdapter) {
        launch(block = {
            val bean = ApiHelper.api.msgList("10", page.toString()).api()
            refreshLayout.refreshComple()
            val list = ArrayList<MsgListBean>()
            if (page == 1) {
                // On page 1 an empty or missing result sets status 1 and leaves the list emptied.
                msgList.value?.clear()
                if (bean.data == null) {
                    showViewStatus.value = 1
                    return@launch
                } else if (bean.data == null || bean.data.isNullOrEmpty()) {
                    showViewStatus.value = 1
                    return@launch
                }
            }
            list.addAll(msgList.value!!)
            bean.data?.let {
                // An empty later page changes nothing.
                if (it.isNotEmpty()) {
                    showViewStatus.value = 0
                    list.addAll(it)
                }
            }

            msgList.value = list
            if (page < bean.meta?.pagination!!.total_page) {
                // With total_page 3, loading pages 1 and 2 leaves page at 3, where END is set.
                page++
                adapter.loadMoreStatus = LoadMoreStatus.COMPLETED
            } else {
                adapter.loadMoreStatus = LoadMoreStatus.END
            }
        }, error = {
            showViewStatus.value = 2
            refreshLayout.refreshComple()
            ToastUtils.showShort(it.msg)
        }, showLoading = page == 1)
    }
}
