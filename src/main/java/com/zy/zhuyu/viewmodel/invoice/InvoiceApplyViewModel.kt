/*
 * Backs the invoice screens. It pages through recharge records and invoice history from
 * ApiHelper.api, and keeps the selection total and all-checked flag in step with each record's
 * isChecked. It also submits a receipt request and asks for an invoice to be emailed. Results
 * reach the screens through MutableLiveData and showViewStatus, and the paging methods also set
 * the passed adapter's load-more state. recordPage and historyPage advance only after a successful
 * page, so a list restarts only when its page is set back to 1.
 */
package com.zy.zhuyu.viewmodel.invoice

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.api.request.ImplMapParams
import com.zy.commonlib.api.request.RequestParams
import com.zy.commonlib.base.loadmore.LoadMoreStatus
import com.zy.commonlib.base.refresh.BaseRefreshLayout
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.ApiHelper
import com.zy.zhuyu.ui.adapter.invoice.InvoiceHistoryAdapter
import com.zy.zhuyu.ui.adapter.invoice.InvoiceOrderAdapter
import com.zy.zhuyu.ui.bean.invoice.InvoiceHisBean
import com.zy.zhuyu.ui.bean.invoice.InvoiceReceiptRep
import com.zy.zhuyu.ui.bean.invoice.RechargeRecordBean

class InvoiceApplyViewModel :BaseViewModel(){
    //开具发票 获取充值记录
    var recordList=MutableLiveData<MutableList<RechargeRecordBean>>(ArrayList())
    /**
     * Next recharge-record page to request, starting at 1.
     */
    var recordPage=1
    var selectMoney=MutableLiveData(0f)  //选中后的金额
    var isAllChecked=MutableLiveData(false)
    // Getter and setter forms the screens call.
    @JvmName("recordListValue") fun getRecordList() = recordList
    @JvmName("selectMoneyValue") fun getSelectMoney() = selectMoney
    @JvmName("isAllCheckedValue") fun isAllChecked() = isAllChecked

    //提交申请
    var receiptRep=MutableLiveData<InvoiceReceiptRep>()

    //历史记录分页
    var historyPage=1
    @JvmName("historyPageTo") fun setHistoryPage(page: Int) { historyPage = page }
    var historyList=MutableLiveData<MutableList<InvoiceHisBean>>(ArrayList())
    var sendEmailStatus= MutableLiveData<Boolean?>()

    /**
     * Requests page recordPage with 20 rows and appends it to a fresh copy of recordList, so
     * observers receive a new list object. On page 1 the old rows are cleared first, and an empty
     * page sets showViewStatus to 1. A non-empty page sets it to 0, and a failed call sets it to
     * 2. Only page 1 shows the loading indicator.
     */
    fun getRechargeRecord(adapter: InvoiceOrderAdapter){
        val map = HashMap<String, String>()
        map["current_page"] = recordPage.toString()
        map["page_size"] = "20"
        launch(block = {
            val result = ApiHelper.api.rechargeRecord(map).api()
            var newList=java.util.ArrayList<RechargeRecordBean>()
            if (recordPage==1){
                recordList.value?.clear()
                if(result.data==null || result.data?.size==0){
                    showViewStatus.value = 1
                }
            }
            newList.addAll(recordList.value!!)
            result.data?.let {
                if (it.size > 0) {
                    showViewStatus.value = 0
                    newList.addAll(it)
                }
            }

            recordList.value=newList
            if(recordPage< result.meta?.pagination?.total_page!!){
                // Reached only while recordPage is below total_page. With total_page 3, the calls
                // for pages 1 and 2 set COMPLETED and step forward, while the call for page 3 sets
                // END and leaves recordPage at 3.
                recordPage+=1
                adapter.setLoadMoreStatus(LoadMoreStatus.COMPLETED)
            }else{
                adapter.setLoadMoreStatus(LoadMoreStatus.END)
            }
        }, error = {
            showViewStatus.value = 2
        },showLoading = (recordPage==1))
    }

    /**
     * Sums pay_money of the checked rows into selectMoney. The result is true only when no row is
     * unchecked, so an empty list gives true with a total of 0. For rows of 10 (checked) and 5
     * (unchecked), the total is 10 and the result is false.
     */
    fun getIsAllStatus():Boolean{
        var result=true
        var selectmoney=0f
        recordList.value?.let {
            for (bean:RechargeRecordBean in it){
                if (bean.isChecked){
                    selectmoney+=bean.pay_money
                }else{
                    result=false
                }
            }
        }
        isAllChecked.value=result
        selectMoney.value = selectmoney
        return result
    }

    /**
     * Sets every row's isChecked to isall, so the total is the sum of all pay_money when checking
     * and 0 when unchecking. Rows change in place and recordList is not reassigned, so its
     * observers are not notified.
     */
    fun setIsAllSelect(isall:Boolean){
        var selectmoney=0f
        recordList.value?.let {
            for (bean:RechargeRecordBean in it){
                bean.isChecked=isall
                if (isall){
                    selectmoney+=bean.pay_money
                }
            }
        }
        selectMoney.value = selectmoney
        isAllChecked.value=isall
    }

    //提交申请
    fun subReceipt(paramMap:RequestParams){
        // On failure only a toast is shown, and receiptRep keeps its old value.
        launch(block = {
            receiptRep.value = ApiHelper.api.receipt(paramMap.params).apiData()
        }, error = {
            ToastUtils.showShort(it.msg)
        }, showLoading = true)
    }

    //获取历史记录
    fun getHistoryList(refreshLayout: BaseRefreshLayout, adapter: InvoiceHistoryAdapter){
        val map = HashMap<String, String>()
        map["current_page"] = historyPage.toString()
        map["page_size"] = "20"
        // Uses the same paging and showViewStatus rules as getRechargeRecord, with historyPage.
        // refreshComple runs on both success and error so the refresh indicator always stops.
        launch(block = {
            val result = ApiHelper.api.invoiceHistoryList(map).api()
            refreshLayout.refreshComple()
            var newList=java.util.ArrayList<InvoiceHisBean>()
            if (historyPage==1){
                historyList.value?.clear()
                if(result.data==null || result.data?.size==0){
                    showViewStatus.value = 1
                }
            }
            newList.addAll(historyList.value!!)
            result.data?.let {
                if (it.size > 0) {
                    showViewStatus.value = 0
                    newList.addAll(it)
                }
            }

            historyList.value=newList
            if(historyPage< result.meta?.pagination?.total_page!!){
                historyPage+=1
                adapter.setLoadMoreStatus(LoadMoreStatus.COMPLETED)
            }else{
                adapter.setLoadMoreStatus(LoadMoreStatus.END)
            }
        }, error = {
            refreshLayout.refreshComple()
            showViewStatus.value = 2
            ToastUtils.showShort(it.msg)
        },showLoading = (historyPage==1))
    }

    fun sendEmail(code: String, email: String) {
        // Reset before each request. It turns true only when the response code is 0 and otherwise
        // stays false.
        sendEmailStatus.value = false
        val params = ImplMapParams()
        params.put("receipt_code", code)
        params.put("email", email)
        launch(block = {
            val resp = ApiHelper.api.sendEmail(params.params).api()
            if (resp.code == 0) {
                sendEmailStatus.value = true
                ToastUtils.showShort(resp.message)
            }
        }, error = {
            ToastUtils.showShort(it.msg)
        }, showLoading = true)
    }
}
