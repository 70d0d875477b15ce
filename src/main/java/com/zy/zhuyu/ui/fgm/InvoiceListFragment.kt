/*
 * Shows the user's recharge records as a checkable list, lets them pick some or all of them, and
 * opens the invoice info screen with the picked codes and the selected amount. Records arrive
 * through getRechargeRecord into the view model's record-list LiveData, which the observer copies
 * into the adapter. Every change to the check state then goes back through the view model, and its
 * selected-money and all-checked LiveData redraw the total and the select-all icon. initData must
 * build the adapter before lazyLoadData runs, because the load call uses adapter!!.
 */
package com.zy.zhuyu.ui.fgm

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.zy.commonlib.base.BaseVMFragment
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.view.EmptyView
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.FragmentInvoiceListViewBinding
import com.zy.zhuyu.ui.acy.order.invioce.InvoiceEditInfoActivity
import com.zy.zhuyu.ui.adapter.invoice.InvoiceOrderAdapter
import com.zy.zhuyu.ui.bean.invoice.RechargeRecordBean
import com.zy.zhuyu.utils.CalculationUtil
import com.zy.zhuyu.viewmodel.invoice.InvoiceApplyViewModel

class InvoiceListFragment : BaseVMFragment<FragmentInvoiceListViewBinding, InvoiceApplyViewModel>() {
    private var adapter: InvoiceOrderAdapter? = null

    override fun getModel(): Class<InvoiceApplyViewModel> {
        return InvoiceApplyViewModel::class.java
    }

    override fun initData() {
        mBinding.list.emptyView.setEmptyView(R.mipmap.ic_no_invoice, "暂无充值订单记录")
        initRecyclerview()
    }

    private fun initRecyclerview() {
        adapter = InvoiceOrderAdapter()
        mBinding.list.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.list.recyclerView.adapter = adapter
        // Pull-to-refresh is off, so after the first page, more records come in only through the
        // load-more listener below.
        mBinding.list.refreshLayout.setEnableRefresh(false)

        adapter?.setLoadMoreListener {
            viewModel.getRechargeRecord(adapter!!)
        }
    }

    override fun lazyLoadData() {
        // Throws if initData has not created the adapter yet.
        viewModel.getRechargeRecord(adapter!!)
    }

    override fun initClick() {
        mBinding.cbAll.setOnClickListener {
            // Reads the current all-checked value and sets the opposite one; !! throws if that
            // LiveData has no value yet. The whole list is redrawn so every row shows the new
            // check state.
            viewModel.setIsAllSelect(!viewModel.isAllChecked().value!!)
            adapter?.notifyDataSetChanged()
        }
        adapter?.setOnItemClickListener { baseQuickAdapter, _, i ->
            val bean = (baseQuickAdapter.data[i] as RechargeRecordBean)
            // Flips just the tapped record and redraws only that row, then asks the view model to
            // recompute the all-checked flag.
            bean.isChecked = !bean.isChecked
            baseQuickAdapter.notifyItemChanged(i)
            viewModel.getIsAllStatus()
        }

        mBinding.tvOk.setOnClickListener {
            // Collects the code of each checked record as a string. For example, records with
            // codes 5 (checked) and 7 (unchecked) give ["5"].
            val selectList = ArrayList<String>()
            adapter?.data?.let { list ->
                for (item in list) {
                    if (item.isChecked) {
                        selectList.add(item.code.toString())
                    }
                }
            }
            // With nothing picked, the tap does nothing and no screen opens.
            if (selectList.size == 0) return@setOnClickListener
            val map = HashMap<String, Any>()
            map["codes"] = selectList.toTypedArray()
            map["money"] = viewModel.getSelectMoney().value!!
            // Request code 1 has to match the check in onActivityResult.
            ActivityHelper.fStartActivityForResult(this, InvoiceEditInfoActivity::class.java, map, 1)
        }
    }

    override fun observe() {
        viewModel.getRecordList().observe(this, {
            adapter?.data = it
            adapter?.notifyDataSetChanged()
            // A new list may hold unchecked items, so the select-all state is worked out again
            // after each replacement.
            viewModel.getIsAllStatus()
        })

        viewModel.getSelectMoney().observe(this, {
            mBinding.tvTotalAmount.text = CalculationUtil.floatToString(it).toString()
        })

        viewModel.isAllChecked().observe(this, {
            mBinding.cbAll.setImageResource(if (it) R.mipmap.ic_check_box_theme_press else R.mipmap.ic_check_box_theme_normal)
        })
    }

    override fun setEmptyView(): EmptyView {
        return mBinding.list.emptyView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Close the host once the invoice info screen reports success
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            activity?.finish()
        }
    }
}
