/*
 * Shows a single video, or the video of an order, as a one-page paging list in a dialog-styled
 * screen. It loads by order code when type is 2 and by video code otherwise, and runs the same
 * load again after a login event. The view model's LiveData fills the adapter. Item child clicks
 * drive evaluate, share, download, wish-template and follow actions. The EventBus registration in
 * initData is paired with the unregister in onDestroy, and the adapter's player is paused,
 * cache-released and released as the screen pauses, stops and is destroyed.
 */
package com.zy.zhuyu.ui.acy.video

import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.ssp.baselibrary.utils.SaveMediaUtils
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.base.loadmore.LoadMoreStatus
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.store.UserInfoStore
import com.zy.commonlib.store.isLogin
import com.zy.commonlib.view.EmptyView
import com.zy.zhuyu.R
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.databinding.ActivityVideoDetailViewBinding
import com.zy.zhuyu.ui.acy.account.EvaluateActivity
import com.zy.zhuyu.ui.acy.account.LoginActivity
import com.zy.zhuyu.ui.acy.wish.WishTemplateActivity
import com.zy.zhuyu.ui.adapter.VideoDetailAdapter
import com.zy.zhuyu.ui.bean.StarInfoBean
import com.zy.zhuyu.ui.bean.VideoInfoBean
import com.zy.zhuyu.ui.bean.event.EvaluateSuccessEvent
import com.zy.zhuyu.ui.bean.event.LoginStatusEvent
import com.zy.zhuyu.ui.dialog.CancelFollowDialog
import com.zy.zhuyu.ui.dialog.ShareDialog
import com.zy.zhuyu.utils.FileDownloadUtil
import com.zy.zhuyu.viewmodel.VideoListViewModel
import com.zy.zhuyu.weiget.video.PagerLayoutManager
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoDetailActivity : BaseVMActivity<ActivityVideoDetailViewBinding,VideoListViewModel>()  {

    /**
     * Read from the "type" extra with a default of 1 and also passed to the adapter; 2 selects
     * order mode, and any other value loads by videoCode.
     */
    private var type : Int = 0
    private var videoCode: String? = ""
    private var orderCode: String? = ""
    /**
     * Index of the item whose follow button was last tapped; it is set before follow or
     * cancelFollow runs so that the followStatus observer updates that row.
     */
    private var curPosition = 0

    override fun getModel(): Class<VideoListViewModel> {
        return VideoListViewModel::class.java
    }

    override fun observe() {
        // Replaces the whole data list and redraws every row.
        viewModel.videoList.observe(this,{
            videoAdapter?.data = it
            videoAdapter?.notifyDataSetChanged()
        })

        // Example: a follow tap on item 0 sets curPosition to 0, then followStatus emitting 1 sets
        // that item's is_follow to 1 and rebinds only row 0.
        viewModel.followStatus.observe(this,{
            videoAdapter?.data?.get(curPosition)?.is_follow = it
            videoAdapter?.notifyItemChanged(curPosition)
        })
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        mBinding.titleView.setTitle("")
        type = intent.getIntExtra("type",1)
        videoCode = intent.getStringExtra("video_code")
        orderCode = intent.getStringExtra("order_code")

        // Creates videoAdapter before the load request; the observers skip their work while it is
        // null.
        initRecyclerView()

        // The !! throws if the matching extra was not supplied.
        if (type == 2){
            viewModel.getOrderDetail(orderCode!!)
        }else{
            viewModel.getSingVideo(videoCode!!)
        }
    }

    private var videoAdapter : VideoDetailAdapter?=null
    private var pagerLayoutManager: PagerLayoutManager?=null

    private fun initRecyclerView() {
        videoAdapter = VideoDetailAdapter(this,type)
        mBinding.list.recyclerView.adapter = videoAdapter
        (mBinding.list.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        pagerLayoutManager = PagerLayoutManager(this)
        // The adapter listens for page changes from the layout manager.
        videoAdapter?.let {
            pagerLayoutManager?.setOnPageChangeListener(it)
        }
        mBinding.list.recyclerView.layoutManager = pagerLayoutManager
        // With refresh disabled and load-more marked END, the list holds only what the single load
        // returns.
        mBinding.list.refreshLayout.setEnableRefresh(false)

        videoAdapter?.loadMoreStatus = LoadMoreStatus.END
    }

    override fun isDialogStyle(): Boolean {
        return true
    }

    override fun initClick() {

        mBinding.titleView.setRightClick {
            finish()
        }

        // Only these child ids reach the listener below.
        videoAdapter?.addChildClickViewIds(R.id.iv_share,R.id.tv_evlulate,R.id.tv_download,R.id.tv_custom_wish,R.id.iv_follow)
        videoAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as VideoInfoBean
            when (view.id) {
                R.id.tv_evlulate -> {
                    // nothing to evaluate until the order detail has been loaded
                    val orderInfo = viewModel.orderDetailInfo.value ?: return@setOnItemChildClickListener
                    val params = HashMap<String, String>()
                    params["order_code"] = orderInfo.code!!
                    ActivityHelper.startActivity(EvaluateActivity::class.java,params)
                }
                R.id.iv_share -> {
                    //分享
                    ShareDialog(this, bean).show(supportFragmentManager, "test")
                }
                R.id.tv_download -> {
                    //下载
                    val downloadUtil = FileDownloadUtil()
                    // When the download completes, the saved file is registered as video media and
                    // a toast is shown.
                    downloadUtil.singleDownload(this, bean.video_url, object :
                        FileDownloadUtil.OnDownloadListener {
                        override fun onCompleted(path: String?) {
                            SaveMediaUtils.downloadMediaSuccess(File(path), "MEDIA_TYPE_VIDEO")
                            ToastUtils.showShort("下载完成")
                        }
                    })
                }
                R.id.tv_custom_wish -> {
                    //模板
                    CreateOrderCache.clearAllCache()
                    CreateOrderCache.setStarInfoValue(StarInfoBean(code = bean.code, username = bean.username, avatar = bean.avatar))
                    ActivityHelper.startActivityFinish(WishTemplateActivity::class.java)
                }
                R.id.iv_follow -> {
                    //关注
                    if (!isLogin()){
                        ActivityHelper.startActivity(LoginActivity::class.java)
                        return@setOnItemChildClickListener
                    }
                    val code = bean.code!!
                    // Tapping follow on the current user's own item does nothing.
                    if (code == UserInfoStore.getUserInfo()!!.code){
                        return@setOnItemChildClickListener
                    }

                    curPosition = position

                    // An is_follow of 1 means the item is already followed, so a confirmation
                    // dialog is shown before unfollowing; any other value follows at once.
                    if (bean.is_follow == 1){
                        showCancelFollowDialog(code)
                    }else{
                        viewModel.follow(code)
                    }
                }
            }
        }
    }

    //取消关注弹窗
    private fun showCancelFollowDialog(code: String) {
        // Only option1 triggers cancelFollow; other dialog outcomes leave the follow state
        // unchanged.
        CancelFollowDialog(object : CancelFollowDialog.OnOptionListener {
            override fun option1() {
                viewModel.cancelFollow(code)
            }
        }).show(supportFragmentManager, "2")
    }

    override fun setEmptyView(): EmptyView {
        return mBinding.list.emptyView
    }

    override fun onPause() {
        super.onPause()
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStatusEvent){
        // Repeats the initData load so that login-dependent fields are fetched again.
        if (event.isLogin){
            if (type == 2){
                viewModel.getOrderDetail(orderCode!!)
            }else{
                viewModel.getSingVideo(videoCode!!)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EvaluateSuccessEvent){
        // Marks the first item as commented; this throws if the list is null or empty.
        viewModel.videoList.value?.get(0)!!.apply {
            is_comment = 1
        }

        videoAdapter?.notifyDataSetChanged()
    }
}
