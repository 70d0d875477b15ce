/*
 * Loads a diamond amount summary and a paged diamond record list for a start/end time range, and
 * redeems exchange codes. Each result is published through MutableLiveData for screens to observe.
 * Every request runs through BaseViewModel's launch, which takes a success block and an error
 * block. The list request reads and advances the shared page counter, and only page 1 clears
 * earlier rows, so page must be set back to 1 for a fresh load. showViewStatus is set to 0 when
 * there are rows, 1 when empty and 2 on error.
 */
package com.zy.zhuyu.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zy.commonlib.api.request.ImplMapParams
import com.zy.commonlib.base.loadmore.LoadMoreStatus
import com.zy.commonlib.base.refresh.BaseRefreshLayout
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.commonlib.util.ToastUtil
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.ui.adapter.DiamondInfoAdapter
import com.zy.zhuyu.ui.bean.DiamondAmountRep
import com.zy.zhuyu.ui.bean.DiamondInfoBean
import com.zy.zhuyu.ui.bean.ExchangeRep

class DiamondInfoViewModel:BaseViewModel() {

    var page = 1		//当前分页面页数
    /**
     * JVM-renamed so it does not clash with the setPage the page property already generates.
     */
    @JvmName("pageTo") fun setPage(page: Int) { this.page = page }
    var diamondInfoList = MutableLiveData<MutableList<DiamondInfoBean>>(mutableListOf())	//钻石信息列表数据
    var diamondAmount = MutableLiveData<DiamondAmountRep>()						//钻石金额数据
    var exchangeRep = MutableLiveData<ExchangeRep>()
    // Getter forms the screens call.
    @JvmName("diamondInfoListValue") fun getDiamondInfoList() = diamondInfoList
    @JvmName("diamondAmountValue") fun getDiamondAmount() = diamondAmount
    @JvmName("exchangeRepValue") fun getExchangeRep() = exchangeRep

    /**
     * 获取钻石金额数据
     */
    fun getDiamondAmount(start:String,end:String){
        val map = HashMap<String,String>()
        map["type"] = "0"
        map["start_time"] = start
        map["end_time"] = end
        launch(
            { diamondAmount.value = ApiHelper.api.diamondAmount(map).apiData() },
            { e -> ToastUtil.showShort(e.msg) },
            showLoading = true
        )
    }

    /**
     * 获取钻石信息列表数据
     */
    fun getDiamondInfoList(start:String,end:String,refreshLayout: BaseRefreshLayout,adapter:DiamondInfoAdapter){
        val map = HashMap<String,String>()
        map["current_page"] = page.toString()
        // Page size is fixed at 20 rows per request.
        map["page_size"] = "20"
        map["type"] = "0"
        map["start_time"] = start
        map["end_time"] = end
        launch(
            {
                val result = ApiHelper.api.diamondInfoList(map).api()
                refreshLayout.refreshComple()
                val list = mutableListOf<DiamondInfoBean>()
                // A first-page load clears old rows so a refresh replaces the list, and null or
                // empty data marks the view empty.
                if(page==1){
                    diamondInfoList.value?.clear()
                    if(result.data!=null){
                        if(result.data?.size==0){
                            showViewStatus.value = 1
                        }
                    }else{
                        showViewStatus.value = 1
                    }
                }
                // Builds a new list and reassigns it, so observers receive a fresh value instead
                // of an in-place change.
                list.addAll(diamondInfoList.value!!)
                result.data?.let {
                    if(it.size>0){
                        showViewStatus.value = 0
                        list.addAll(it)
                    }
                }
                diamondInfoList.value = list
                // Example: with total_page 3, loading page 1 sets page to 2 and marks load-more
                // COMPLETED. Loading page 3 marks it END and leaves page at 3.
                if(page<result.meta?.pagination?.total_page!!){
                    page+=1
                    adapter.setLoadMoreStatus(LoadMoreStatus.COMPLETED)
                }else{
                    adapter.setLoadMoreStatus(LoadMoreStatus.END)
                }
            },
            {  e ->
                refreshLayout.refreshComple()
                showViewStatus.value = 2
                ToastUtil.showShort(e.msg)
            }
        )
    }

    /**
     * The success toast shows only after apiData returns and exchangeRep has been set.
     */
    fun exchangeCode(code:String){
        val params = ImplMapParams()
        params.put("exchange_code",code)
        launch(
            { exchangeRep.value = ApiHelper.api.exChange(params.params).apiData()
               ToastUtil.showShort("兑换成功")},
            { e -> ToastUtil.showShort(e.msg) },
            showLoading = true
        )
    }

}
