/*
 * Shows one star's home page: a profile header, a horizontal video strip, a paged grid of wish
 * categories, and a comment list that pages in more items as the outer scroll view reaches its
 * bottom. initData reads the star code, builds the adapters, and asks the view model for star
 * info, comments and categories. The results come back as LiveData that observe() turns into
 * views. Follow and unfollow go through the view model, and every follow-status change re-fetches
 * the star info. Choosing a category, from the pager or the wish dialog, seeds CreateOrderCache
 * with the star info and opens the wish template screen.
 */
package com.zy.zhuyu.ui.acy.recomm

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.base.loadmore.LoadMoreStatus
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.store.UserInfoStore
import com.zy.commonlib.store.isLogin
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.R
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.databinding.ActivityStarHomepageViewBinding
import com.zy.zhuyu.ui.acy.account.LoginActivity
import com.zy.zhuyu.ui.acy.video.VideoDetailActivity
import com.zy.zhuyu.ui.acy.wish.WishTemplateActivity2
import com.zy.zhuyu.ui.adapter.CategoryViewPagerAdapter
import com.zy.zhuyu.ui.adapter.CommentListAdapter
import com.zy.zhuyu.ui.adapter.StarHomeVideoAdapter
import com.zy.zhuyu.ui.bean.CategoryTypeBean
import com.zy.zhuyu.ui.bean.StarInfoBean
import com.zy.zhuyu.ui.bean.VideoInfoBean
import com.zy.zhuyu.ui.bean.event.LoginStatusEvent
import com.zy.zhuyu.ui.dialog.CancelFollowDialog
import com.zy.zhuyu.ui.dialog.PublishDialog
import com.zy.zhuyu.ui.dialog.WishCategoryDialog
import com.zy.zhuyu.utils.CalculationUtil
import com.zy.zhuyu.viewmodel.StarHomePageViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StarHomePageActivity : BaseVMActivity<ActivityStarHomepageViewBinding, StarHomePageViewModel>() {


    /**
     * Read from the "user_code" extra and reused for every view model request, including
     * re-fetches after follow changes and login events.
     */
    private var starCode: String = ""
    /**
     * Read with a default of 0, so a caller that omits the "type" extra also clears the order
     * cache.
     */
    private var type = 0 //入口类型，为0时清空下单缓存

    /**
     * Assigned in initRecyclerView; observe() and initClick() use both adapters, so they must run
     * after it or the lateinit access throws.
     */
    private lateinit var videoAdapter: StarHomeVideoAdapter
    private lateinit var commentAdapter: CommentListAdapter



    override fun initData() {
        // Paired with the unregister in onDestroy; while registered, onMessageEvent receives login
        // events.
        EventBus.getDefault().register(this)
        // The `!!` throws NullPointerException if the screen is started without a "user_code"
        // extra.
        starCode = intent.getStringExtra("user_code")!!
        type = intent.getIntExtra("type", 0)

        if (type == 0) {
            CreateOrderCache.clearAllCache()
        }
        // Must come before the comment request below, which is handed commentAdapter.
        initRecyclerView()
        viewModel.getStarInfo(starCode)
        // Fetches the first comment page; the scroll listener in initRecyclerView asks for further
        // pages with the same adapter.
        viewModel.getStarCommentList(commentAdapter, starCode)
        viewModel.getCategoryTypeList(starCode)

    }

    private fun initRecyclerView() {

        //视频列表
        mBinding.videoRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        videoAdapter = StarHomeVideoAdapter(this)
        mBinding.videoRecyclerView.adapter = videoAdapter

        mBinding.commentRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The comment list sits inside the NestedScrollView, so its own nested scrolling is off
        // and the outer view does the scrolling; paging is therefore driven by the outer view's
        // scroll listener.
        mBinding.commentRecyclerView.setNestedScrollingEnabled(false);
        mBinding.commentRecyclerView.setHasFixedSize(false);
        mBinding.commentRecyclerView.setFocusable(false);
        commentAdapter = CommentListAdapter()
        mBinding.commentRecyclerView.adapter = commentAdapter

        commentAdapter.setLoadMoreListener {

        }
        //滚动到底部时加载更多评论
        mBinding.nestScrollview.setOnScrollChangeListener { v: NestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight)) {
                // Reached only when scrollY equals the content height minus the viewport height,
                // i.e. exactly at the bottom: content 3000px in an 1800px view triggers at scrollY
                // 1200. The view model's isLoadMore decides between fetching another page and
                // marking the list END.
                if (viewModel.isLoadMore) {
                    viewModel.getStarCommentList(commentAdapter, starCode)

                } else {
                    commentAdapter.setLoadMoreStatus(LoadMoreStatus.END)
                }
            }
        }


    }

    /**
     * Receives categories already grouped into pages (one inner list per pager page); tapping any
     * item opens the wish flow for that category.
     */
    private fun initTypeViewPager(categorysList: MutableList<MutableList<CategoryTypeBean>>) {

        val adapter = CategoryViewPagerAdapter(this, object : CategoryViewPagerAdapter.OnItemClickListener {
            override fun onItemClick(categoryBean: CategoryTypeBean) {
                toWishAcitivity(categoryBean.category_code!!, categoryBean.category_name!!)
            }

        })
        adapter.setData(categorysList)
        mBinding.categoryViewpager.adapter = adapter

        mBinding.indicatorView.setSliderColor(ContextCompat.getColor(this, R.color.grgray), ContextCompat.getColor(this, R.color.color_theme))
        mBinding.indicatorView.setSliderWidth(mBinding.indicatorView.getResources().getDimension(R.dimen.qb_px_5) //设置宽高
            , mBinding.indicatorView.getResources().getDimension(R.dimen.qb_px_10)
        )
        mBinding.indicatorView.setSliderHeight(mBinding.indicatorView.getResources().getDimension(R.dimen.qb_px_5))
        //设置滑动模式
        mBinding.indicatorView.setSlideMode(4)
        //设置指示器样式
        mBinding.indicatorView.setIndicatorStyle(4)
        // Called last, after the adapter and the slider settings are in place.
        mBinding.indicatorView.setupWithViewPager(mBinding.categoryViewpager) //绑定ViewPager
    }

    override fun observe() {
        // Fires on the first load and again each time getStarInfo re-runs, after follow changes
        // and logins, so the whole header is rewritten every time.
        viewModel.startInfo.observe(this, Observer<StarInfoBean> {

            ImageLoadUtil.loadImg(this, mBinding.ivStartHeader, it.avatar)
            mBinding.tvStarName.text = it.username
            mBinding.tvStartInfo.text = it.signature
            mBinding.tvStarFans.text = it.fans_number + " 粉丝"
            mBinding.tvStarHot.text = "${CalculationUtil.formatNum(it.hot_number)} 热度"
            mBinding.tvStarAmount.text = it.price

            // Only is_follow == 1 counts as followed; any other value shows the add-follow icon
            // and text.
            mBinding.ivFollow.setImageResource(if (it.is_follow == 1) R.mipmap.ic_follow_end else R.mipmap.ic_add_follow)
            mBinding.tvFollow.text = if (it.is_follow == 1) "已关注" else "+ 关注"

            mBinding.tvStartBrief.text = it.description

            // A null or empty video_list hides the strip. The adapter data is cleared before
            // addAll, so a re-fetch replaces the videos instead of appending to them.
            if (it.video_list != null) {
                if (it.video_list!!.size > 0) {
                } else {
                    mBinding.videoRecyclerView.visibility = View.GONE
                }
                videoAdapter.data.clear()
                videoAdapter.data.addAll(it.video_list!!)
                videoAdapter.notifyDataSetChanged()

            } else {
                mBinding.videoRecyclerView.visibility = View.GONE
            }

        })

        // The comment block is hidden when the list is null or empty; the adapter then takes the
        // emitted list as its data.
        viewModel.commentList.observe(this, Observer {
            if (it != null && it.size > 0) {
                mBinding.llCommentLayout.visibility = View.VISIBLE
            } else {
                mBinding.llCommentLayout.visibility = View.GONE
            }
            commentAdapter.data = it
            commentAdapter.notifyDataSetChanged()
        })

        viewModel.commentTotalNum.observe(this, Observer {
            mBinding.tvEvaluateNum.text = "${it}条"
        })

        // Updates the button at once and patches is_follow on the cached bean, so the next tap on
        // ivFollow takes the right branch before the fresh star info arrives.
        viewModel.followStatus.observe(this, Observer {
            if (it == 1) {
                mBinding.tvFollow.text = "已关注"
                viewModel.startInfo.value?.is_follow = 1
            } else {
                mBinding.tvFollow.text = "+ 关注"
                viewModel.startInfo.value?.is_follow = 0

            }
            mBinding.ivFollow.setImageResource(if (it == 1) R.mipmap.ic_follow_end else R.mipmap.ic_add_follow)
            viewModel.getStarInfo(starCode)

        })

        viewModel.categoryPages.observe(this, {
            if (it != null && it.size > 0) {
                mBinding.clCategoryLayout.visibility = View.VISIBLE

                // Reads the flat categoryslist, so it must already be set when categoryPages
                // emits. With five or fewer categories the pager is halved from its current
                // height, e.g. 400px to 200px.
                if(viewModel.categoryslist.value!!.size <= 5){
                    val layoutParams = mBinding.categoryViewpager.getLayoutParams()
                    layoutParams.height = (mBinding.categoryViewpager.getHeight() / 2)
                    mBinding.categoryViewpager.setLayoutParams(layoutParams)
                }

                initTypeViewPager(it)
            } else {
                mBinding.clCategoryLayout.visibility = View.GONE
            }
        })
    }

    override fun initClick() {

        // The title bar's right action closes this screen.
        mBinding.titleView.setRightClick {
            finish()
        }

        //明星简介
        mBinding.tvStartBriefMore.setOnClickListener {
            val map = HashMap<String, Any>()
            // Requires star info to have loaded; the whole bean is passed to StarDetailActivity
            // under "star_info".
            map["star_info"] = viewModel.startInfo.value!!
            ActivityHelper.startActivity(StarDetailActivity::class.java, map)
        }

        //许愿
        mBinding.tvMakeWish.setOnClickListener {
            // With at least one category, a dialog lists the flat categoryslist and the clicked
            // position indexes into that same list; with none, the "coming soon" dialog is shown
            // instead.
            if (viewModel.categoryslist.value != null && viewModel.categoryslist.value!!.size != 0) {
                val categoryslist = viewModel.categoryslist.value
                if (categoryslist != null) {
                    val wishCategoryDialog = WishCategoryDialog(categoryslist, object : WishCategoryDialog.OnItemClilckListener {
                        override fun onClick(position: Int) {
                            val categoryBean = categoryslist.get(position)
                            toWishAcitivity(categoryBean.category_code!!, categoryBean.category_name!!)

                        }
                    })
                    wishCategoryDialog.show(supportFragmentManager, "category")
                }
            } else {
                showNoCategoryDialog()
            }
        }

        //关注
        mBinding.ivFollow.setOnClickListener {
            // A guest is sent to login; a later LoginStatusEvent with isLogin true makes
            // onMessageEvent re-fetch the star info.
            if (!isLogin()) {
                ActivityHelper.startActivity(LoginActivity::class.java)
                return@setOnClickListener
            }
            val starInfoBean = viewModel.startInfo.value
            if (starInfoBean != null) {
                // On the user's own page nothing happens. A logged-in user is assumed to have
                // stored user info, because of the `!!`.
                if (UserInfoStore.getUserInfo()!!.code == starInfoBean.code) {
                } else {
                    // Unfollowing asks for confirmation first, while following is sent straight
                    // away; both results come back through followStatus.
                    if (starInfoBean.is_follow == 1) {
                        showCancelFollowDialog(starInfoBean.code!!)
                    } else {
                        viewModel.follow(starInfoBean.code!!)
                    }
                }
            }
        }

        // Opens the tapped video with "type" 1 and its video_code.
        videoAdapter.setOnItemClickListener { adapter, _, position ->
            val videoInfoBean = adapter.data[position] as VideoInfoBean
            val map = HashMap<String, Any>()
            map["type"] = 1
            map["video_code"] = videoInfoBean.video_code!!
            ActivityHelper.startActivity(VideoDetailActivity::class.java, map)
        }

    }


    /**
     * Shown when the star has no categories; its centre button action is empty.
     */
    private fun showNoCategoryDialog() {
        val builder = PublishDialog.Builder()
            .isShowClose(true)
            .setTitle(
                "敬请期待"
            ).setContent(
                "数字人正在训练中"
            ).setCenterClick("确定") {
            }

        PublishDialog(builder)
            .show(supportFragmentManager, "1")
    }

    /**
     * Does nothing until star info has loaded. Otherwise it resets CreateOrderCache to hold only
     * this star (carrying over a coupon if present) and opens WishTemplateActivity2 with the
     * category code, the category name and entry_type 0.
     */
    internal fun toWishAcitivity(category_code: String, category_name: String) {
        val starInfoBean = viewModel.startInfo.value
        if (starInfoBean != null) {
            // The coupon is copied onto the bean before clearAllCache below would drop it from the
            // cache.
            if (CreateOrderCache.couponBean != null) {
                starInfoBean.couponBean = CreateOrderCache.couponBean!!.copy()
            }
            CreateOrderCache.clearAllCache()
            CreateOrderCache.setStarInfoValue(starInfoBean)

            val map = HashMap<String, Any>()
            map["category_code"] = category_code
            map["category_name"] = category_name
            map["entry_type"] = 0
            ActivityHelper.startActivity(WishTemplateActivity2::class.java, map)
        }
    }

    /**
     * Only the dialog's option1 triggers cancelFollow; the new status then arrives through
     * followStatus.
     */
    private fun showCancelFollowDialog(code: String) {
        val cancelFloowDialog = CancelFollowDialog(object : CancelFollowDialog.OnOptionListener {
            override fun option1() {
                viewModel.cancelFollow(code)
            }
        })
        cancelFloowDialog.show(supportFragmentManager, "2")
    }

    override fun isDialogStyle(): Boolean {
        return true
    }

    override fun getModel(): Class<StarHomePageViewModel> {
        return StarHomePageViewModel::class.java
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the video adapter and undoes the EventBus registration made in initData.
        videoAdapter.release()
        EventBus.getDefault().unregister(this)

    }


    /**
     * Delivered on the main thread. Only a login re-fetches star info, so the follow state
     * reflects the logged-in user; a logout event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(loginStatusEvent: LoginStatusEvent) {
        if (loginStatusEvent.isLogin) {
            viewModel.getStarInfo(starCode)
        }
    }

}
