/*
 * Plays a single video, loaded by the code passed in the "video_code" extra, inside a paging
 * RecyclerView whose adapter also handles playback. Child clicks in an item close the screen,
 * follow or unfollow the video's author, open a share dialog, or open the author's home page.
 * Follow results come back through followStatus, and each item sharing the changed author's code
 * is updated in place. The adapter's player is paused, cache-released and released as the activity
 * pauses, stops and is destroyed. A login event reloads the video so its follow state matches the
 * new user.
 */
package com.zy.zhuyu.ui.acy.video

import android.content.Intent
import androidx.recyclerview.widget.SimpleItemAnimator
import com.umeng.socialize.UMShareAPI
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.base.loadmore.LoadMoreStatus
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.store.UserInfoStore
import com.zy.commonlib.store.isLogin
import com.zy.commonlib.view.EmptyView
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.ActivitySquareVideoDetailViewBinding
import com.zy.zhuyu.ui.acy.account.LoginActivity
import com.zy.zhuyu.ui.acy.recomm.StarHomePageActivity
import com.zy.zhuyu.ui.adapter.SquareVideoListAdapter
import com.zy.zhuyu.ui.bean.VideoInfoBean
import com.zy.zhuyu.ui.bean.event.LoginStatusEvent
import com.zy.zhuyu.ui.dialog.CancelFollowDialog
import com.zy.zhuyu.ui.dialog.ShareDialog
import com.zy.zhuyu.viewmodel.VideoListViewModel
import com.zy.zhuyu.weiget.video.PagerLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SquareVideoDetailActivity : BaseVMActivity<ActivitySquareVideoDetailViewBinding, VideoListViewModel>() {

    /**
     * Also reused to reload the video after a login event.
     */
    private var videoCode: String? = ""
    // position of the item whose follow state was last changed
    private var curPosition = 0

    private var videoAdapter: SquareVideoListAdapter? = null
    private var pagerLayoutManager: PagerLayoutManager? = null


    override fun setEmptyView(): EmptyView {
        return mBinding.list.emptyView
    }

    override fun isDialogStyle(): Boolean {
        return true
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        mBinding.list.emptyView.setEmptyView(R.mipmap.ic_no_data, "暂无视频")
        // Refresh is off because only the one video is ever loaded here.
        mBinding.list.refreshLayout.setEnableRefresh(false)
        videoCode = intent.getStringExtra("video_code")
        initRecyclerView()
        // The intent must carry "video_code", or this line throws.
        viewModel.getSingVideo(videoCode!!)
    }

    private fun initRecyclerView() {
        videoAdapter = SquareVideoListAdapter(this)
        mBinding.list.recyclerView.adapter = videoAdapter
        (mBinding.list.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        pagerLayoutManager = PagerLayoutManager(this)
        // The adapter is told about page changes made by the layout manager.
        pagerLayoutManager!!.setOnPageChangeListener(videoAdapter)
        mBinding.list.recyclerView.layoutManager = pagerLayoutManager
        // END means the adapter never asks for further pages.
        videoAdapter?.setLoadMoreStatus(LoadMoreStatus.END)
        // Only views whose ids are listed here reach the child click listener below.
        videoAdapter?.addChildClickViewIds(
            R.id.iv_share,
            R.id.tv_custom_wish,
            R.id.iv_follow,
            R.id.iv_close,
            R.id.iv_close2,
        )
        videoAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as VideoInfoBean
            when (view.id) {
                R.id.iv_close, R.id.iv_close2 -> finish()
                R.id.iv_follow -> {
                    if (!isLogin()) {
                        ActivityHelper.startActivity(LoginActivity::class.java)
                        return@setOnItemChildClickListener
                    }
                    // no follow action on the user's own video
                    if (bean.code!! == UserInfoStore.getUserInfo()!!.code) return@setOnItemChildClickListener
                    // This is saved before the request, because the followStatus observer reads it
                    // to find the author.
                    curPosition = position
                    // A value of 1 means already followed, so unfollowing asks for confirmation
                    // first. Any other value follows at once.
                    if ( bean.is_follow == 1) {
                        showCancelFollowDialog(bean.code!!)
                    } else {
                        viewModel.follow(bean.code!!)
                    }
                }
                R.id.iv_share -> {
                    ShareDialog(this, bean).show(supportFragmentManager, "test")
                }
                R.id.tv_custom_wish -> {
                    val map: MutableMap<String, Any> = HashMap()
                    // The author's code is passed as "user_code".
                    map["user_code"] = bean.code.toString()
                    ActivityHelper.startActivity(StarHomePageActivity::class.java, map)
                }
            }
        }
    }

    private fun showCancelFollowDialog(code: String) {
        val cancelFollowDialog = CancelFollowDialog(
            object : CancelFollowDialog.OnOptionListener {
                // Only option1 triggers the unfollow.
                override fun option1() {
                    viewModel.cancelFollow(code)
                }
            })
        cancelFollowDialog.show(supportFragmentManager, "2")
    }

    override fun observe() {
        viewModel.videoList.observe(this
        ) { list ->
            videoAdapter?.data = list
            videoAdapter?.notifyDataSetChanged()
        }

        viewModel.followStatus.observe(this
        ) { integer ->
            val video = videoAdapter?.data?.get(curPosition)
            val size = videoAdapter?.data?.size!!
            if (size > 0) {
                // Every item by the same author is updated, not just curPosition. For example, if
                // items 0 and 3 share an author, both get the new value and are redrawn.
                for (i in 0 until size) {
                    if (videoAdapter?.data!![i].code.equals(video?.code)) {
                        videoAdapter?.data!![i].is_follow = integer
                        videoAdapter?.notifyItemChanged(i)
                    }
                }
            }
        }
    }


    override fun initClick() {

    }

    override fun onPause() {
        super.onPause()
        // Playback is paused whenever the screen leaves the foreground.
        videoAdapter?.pause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // The adapter's cache is released once the screen is no longer visible.
        videoAdapter?.cacheRelease()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoAdapter?.release()
        // This pairs with the register call in initData.
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to UMShareAPI so it can handle results of screens it launched while
        // sharing.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs on the main thread. Only a login (not a logout) reloads the video, so its follow state
     * reflects the newly logged-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStatusEvent) {
        if (event.isLogin)
            viewModel.getSingVideo(videoCode!!)
    }

    override fun getModel(): Class<VideoListViewModel> {
        return VideoListViewModel::class.java
    }
}
