/*
 * Lists the people who match the "search_key" extra in a vertical list, fetched page by page
 * through SearchStarViewModel with pull-to-refresh and load-more. Every fetch passes the same key,
 * refresh layout and adapter. Selecting a row opens StarHomePageActivity with that row's code.
 */
package com.zy.zhuyu.ui.acy.recomm

import androidx.recyclerview.widget.LinearLayoutManager
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.view.EmptyView
import com.zy.zhuyu.databinding.ActivitySearchStarViewBinding
import com.zy.zhuyu.ui.adapter.SearchStarAdapter
import com.zy.zhuyu.ui.bean.SearchStarBean
import com.zy.zhuyu.viewmodel.SearchStarViewModel

/**
 * 搜索到的名人列表
 *
 */
class SearchStarListActivity : BaseVMActivity<ActivitySearchStarViewBinding, SearchStarViewModel>() {
    private var searchKey = ""

    private lateinit var adapter: SearchStarAdapter
    override fun initData() {
        // The !! throws here when the "search_key" extra is absent, so callers must supply it.
        searchKey = intent.getStringExtra("search_key")!!
        adapter = SearchStarAdapter()
        mBinding.list.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.list.recyclerView.adapter = adapter
        // The page is reset to 1 before fetching, so a refresh restarts from the first page with
        // the same key.
        mBinding.list.refreshLayout.setOnRefreshListener { viewModel.setPage(1);viewModel.getSearchStarList(mBinding.list.refreshLayout, adapter, searchKey) }
        adapter.setLoadMoreListener { viewModel.getSearchStarList(mBinding.list.refreshLayout, adapter, searchKey) }
        viewModel.getSearchStarList(mBinding.list.refreshLayout, adapter, searchKey)
    }

    override fun observe() {
        viewModel.searchStarList.observe(this) {
            // Each emission holds every page loaded so far and replaces the adapter's list.
            adapter.setList(it)
        }
    }

    override fun initClick() {
        adapter.setOnItemClickListener { it, view, i ->
            val any = it.data[i] as SearchStarBean
            val map = HashMap<String, Any>()
            // Only user_code is sent. Unlike the recommend list, no type key is included.
            map["user_code"] = any.code.toString()
            ActivityHelper.startActivityFinish(StarHomePageActivity::class.java, map)
        }
    }

    override fun setEmptyView(): EmptyView {
        return mBinding.list.emptyView
    }

    override fun getModel(): Class<SearchStarViewModel> = SearchStarViewModel::class.java
    override fun isDialogStyle() = true
}
