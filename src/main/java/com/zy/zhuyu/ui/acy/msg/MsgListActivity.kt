/*
 * Shows the list of conversations and opens MsgChatActivity for the tapped one. Loading is paged
 * by MsgListViewModel: pull-to-refresh and onResume reset the page to 1 and reload. Load-more
 * fetches without resetting the page. The refresh layout and adapter are handed over so the view
 * model can update them. Each msgList emission replaces the adapter data, and the first non-empty
 * one also sizes the content container.
 */
package com.zy.zhuyu.ui.acy.msg

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.view.EmptyView
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.ActivityMsgListViewBinding
import com.zy.zhuyu.ui.adapter.MsgListAdapter
import com.zy.zhuyu.ui.bean.MsgListBean
import com.zy.zhuyu.viewmodel.MsgListViewModel

class MsgListActivity : BaseVMActivity<ActivityMsgListViewBinding,MsgListViewModel>() {

    private lateinit var adapter: MsgListAdapter

    override fun getModel() = MsgListViewModel::class.java

    override fun isDialogStyle(): Boolean {
        return true
    }

    override fun initData() {
        mBinding.titleView.setLineIsVisible(true)
        mBinding.list.emptyView.setEmptyView(R.mipmap.ic_no_msg, "暂无消息")
        mBinding.list.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = MsgListAdapter()
        mBinding.list.recyclerView.adapter = adapter

        mBinding.list.refreshLayout.setOnRefreshListener {
            viewModel.setPage(1)
            viewModel.getMsgList(mBinding.list.refreshLayout,adapter)
        }

        adapter.setLoadMoreListener {
            viewModel.getMsgList(mBinding.list.refreshLayout,adapter)
        }
    }

    /**
     * Makes the content size fixed by the first non-empty list. Later growth past 4 messages does
     * not resize it.
     */
    private var isInitHeight = false

    // Sizes the content area from screen width; taller when there are more than 4 messages
    private fun reSetHeight(){
        var isMax = false
        if(viewModel.msgList.value!=null&&viewModel.msgList.value!!.size>4){
            isMax = true
        }

        // Example: with a 1080 px screen and qb_px_20 resolving to 20 px, the width is 1060. The
        // height is 1113 for 4 or fewer messages, or 1886 for more (1886.8 truncated by toInt).
        var contentWidth = ScreenUtils.getScreenWidth() - resources.getDimension(R.dimen.qb_px_20)

        var contentHeight = if (isMax) contentWidth * 1.78 else contentWidth * 1.05

        var params = (mBinding.contentParent.layoutParams)
        params.width = contentWidth.toInt()
        params.height = contentHeight.toInt()
        mBinding.contentParent.layoutParams = params
    }

    override fun observe() {
        viewModel.msgList.observe(this, Observer {
            // reSetHeight reads msgList.value, which at this point is the list just emitted.
            if(!isInitHeight && it.size!=0){
                isInitHeight = true
                reSetHeight()
            }
            // Copies the emitted list into a new mutable list for the adapter.
            adapter.data = it.toMutableList()
            adapter.notifyDataSetChanged()
        })
    }

    override fun initClick() {
        mBinding.titleView.setRightClick {
            finish()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = (adapter.data[position] as MsgListBean)
            ActivityHelper.startActivity(MsgChatActivity::class.java, HashMap<String, Any>().apply {
                // Throws if the tapped entry has no user_code.
                put("user_code", bean.user_code!!)
            })
        }
    }

    override fun setEmptyView(): EmptyView{
        return mBinding.list.emptyView
    }

    override fun onResume() {
        // initData starts no load, so this first resume performs the initial fetch. Every later
        // return to the screen reloads from page 1.
        super.onResume()
        viewModel.setPage(1)
        viewModel.getMsgList(mBinding.list.refreshLayout,adapter)
    }

}
