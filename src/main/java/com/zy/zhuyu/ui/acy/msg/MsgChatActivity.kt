/*
 * Shows one chat conversation with the user named by the "user_code" intent extra. initData reads
 * that code, builds the list, then asks ChatMsgViewModel to load the conversation and mark it
 * read. observe pushes each loaded list into ChatMsgAdapter. Sending from the keyboard goes
 * through the view model; on success the input is cleared and the list reloads. Tapping a
 * message's type label opens another screen chosen by the message's type.
 */
package com.zy.zhuyu.ui.acy.msg

import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.view.EmptyView
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.ActivityMsgChatActivityBinding
import com.zy.zhuyu.ui.acy.order.MyCouponListActivity
import com.zy.zhuyu.ui.acy.recomm.StarHomePageActivity
import com.zy.zhuyu.ui.acy.video.OrderVideoDetailActivity
import com.zy.zhuyu.ui.adapter.ChatMsgAdapter
import com.zy.zhuyu.ui.bean.MsgChatInfoBean
import com.zy.zhuyu.viewmodel.ChatMsgViewModel

class MsgChatActivity : BaseVMActivity<ActivityMsgChatActivityBinding,ChatMsgViewModel>() {

    /**
     * Set from the intent in initData and passed to every load, read and send call on the view
     * model.
     */
    private var userCode = ""

    override fun getModel() = ChatMsgViewModel::class.java

    override fun isDialogStyle(): Boolean {
        return true
    }

    override fun initData() {
        // The extra is required: `!!` throws NullPointerException if the activity was started
        // without "user_code". It must be set before the view model calls below, which all take
        // it.
        userCode = intent.getStringExtra("user_code")!!
        initRecyclerView()

        // The first load passes 0, while the reload after a successful send passes 1.
        viewModel.getChatList(0,userCode)
        viewModel.readMsg(userCode)
    }

    /**
     * Kept as a field so the scroll listener can ask for the first visible position; null until
     * initRecyclerView runs.
     */
    private var layoutManager: LinearLayoutManager? = null

    private fun initRecyclerView(){
        mBinding.titleView.setLineIsVisible(true)
        adapter = ChatMsgAdapter()

        layoutManager = LinearLayoutManager(this)
        mBinding.list.recyclerView.layoutManager = layoutManager
        mBinding.list.recyclerView.adapter = adapter
        mBinding.list.refreshLayout.setEnableRefresh(false)

        // Only ids registered here fire the child-click listener below, so the type label is the
        // only clickable child.
        adapter.addChildClickViewIds(R.id.tv_left_type)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = (adapter.data[position] as MsgChatInfoBean)
            when (view.id) {
                R.id.tv_left_type -> {
                    // Types other than 1, 2 and 3 do nothing. Types 1 and 3 pass business_no on;
                    // type 3 converts it to a String first.
                    when (bean.type) {
                        1 -> {
                            ActivityHelper.startActivity(OrderVideoDetailActivity::class.java,
                                HashMap<String, Any>().apply {
                                    put("type", 2)
                                    put("order_code", bean.business_no)
                                })
                        }
                        2 -> {
                            ActivityHelper.startActivity(MyCouponListActivity::class.java)
                        }
                        3 -> {
                            ActivityHelper.startActivity(StarHomePageActivity::class.java, HashMap<String, Any>().apply {
                                put("user_code", bean.business_no.toString())
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Assigned only in initRecyclerView. observe and the listeners read it, so touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ChatMsgAdapter

    override fun observe() {
        viewModel.chatList.observe(this, Observer { list ->
            adapter.data = list
            adapter.notifyDataSetChanged()
            mBinding.list.recyclerView.scrollToPosition(adapter.data.size - 1)
        })

        viewModel.sendMsgStatus.observe(this, Observer {
            // A false result keeps the typed text and the keyboard as they are.
            if(it){
                mBinding.etInput.setText("")
                KeyboardUtils.hideSoftInput(this)
                viewModel.getChatList(1,userCode)
            }
        })

        viewModel.loadMsgComple.observe(this,Observer {
        })
    }

    override fun initClick() {
        mBinding.titleView.setRightClick {
            finish()
        }

        mBinding.etInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND ) {
                viewModel.sendMsg(userCode,mBinding.etInput.text.toString())
                return@setOnEditorActionListener true
            }
            false
        }

        mBinding.list.recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Log.i("test","onScrollStateChanged pos=${layoutManager?.findFirstVisibleItemPosition()}")
                layoutManager?.findFirstVisibleItemPosition()
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.i("test","onScrolled pos=${layoutManager?.findFirstVisibleItemPosition()}")
            }
        })
    }

    override fun setEmptyView(): EmptyView{
        return mBinding.list.emptyView
    }

    override fun onPause() {
        super.onPause()
    }
}
