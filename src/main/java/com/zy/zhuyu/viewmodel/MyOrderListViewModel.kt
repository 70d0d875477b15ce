/*
 * Backs a paged order list and single-order actions. Each network call runs through the inherited
 * launch helper, and the results are published through LiveData. getOrderList appends each page of
 * up to 20 orders and moves page forward only when a full page arrives. The delete, cancel and pay
 * actions flip a Boolean flag, and any failure shows a toast.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.loadmore.LoadMoreStatus
import com.zy.commonlib.base.refresh.BaseRefreshLayout
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.ui.adapter.OrderListAdapter
import com.zy.zhuyu.ui.bean.OrderInfoBean
import com.zy.zhuyu.ui.bean.event.DiamondBalanceBean

class MyOrderListViewModel : BaseViewModel() {
    var orderList = MutableLiveData<MutableList<OrderInfoBean>>(mutableListOf())
    var page = 1
    /**
     * The JVM name pageTo keeps this method from clashing with the setter that the page property
     * already generates.
     */
    @JvmName("pageTo") fun setPage(page: Int) { this.page = page }

    var delOrderStatus = MutableLiveData<Boolean>()
    var cancelOrderStatus = MutableLiveData<Boolean>()

    var orderPayStatus = MutableLiveData<Boolean>(false)

    var balance = MutableLiveData<DiamondBalanceBean>()

    /**
     * 分页加载订单列表
     */
    fun getOrderList(refreshLayout: BaseRefreshLayout, adapter: OrderListAdapter) {
        val map: HashMap<String, String> = HashMap()
        map["current_page"] = page.toString()
        map["page_size"] = "20"
        // The loading indicator is shown only when the first page is being fetched.
        launch({
            val result =
                ApiHelper.api.orderList(map).api()
            refreshLayout.refreshComple()
            val tempList: MutableList<OrderInfoBean> = mutableListOf()
            // Page 1 starts from an empty list. A null or empty response sets showViewStatus to 1,
            // and any data later sets it back to 0.
            if (page == 1) {
                orderList.value?.clear()
                if (result.data != null) {
                    if (result.data!!.isEmpty()) {
                        showViewStatus.value = 1
                    }
                } else {
                    showViewStatus.value = 1
                }
            }
            // The old items and the new page are merged into a new list, which is then assigned as
            // the new value.
            tempList.addAll(orderList.value!!)
            if (result.data != null && result.data!!.size > 0) {
                showViewStatus.value = 0
                tempList.addAll(result.data!!)
            }
            orderList.value = tempList
            result.data?.let {
                // With 20 items, page goes from 1 to 2 and loading more stays open. With 7 items,
                // page stays the same and loading ends.
                if (it.size < 20) {
                    adapter.loadMoreStatus = LoadMoreStatus.END
                } else {
                    page++
                    adapter.loadMoreStatus = LoadMoreStatus.COMPLETED
                }
            }

        }, {
            refreshLayout.refreshComple()
            showViewStatus.value = 2
            ToastUtils.showShort(it.msg)
        }, showLoading = page == 1)
    }

    fun delOrder(orderId: String) {
        // The flag is reset to false first, so a success on a later call posts true again as a new
        // change.
        delOrderStatus.value = false
        launch({
            ApiHelper.api.delOrder(orderId).api()
            delOrderStatus.value = true
        }, {
            ToastUtils.showShort(it.msg)
        }, showLoading = true)
    }

    fun cancelOrder(orderId: String) {
        cancelOrderStatus.value = false
        launch({
            ApiHelper.api.cancelOrder(orderId).api()
            cancelOrderStatus.value = true
        }, {
            ToastUtils.showShort(it.msg)
        }, showLoading = true)
    }

    fun orderPay(orderNo: String) {
        orderPayStatus.value = false
        launch({
            ApiHelper.api.orderPay2(orderNo).apiData()
            orderPayStatus.value = true
        }, {
            ToastUtils.showShort(it.msg)
        }, showLoading = true)
    }


    fun getBalance_2() {
        launch({
            balance.value = ApiHelper.api.getBalance().apiData()
        }, {
            ToastUtils.showShort(it.msg)
        }, showLoading = false)
    }


}
