/*
 * Shows a paged list of wish templates, either for one category or, when type is 1, the heart
 * template list. The same view-model call loads the first page in initData and each later page
 * from load-more. Tapping a row stores that template as the host activity's currentTemplate and
 * redraws the list, and the list is redrawn again each time the fragment becomes visible.
 */
package com.zy.zhuyu.ui.fgm

import androidx.recyclerview.widget.LinearLayoutManager
import com.zy.commonlib.base.BaseVMFragment
import com.zy.commonlib.databinding.IncludeRefreshRecyclerViewBinding
import com.zy.commonlib.view.EmptyView
import com.zy.zhuyu.ui.acy.wish.TemplateMoreListActivity
import com.zy.zhuyu.ui.adapter.TemplateTextAdapter
import com.zy.zhuyu.ui.bean.WishTemplateBean
import com.zy.zhuyu.viewmodel.WishTemplateViewModel

/**
 * When type is not 1, categoryCode must be non-null, because both load calls use categoryCode!!.
 */
class WishTemplateListFragment(val categoryCode: String?,val starName:String?,val type:Int) :
    BaseVMFragment<IncludeRefreshRecyclerViewBinding, WishTemplateViewModel>() {
    private var adapter: TemplateTextAdapter? = null
    override fun getModel(): Class<WishTemplateViewModel> {
        return WishTemplateViewModel::class.java
    }

    override fun initData() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = TemplateTextAdapter()
        mBinding.recyclerView.adapter = adapter

        // The first page loads here; lazyLoadData only defers to the base class.
        if (type == 1) {
            viewModel.getHeartTemplateList(mBinding.refreshLayout, adapter!!)
        } else {
            viewModel.getTemplateList(mBinding.refreshLayout, adapter!!, categoryCode!!)
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun initClick() {
        //不允许下拉刷新
        mBinding.refreshLayout.setEnableRefresh(false)
        // Load-more repeats the same branch as the first load, so paging stays on the same source.
        adapter?.setLoadMoreListener {
            if (type == 1) {
                viewModel.getHeartTemplateList(mBinding.refreshLayout, adapter!!)
            } else {
                viewModel.getTemplateList(mBinding.refreshLayout, adapter!!, categoryCode!!)
            }
        }
        adapter?.setOnItemClickListener { baseQuickAdapter, _, i ->
            (activity as TemplateMoreListActivity).currentTemplate = baseQuickAdapter.data[i] as WishTemplateBean
            baseQuickAdapter.notifyDataSetChanged()
        }
    }

    override fun observe() {
        viewModel.getTemplateList().observe(this, {
            // Each emission replaces the whole adapter list rather than appending to it.
            adapter?.data = it
            adapter?.notifyDataSetChanged()
        })
    }

    override fun setEmptyView(): EmptyView {
        return mBinding.emptyView
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only a change to visible redraws the rows; becoming hidden does nothing.
        if(isVisibleToUser){
            //刷新是否选中状态
            adapter?.notifyDataSetChanged()
        }
    }

}
