/*
 * Plays the videos of one order in a paged list and handles the actions offered on each video.
 * initData registers with EventBus, reads order_code from the intent, sets up the paged
 * RecyclerView and asks VideoListViewModel for the order detail. The videoList observer then fills
 * the adapter. Child clicks share, evaluate, download, start a new wish, follow or unfollow, or
 * close the screen; follow results return through followStatus and are written to the item at
 * curPosition. The lifecycle callbacks pause the adapter, release its cache and finally release
 * it, and onDestroy undoes the EventBus registration.
 */
package com.zy.zhuyu.ui.acy.video

import com.blankj.utilcode.util.ToastUtils
import com.ssp.baselibrary.utils.SaveMediaUtils
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.bean.user.UserInfo
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.store.UserInfoStore
import com.zy.commonlib.store.isLogin
import com.zy.commonlib.view.EmptyView
import com.zy.zhuyu.R
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.databinding.ActivityVideoOrderDetailViewBinding
import com.zy.zhuyu.ui.acy.account.EvaluateActivity
import com.zy.zhuyu.ui.acy.account.LoginActivity
import com.zy.zhuyu.ui.acy.wish.WishTemplateActivity
import com.zy.zhuyu.ui.adapter.OrderVideoDetailAdapter
import com.zy.zhuyu.ui.bean.StarInfoBean
import com.zy.zhuyu.ui.bean.VideoInfoBean
import com.zy.zhuyu.ui.bean.event.EvaluateSuccessEvent
import com.zy.zhuyu.ui.dialog.CancelFollowDialog
import com.zy.zhuyu.ui.dialog.ShareDialog
import com.zy.zhuyu.utils.FileDownloadUtil
import com.zy.zhuyu.viewmodel.VideoListViewModel
import com.zy.zhuyu.weiget.video.PagerLayoutManager
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 选择完成时 订单的详情 页面
 */

class OrderVideoDetailActivity : BaseVMActivity<ActivityVideoOrderDetailViewBinding, VideoListViewModel>() {

    /**
     * Created in initRecyclerView; the safe calls elsewhere turn every adapter step into a no-op
     * while it is still null.
     */
    private var videoAdapter: OrderVideoDetailAdapter? = null
    private var orderCode: String? = ""
    private lateinit var pagerLayoutManager: PagerLayoutManager
    /**
     * Index of the item whose follow button was tapped last. The followStatus observer updates
     * that item, so the index is set before follow or cancelFollow is called.
     */
    private var curPosition = 0

    override fun initData() {
        // Paired with the unregister call in onDestroy, so onMessageEvent receives
        // EvaluateSuccessEvent only while the screen exists.
        EventBus.getDefault().register(this)
        mBinding.titleView.setTitle("")
        orderCode = intent.getStringExtra("order_code")
        initRecyclerView()
        // orderCode is forced non-null here, so the screen expects an order_code extra.
        viewModel.getOrderDetail(orderCode!!)
    }

    private fun initRecyclerView() {
        videoAdapter = OrderVideoDetailAdapter(this)
        mBinding.list.recyclerView.adapter = videoAdapter
        (mBinding.list.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        pagerLayoutManager = PagerLayoutManager(this)
        // The adapter acts as the page-change listener, so the pager layout reports page switches
        // straight to it.
        pagerLayoutManager.setOnPageChangeListener(videoAdapter)
        mBinding.list.recyclerView.layoutManager = pagerLayoutManager
        // Pull-to-refresh is turned off, and the list is filled only from the getOrderDetail
        // result.
        mBinding.list.refreshLayout.setEnableRefresh(false)
    }

    override fun observe() {
        viewModel.let {
            it.videoList.observe(this) { list->
                videoAdapter?.data = list
                videoAdapter?.notifyDataSetChanged()
            }
            it.followStatus.observe(this) { status ->
                val bean = videoAdapter?.data?.get(curPosition)
                bean?.is_follow = status
                videoAdapter?.notifyItemChanged(curPosition)
            }
        }
    }

    override fun initClick() {
        mBinding.titleView.setRightClick {
            finish()
        }

        // Only these view ids reach the child click listener below.
        videoAdapter?.addChildClickViewIds(R.id.iv_share, R.id.tv_evlulate, R.id.tv_download,
            R.id.tv_custom_wish, R.id.iv_follow, R.id.iv_close
        )
        videoAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val videoBean: VideoInfoBean = adapter.data[position] as VideoInfoBean
            when (view.id) {
                R.id.iv_share -> {
                    val dialog = ShareDialog(this, videoBean)
                    dialog.show(supportFragmentManager, "test")
                }
                R.id.tv_evlulate -> {
                    // Evaluation needs the order detail loaded by getOrderDetail. If that detail
                    // has not arrived yet, the tap does nothing.
                    val orderDetailInfo = viewModel.orderDetailInfo.value
                    orderDetailInfo?.let {
                        val bundle = HashMap<String, Any>()
                        bundle["order_code"] = it.code!!
                        ActivityHelper.startActivity(EvaluateActivity::class.java, bundle)
                    }
                }
                R.id.tv_download -> {
                    // On completion, the downloaded file path is handed to SaveMediaUtils as a
                    // video and a short toast is shown.
                    FileDownloadUtil().singleDownload(this, videoBean.video_url, object : FileDownloadUtil.OnDownloadListener {
                        override fun onCompleted(path: String?) {
                            SaveMediaUtils.downloadMediaSuccess(File(path), "MEDIA_TYPE_VIDEO")
                            ToastUtils.showShort("下载完成")
                        }
                    })
                }
                R.id.tv_custom_wish -> {
                    // The order cache is cleared before the star is set, so the new wish starts
                    // with only this video's star code, name and avatar. This screen then
                    // finishes.
                    CreateOrderCache.clearAllCache()
                    CreateOrderCache.setStarInfoValue(StarInfoBean(code = videoBean.code, username = videoBean.username, avatar = videoBean.avatar))
                    ActivityHelper.startActivityFinish(WishTemplateActivity::class.java)
                }
                R.id.iv_follow -> {
                    // The checks run in order. A user who is not logged in goes to login. A tap on
                    // the user's own code is ignored. Otherwise a status of 1 asks for
                    // confirmation before cancelFollow, and any other status follows directly.
                    if (!isLogin()) {
                        ActivityHelper.startActivity(LoginActivity::class.java)
                        return@setOnItemChildClickListener
                    }
                    val userInfo: UserInfo = UserInfoStore.userInfo!!
                    if (videoBean.code!! == userInfo.code) {
                        return@setOnItemChildClickListener
                    }
                    curPosition = position
                    val followStatus = videoBean.is_follow
                    if(followStatus==1){
                        showCancelFollowDialog(videoBean.code!!)
                    }else{
                        viewModel.follow(videoBean.code!!)
                    }
                }
                R.id.iv_close->{
                    finish()
                }
            }
        }
    }

    //弹窗提示是否取消关注
    private fun showCancelFollowDialog(code: String) {
        // cancelFollow runs only when the dialog's option1 is chosen.
        val codeFollowDialog= CancelFollowDialog(object : CancelFollowDialog.OnOptionListener {
            override fun option1() {
                viewModel.cancelFollow(code)
            }
        })
        codeFollowDialog.show(supportFragmentManager,"2")
    }

    override fun setEmptyView(): EmptyView = mBinding.list.emptyView

    override fun onPause() {
        super.onPause()
        // The adapter is paused here, its cache is released in onStop, and it is fully released in
        // onDestroy.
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
        EventBus.getDefault().unregister(this)
    }


    //当评论完成时，直接显示已经评论的状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EvaluateSuccessEvent) {
        // Only the first item of videoList is marked as commented, and then the whole list is
        // redrawn.
        val bean = viewModel.videoList.value?.get(0)!!
        bean.is_comment = 1
        videoAdapter?.notifyDataSetChanged()
    }



    override fun getModel(): Class<VideoListViewModel> = VideoListViewModel::class.java

    override fun isDialogStyle(): Boolean = true

}
