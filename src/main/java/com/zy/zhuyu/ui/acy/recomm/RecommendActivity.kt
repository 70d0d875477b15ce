/*
 * Shows a two-column grid of recommended people, loaded page by page through RecommendViewModel,
 * with the title and adapter layout set by the integer "type" extra. initData reads the extras,
 * sets up the grid, pull-to-refresh and load-more, then starts the first load. Each load passes
 * the refresh layout and adapter to the view model. Each recommList emission then replaces the
 * adapter's data. Tapping a card opens StarHomePageActivity with the same type and that item's
 * code.
 */
package com.zy.zhuyu.ui.acy.recomm

import androidx.recyclerview.widget.GridLayoutManager
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.view.EmptyView
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.ActivityRecommendListViewBinding
import com.zy.zhuyu.ui.adapter.RecommendListAdapter
import com.zy.zhuyu.ui.bean.RecommendBean
import com.zy.zhuyu.viewmodel.RecommendViewModel
import com.zy.zhuyu.weiget.recycler.GridItemDecoration

/**
 * 推荐和名人
 *
 */
class RecommendActivity : BaseVMActivity<ActivityRecommendListViewBinding, RecommendViewModel>() {
    /**
     * Read from the "type" extra. Types 1 and 3 both give the title 名人推荐, and any value outside 1
     * to 4 falls back to 推荐. The value is also passed to the adapter and sent on with item clicks.
     */
    private var type = 0
    private var couponCode: String? = ""
    /**
     * Because this is lateinit, initClick and observe depend on initData having created it first.
     */
    private lateinit var adapter: RecommendListAdapter
    override fun initData() {
        type = intent.getIntExtra("type", 0)
        couponCode = intent.getStringExtra("coupon_code")
        mBinding.titleView.setTitle(when (type) {
            1, 3 -> "名人推荐"
            2 -> "热门名人"
            4 -> "名人列表"
            else -> "推荐"
        })
        adapter = RecommendListAdapter(type)
        mBinding.list.recyclerView.layoutManager = GridLayoutManager(this, 2)
        val bottom = resources.getDimension(R.dimen.qb_px_15).toInt()
        mBinding.list.recyclerView
            .addItemDecoration(
                GridItemDecoration(
                    bottom,
                    bottom, 2, false
                )
            )
        mBinding.list.recyclerView.adapter = adapter
        // The page is reset to 1 before loading, so a pull-to-refresh fetches from the start
        // instead of continuing after the last loaded page.
        mBinding.list.refreshLayout.setOnRefreshListener { viewModel.setPage(1);loadData() }
        adapter.setLoadMoreListener { loadData() }
        loadData()
    }

    private fun loadData() {
        viewModel.getRecommList(type, couponCode.toString(),mBinding.list.refreshLayout, adapter)
    }

    override fun observe() {
        viewModel.recommList.observe(this) {
            adapter.data = it
            adapter.notifyDataSetChanged()
        }
    }

    override fun initClick() {
        mBinding.titleView.setRightClick {
            finish()
        }
        adapter.setOnItemClickListener { it, _, i ->
            val bean = it.data[i] as RecommendBean
            val map = HashMap<String, Any>()
            map["type"] = type
            map["user_code"] = bean.code.toString()
            ActivityHelper.startActivity(StarHomePageActivity::class.java, map)
        }
    }

    override fun setEmptyView(): EmptyView {
        return mBinding.list.emptyView
    }

    override fun getModel(): Class<RecommendViewModel> = RecommendViewModel::class.java

    override fun isDialogStyle() = true

}
