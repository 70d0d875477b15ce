/*
 * Shows a dialog-styled list of hosts with their video templates for one category, and writes the
 * chosen host and template into CreateOrderCache. initData reads the category and the cached
 * template code, builds the adapter and asks the view model for page 1. Each starsInfoList update
 * replaces the adapter's data. Tapping a video only records two positions; the cache changes only
 * when the confirm button is pressed.
 */
package com.zy.zhuyu.ui.acy.video

import android.app.Activity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.view.EmptyView
import com.zy.zhuyu.R
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.databinding.ActivityWishVideoListViewBinding
import com.zy.zhuyu.ui.adapter.WishVideoListAdapter
import com.zy.zhuyu.viewmodel.WishVideoListModel

class WishVideoListActivity : BaseVMActivity<ActivityWishVideoListViewBinding, WishVideoListModel>() {
    private var categoryCode = ""
    private lateinit var adapter: WishVideoListAdapter
    /**
     * Code of the template already held in the order cache. It is handed to the adapter when the
     * adapter is built, so it must be read before initRecycler runs.
     */
    private var selectVideoCode = ""
    override fun getModel(): Class<WishVideoListModel> {
        return WishVideoListModel::class.java
    }

    override fun initData() {
        // Both lines throw if the extra, the cached template or its code is null, so callers must
        // set them before starting this screen.
        categoryCode = intent.getStringExtra("category_code")!!
        selectVideoCode =CreateOrderCache.videoTemplateInfo!!.code!!
        mBinding.list.emptyView.setEmptyView(R.mipmap.ic_no_order, "暂无视频模板")
        // With pull-to-refresh turned off, the list is loaded once here and then grows only
        // through the adapter's load-more callback.
        mBinding.list.refreshLayout.setEnableRefresh(false)
        initRecycler()
        refreshList()
    }

    private fun initRecycler() {
        val context = this
        // The listener only stores the tapped positions; nothing reaches CreateOrderCache until
        // btnOk is pressed.
        adapter = WishVideoListAdapter(context,selectVideoCode,object : WishVideoListAdapter.OnVideoUseListener {
                override fun onClick(starPos: Int, videoPos: Int) {
                    this@WishVideoListActivity.starPosition=starPos
                    this@WishVideoListActivity.videoPosition=videoPos
                }
            })
        mBinding.list.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.list.recyclerView.adapter = adapter
        (mBinding.list.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun observe() {
        viewModel.starsInfoList.observe(this, Observer {
            // The whole list is swapped in and fully redrawn on every update, including each
            // load-more page the model emits.
            adapter.data = it
            adapter.notifyDataSetChanged()
        })
    }

    /**
     * 刷新列表
     */
    private fun refreshList() {
        // The page number is reset to 1 before the fetch. The load-more listener calls
        // getStarsVideo without a reset, so it continues from the model's current page.
        viewModel.setPage(1)
        viewModel.getStarsVideo(categoryCode, adapter)
    }

    override fun initClick() {
        mBinding.titleView.rightClick = {
            finish()
        }
        mBinding.list.refreshLayout.setOnRefreshListener {
            refreshList()
        }
        adapter.setLoadMoreListener {
            viewModel.getStarsVideo(categoryCode, adapter)
        }
        mBinding.btnOk.setOnClickListener {
            // Example: starPosition 2 and videoPosition 0 store list[2] as starInfo and
            // list[2].video_list[0] as the template. With -1 (nothing tapped), the cache is left
            // as it was, but RESULT_OK is still returned.
            if (videoPosition!=-1){
                //取当前场次的 当前视频类别的主播信息和视频信息
                CreateOrderCache.starInfo=viewModel.starsInfoList.value!![starPosition]
                CreateOrderCache.videoTemplateInfo =viewModel.starsInfoList.value!![starPosition].video_list!![videoPosition]
            }
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun isDialogStyle(): Boolean {
        return true
    }

    override fun setEmptyView(): EmptyView {
        return mBinding.list.emptyView
    }

    /**
     * -1 means nothing has been tapped yet; the adapter listener sets both fields together.
     */
    private var starPosition=-1
    private var videoPosition=-1
    override fun onDestroy() {
        super.onDestroy()
    }
}
