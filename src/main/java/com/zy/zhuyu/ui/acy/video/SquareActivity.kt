/*
 * Shows a two-column staggered grid of square videos that loads pages through SquareViewModel and
 * redraws whenever the view model's video list changes. Pull-to-refresh resets the page to 1
 * before loading, while load-more loads again without touching the page. Tapping an item opens
 * SquareVideoDetailActivity with the tapped bean and its video code. The nested decoration spaces
 * the grid so that outer edges and the gap between columns come out equal.
 */
package com.zy.zhuyu.ui.acy.video

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.view.EmptyView
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.ActivitySquareListViewBinding
import com.zy.zhuyu.ui.adapter.SquareListAdapter
import com.zy.zhuyu.ui.bean.VideoInfoBean
import com.zy.zhuyu.viewmodel.SquareViewModel

class SquareActivity : BaseVMActivity<ActivitySquareListViewBinding, SquareViewModel>() {

    private lateinit var adapter: SquareListAdapter

    override fun initData() {
        // The adapter must exist before initClick registers its item listener, and before observe
        // assigns its data.
        adapter = SquareListAdapter()
        val layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        mBinding.list.recyclerView.layoutManager = layoutManager
        val dividerMargin = resources.getDimension(R.dimen.qb_px_10).toInt()
        mBinding.list.recyclerView.addItemDecoration(GridSpaceItemDecoration(2, dividerMargin))
        mBinding.list.recyclerView.adapter = adapter

        // Refresh sets the page back to 1 so the next load starts over.
        mBinding.list.refreshLayout.setOnRefreshListener {
            viewModel.setPage(1)
            loadData()
        }
        // Load-more reuses the same call with the page unchanged.
        adapter.setLoadMoreListener {
            loadData()
        }
        loadData()
    }

    private fun loadData(){
        viewModel.getSquareList(mBinding.list.refreshLayout,adapter)
    }

    override fun observe() {
        viewModel
            .getVideoList()
            .observe(this) { list ->
                adapter.data = list
                adapter.notifyDataSetChanged()
            }
    }

    override fun initClick() {
        mBinding.titleView.setRightClick{ finish() }
        adapter.setOnItemClickListener{ adapter, _, position ->
            val bean = adapter.data[position] as VideoInfoBean
            val map: MutableMap<String, Any> = HashMap()
            map["video_info"] = bean
            // The detail screen reads "video_code" as its intent extra.
            map["video_code"] = bean.video_code!!
            ActivityHelper.startActivity(SquareVideoDetailActivity::class.java, map)
        }
    }

    override fun setEmptyView(): EmptyView {
        return mBinding.list.emptyView
    }

    override fun isDialogStyle(): Boolean {
        return true
    }

    override fun getModel(): Class<SquareViewModel> {
        return SquareViewModel::class.java
    }

    /**
     * With spacing 10 and spanCount 2, the first column gets left 10 and right 5, and the second
     * gets left 5 and right 10. That makes 10 at each screen edge and 10 between columns.
     */
    class GridSpaceItemDecoration(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State,) {
            // position holds the span index (the column), not the adapter position.
            val position = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
            val itemPosition = parent.getChildAdapterPosition(view)
            outRect.bottom = spacing
            // Only adapter positions 0 and 1, the first row of two columns, get a top inset of
            // spacing × spanCount (20 for spacing 10). Every other item gets top 0 and relies on
            // the bottom inset above it.
            if (itemPosition == 0 || itemPosition == 1) {
                outRect.top = spacing * spanCount
            } else {
                outRect.top = 0
            }
            if (position % spanCount == 0) {
                outRect.left = spacing
                outRect.right = spacing / spanCount
            } else {
                outRect.left = spacing / spanCount
                outRect.right = spacing
            }
        }
    }
}
