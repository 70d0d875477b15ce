/*
 * Shows a paged list of videos that the user can follow, share or open the poster's home page
 * from. initData builds the RecyclerView and adapter, then asks VideoListViewModel for the first
 * page. The view model reports back through the videoList and followStatus LiveData, which observe
 * turns into adapter updates. curPosition links a follow tap to the followStatus result that
 * arrives later. The adapter's player is paused, cleared and released across onPause, onStop and
 * onDestroy, and the EventBus subscription lasts from initData to onDestroy.
 */
package com.zy.zhuyu.ui.acy.video

import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.SimpleItemAnimator
import com.biansemao.stackcardlayoutmanager.StackCardLayoutManager2
import com.umeng.socialize.UMShareAPI
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.store.UserInfoStore
import com.zy.commonlib.store.isLogin
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.ActivityVideoListView2Binding
import com.zy.zhuyu.ui.acy.account.LoginActivity
import com.zy.zhuyu.ui.acy.recomm.StarHomePageActivity
import com.zy.zhuyu.ui.adapter.VideoListAdapter
import com.zy.zhuyu.ui.bean.VideoInfoBean
import com.zy.zhuyu.ui.bean.event.LoginStatusEvent
import com.zy.zhuyu.ui.dialog.CancelFollowDialog
import com.zy.zhuyu.ui.dialog.ShareDialog
import com.zy.zhuyu.viewmodel.VideoListViewModel
import com.zy.zhuyu.weiget.video.PagerLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoListActivity : BaseVMActivity<ActivityVideoListView2Binding, VideoListViewModel>() {

    /**
     * Row of the last follow or cancel-follow tap. The followStatus observer reads it to find
     * which author's state changed.
     */
    private var curPosition = 0
    private var pagerLayoutManager: PagerLayoutManager? = null
    internal var videoAdapter: VideoListAdapter? = null

    /**
     * initRecyclerView must run before getVideoList, because the request is passed videoAdapter!!,
     * which is null until then.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        mBinding!!.list.emptyView!!.setEmptyView(R.mipmap.ic_no_data, "暂无视频")
        mBinding!!.titleView.setTitle("")
        initRecyclerView()
        viewModel.getVideoList(true, mBinding!!.list.refreshLayout, videoAdapter!!)
        // Pull-to-refresh is turned off even though initRecyclerView sets a refresh listener.
        // Reloads come from a login event instead.
        mBinding!!.list.refreshLayout.setEnableRefresh(false)

    }

    private fun initRecyclerView() {
        videoAdapter = VideoListAdapter(this)
        mBinding!!.list.recyclerView.adapter = videoAdapter
        (mBinding!!.list.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        pagerLayoutManager = PagerLayoutManager(this)
        pagerLayoutManager?.setRecyclerView(mBinding!!.list.recyclerView)
        // The adapter receives page changes.
        pagerLayoutManager?.setOnPageChangeListener(videoAdapter)
        val layoutManager = StackCardLayoutManager2(this)
        layoutManager.setOnPositionChangeListener { position, view ->
            var v = view
            if (v == null) {
                v = layoutManager.findViewByPosition(position)!!
            }
            Log.i("test", "position------------------------$position   view=$v")
            videoAdapter?.onPageSelected(position, v)
        }
        // Only the PagerLayoutManager is installed on the list, so it alone drives page changes
        // into the adapter.
        mBinding!!.list.recyclerView.layoutManager = pagerLayoutManager

        // Refresh resets the view model's page to 1 before a reload with true. Load-more passes
        // false and continues from whatever page the view model holds.
        mBinding!!.list.refreshLayout.setOnRefreshListener {
            viewModel.setPage(1)
            viewModel.getVideoList(true, mBinding!!.list.refreshLayout, videoAdapter!!)
        }
        videoAdapter?.setLoadMoreListener {
            viewModel.getVideoList(false, mBinding!!.list.refreshLayout, videoAdapter!!)
        }
        // id是在xml中定义的
        videoAdapter?.addChildClickViewIds(R.id.iv_share, R.id.tv_custom_wish, R.id.iv_follow)
        //item子控件的点击事件
        videoAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as VideoInfoBean
            when (view.id) {
                R.id.iv_follow -> {
                    // A signed-out user is sent to login, and nothing is followed.
                    if (!isLogin()) {   //判断用户是否登录
                        ActivityHelper.startActivity(LoginActivity::class.java)
                        return@setOnItemChildClickListener
                    }
                    // A tap on the user's own video does nothing, because its code matches the
                    // stored user code.
                    if (bean.code!! == UserInfoStore.getUserInfo()!!.code) {    //自己不能关注自己
                        return@setOnItemChildClickListener
                    }
                    curPosition = position
                    // is_follow of 1 leads to a confirmation dialog before unfollowing. Any other
                    // value follows at once with no prompt.
                    if (bean.is_follow == 1) {    //为1表示当前关注状态为已关注则要取消关注
                        showCancelFollowDialog(bean.code!!)
                    } else {
                        viewModel.follow(bean.code!!)
                    }
                }
                R.id.iv_share -> {
                    // 分享
                    val shareDialog = ShareDialog(this, bean)
                    shareDialog.show(supportFragmentManager, "test")
                }
                R.id.tv_custom_wish -> {
                    val segment: MutableMap<String, String> = HashMap()
                    segment["user_code"] = bean.code.toString()
                    // The poster's code is passed to the home page under the user_code key.
                    ActivityHelper.startActivityFinish(
                        StarHomePageActivity::class.java,
                        segment
                    )
                }
            }
        }
    }

    private fun showCancelFollowDialog(code: String) {
        CancelFollowDialog(object : CancelFollowDialog.OnOptionListener {
            override fun option1() {
                viewModel.cancelFollow(code)
            }

        }).show(supportFragmentManager, "2")
    }

    // the adapter's data setter is internal to the BRVAH library
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun observe() {
        // Each emission replaces the whole list and redraws every row.
        viewModel.videoList.observe(this, { data ->
            videoAdapter?.data = data
            videoAdapter?.notifyDataSetChanged()
        })
        // Every row whose code matches the tapped author gets the new is_follow value. For
        // example, if rows 0, 3 and 7 share that author, all three are updated and redrawn, not
        // only row curPosition.
        viewModel.followStatus.observe(this, {
            val bean = videoAdapter?.data?.get(curPosition)
            val size = videoAdapter?.data?.size!!
            if (size > 0) {
                for (i in 0 until size) {
                    if (videoAdapter?.data!![i].code.equals(bean?.code)) {
                        videoAdapter?.data!![i].is_follow = it
                        videoAdapter?.notifyItemChanged(i)
                    }
                }
            }
        })
    }

    override fun initClick() {
        mBinding!!.titleView.setRightClick {
            finish()
        }
    }

    override fun setEmptyView() = mBinding!!.list.emptyView

    override fun onPause() {
        super.onPause()
        // Playback is paused here. onStop then calls cacheRelease, and onDestroy calls release.
        videoAdapter?.pause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        videoAdapter?.cacheRelease()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoAdapter?.release()
        // This matches the register call in initData, so the destroyed activity no longer receives
        // login events.
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results are passed on to the Umeng share API, so shares started from
        // ShareDialog get their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs on the main thread. After a login, for example one started from a follow tap, the list
     * reloads from page 1 so that follow states reflect the logged-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStatusEvent) {
        if (event.isLogin) {
            viewModel.setPage(1)
            viewModel.getVideoList(true, mBinding!!.list.refreshLayout, videoAdapter!!)
        }
    }

    override fun isDialogStyle() = true

    override fun getModel() = VideoListViewModel::class.java
}
