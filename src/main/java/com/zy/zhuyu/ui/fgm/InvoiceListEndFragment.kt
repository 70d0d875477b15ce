/*
 * Lists finished invoices with pull-to-refresh, paged loading and sending an invoice by email from
 * a row. The view model owns paging: refresh resets its page to 1 before calling getHistoryList,
 * while load-more calls it without a reset. Both calls pass the refresh layout and the adapter.
 * Results come back through historyList, which replaces the adapter's data wholesale.
 */
package com.zy.zhuyu.ui.fgm

import androidx.recyclerview.widget.LinearLayoutManager
import com.zy.commonlib.base.BaseVMFragment
import com.zy.commonlib.view.EmptyView
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.FragmentInvoiceHistoryListViewBinding
import com.zy.zhuyu.ui.adapter.invoice.InvoiceHistoryAdapter
import com.zy.zhuyu.ui.bean.invoice.InvoiceHisBean
import com.zy.zhuyu.ui.dialog.SendEmailDialog
import com.zy.zhuyu.viewmodel.invoice.InvoiceApplyViewModel

/**
 * 发票列表
 * 已结束的发票
 */
class InvoiceListEndFragment :
    BaseVMFragment<FragmentInvoiceHistoryListViewBinding, InvoiceApplyViewModel>() {

    /**
     * Created in initData. lazyLoadData and the listeners use adapter!!, so initData has to run
     * before any of them.
     */
    private var adapter: InvoiceHistoryAdapter? = null

    override fun initData() {
        mBinding.list.emptyView.setEmptyView(R.mipmap.ic_no_invoice, "暂无发票")
        initRecyclerview()
    }

    override fun initClick() {
    }

    private fun initRecyclerview() {
        adapter = InvoiceHistoryAdapter()
        mBinding.list.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.list.recyclerView.adapter = adapter

        mBinding.list.refreshLayout.setOnRefreshListener { refreshLayout ->
            viewModel.setHistoryPage(1)
            viewModel.getHistoryList(mBinding.list.refreshLayout, adapter!!)
        }

        adapter?.setLoadMoreListener {
            viewModel.getHistoryList(mBinding.list.refreshLayout, adapter!!)
        }

        // Registers tv_send_email for child clicks, and the listener casts the clicked row's item
        // to InvoiceHisBean.
        adapter?.addChildClickViewIds(R.id.tv_send_email)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as InvoiceHisBean
            when(view.id){
                R.id.tv_send_email -> {
                    showSendEmailDialog(bean)
                }
            }
        }
    }

    private fun showSendEmailDialog(bean: InvoiceHisBean) {
        // The callback sends the entered text with the bean's code, which must be non-null.
        // bean.email is handed to the dialog.
        val dialog = SendEmailDialog(object : SendEmailDialog.OnSendListener {
            override fun send(conent: String) {
                viewModel.sendEmail(bean.code!!, conent)
            }
        },bean.email)
        dialog.show(childFragmentManager, "send")
    }

    override fun lazyLoadData() {
        // The first load uses whatever page the view model currently holds, because no reset is
        // done here.
        viewModel.getHistoryList(mBinding.list.refreshLayout, adapter!!)
    }

    override fun observe() {
        viewModel.historyList.observe(this,  {
            // Replaces the whole list and redraws every row, not just the changed ones.
            adapter?.data = it
            adapter?.notifyDataSetChanged()
        })

        viewModel.sendEmailStatus.observe(this) {
        }
    }

    override fun setEmptyView(): EmptyView = mBinding.list.emptyView

    override fun getModel(): Class<InvoiceApplyViewModel> = InvoiceApplyViewModel::class.java
}
