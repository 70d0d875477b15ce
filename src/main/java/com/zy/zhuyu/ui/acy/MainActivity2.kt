/*
 * Runs the home screen. It hosts an embedded Unity player, two home fragments, a draggable
 * ScrollLayout sheet and a star search bar, and showStatus selects which of them are visible
 * through setShowStatus. initData builds the views, starts the MainViewModel requests and posts
 * the handling of the launching intent. observe turns ViewModel results into messages for the
 * Unity object "ballPoll", adapter lists and dialogs. Search results go into two adapters with the
 * same list, so a position in the small result row matches the same position in the gallery.
 * Lifecycle callbacks are forwarded to the Unity player, and EventBus login and profile events
 * refresh the tab avatar.
 */
package com.zy.zhuyu.ui.acy

import android.annotation.SuppressLint
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.unity3d.player.MultiWindowSupport
import com.unity3d.player.UnityPlayer
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.store.UserInfoStore
import com.zy.commonlib.store.isLogin
import com.zy.commonlib.util.AnimationUtil
import com.zy.commonlib.util.StatusBarUtil
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.MyApp
import com.zy.zhuyu.R
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.cache.PublishCache
import com.zy.zhuyu.databinding.ActivityMainBinding
import com.zy.zhuyu.ui.acy.account.LoginActivity
import com.zy.zhuyu.ui.acy.account.PersonalPageActivity
import com.zy.zhuyu.ui.acy.activity.MeteorGameActivity
import com.zy.zhuyu.ui.acy.msg.MsgListActivity
import com.zy.zhuyu.ui.acy.order.MyCouponListActivity
import com.zy.zhuyu.ui.acy.recomm.StarHomePageActivity
import com.zy.zhuyu.ui.acy.video.OrderVideoDetailActivity
import com.zy.zhuyu.ui.acy.video.SquareActivity
import com.zy.zhuyu.ui.acy.video.VideoListActivity
import com.zy.zhuyu.ui.acy.wish.WishTemplateActivity2
import com.zy.zhuyu.ui.adapter.SearchItemAdapter
import com.zy.zhuyu.ui.adapter.SearchStarAdapter
import com.zy.zhuyu.ui.bean.SearchStarBean
import com.zy.zhuyu.ui.bean.StarInfoBean
import com.zy.zhuyu.ui.bean.event.LoginStatusEvent
import com.zy.zhuyu.ui.bean.event.UserInfoUpdateEvent
import com.zy.zhuyu.ui.dialog.ActivityDialog
import com.zy.zhuyu.ui.dialog.CancelFollowDialog
import com.zy.zhuyu.ui.dialog.FirstRechargeDialog
import com.zy.zhuyu.ui.dialog.HomeCategoryDialog
import com.zy.zhuyu.ui.dialog.PublishDialog
import com.zy.zhuyu.ui.dialog.StarInfoDialog
import com.zy.zhuyu.ui.dialog.WishCategoryDialog
import com.zy.zhuyu.ui.fgm.HomeCrossFragment
import com.zy.zhuyu.ui.fgm.HomeScrollFragment
import com.zy.zhuyu.ui.view.RadarScanView
import com.zy.zhuyu.utils.AppUpdateUtil
import com.zy.zhuyu.viewmodel.MainViewModel
import com.zy.zhuyu.weiget.GalleryLayoutManager
import com.zy.zhuyu.weiget.HeightProvider
import com.zy.zhuyu.weiget.ScaleTransformer
import com.zy.zhuyu.weiget.scrollsheet.ScrollLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity2 : BaseVMActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Both fragments are created in initFragment. Code that runs before initData, such as the
     * campaignList observer path, must not touch them earlier, because the lateinit field would
     * still be unset.
     */
    private lateinit var homeScrollFragment: HomeScrollFragment
    private lateinit var homeCrossFragment: HomeCrossFragment

    /**
     * 0. 初始大球
     * 1. 点击搜索
     * 2. 点击横屏大球
     */
    private var showStatus = 0


    /**
     * This adapter fills the small horizontal result row under the search field. A click on a row
     * item scrolls searchRecyclerView to the same index.
     */
    private lateinit var searchAdapter: SearchStarAdapter

    // 搜索星星列表
    private lateinit var searchItemAdapter: SearchItemAdapter

    override fun getModel(): Class<MainViewModel> = MainViewModel::class.java

    // unity
    private var mUnityPlayer: UnityPlayer? = null

    private var firstPressedTime // 按下返回键的首次时间
            : Long = 0

    /**
     * Holds the most recent StarInfoDialog created by unityBallClick. Each call replaces it.
     */
    var dialog: StarInfoDialog? = null

    // 根据消息启动的跳转类型
    private var luanchType: Int? = 0
    /**
     * Carries the order code for type 1 and the user code for type 3.
     */
    private var business_no: String? = ""

    private val handler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注册EventBus
        EventBus.getDefault().register(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        // This call is safe here only because showStatus is still 0. Case 1 of setShowStatus uses
        // searchItemAdapter, which is assigned later by initSearchRecycler.
        setShowStatus()
        showSearchLayout()
        // The Unity player is created before the fragments and the search lists. It must exist
        // before observe sends starList data to it with UnitySendMessage.
        initUniy()
        if (!MyApp.getInstance().isInitThree) {
            MyApp.getInstance().threeInit(this)
        }
        initFragment()
        initSearchRecycler()

        // These three requests report back through the observers in observe. getUpdateVersion in
        // turn leads to getCampaign when no newer version is found.
        viewModel.getIndex()
        viewModel.getUpdateVersion()
        viewModel.getAllCateTemplateList()

        // The link and the push extras (type/business_no) in the launching intent are handled 3000 ms
        // after setup. A later intent delivered through onNewIntent is handled immediately. The Handler
        // is bound to the main looper because it is created on the UI thread.
        handler.postDelayed(
            Runnable {
                // The runnable reads the activity's own intent. onNewIntent does not call
                // setIntent here, so this stays the launching intent even if a newer one has
                // arrived.
                schemeInit(intent)
                luanchType = intent?.getIntExtra("type", 0)
                business_no = intent?.getStringExtra("business_no")
                notifyToJump()
            },
            3000
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The delivered intent is handled at once and is not stored. The delayed runnable from
        // initData can therefore still act on the launching intent after this one.
        schemeInit(intent)
        luanchType = intent?.getIntExtra("type", 0)
        business_no = intent?.getStringExtra("business_no")
        notifyToJump()
    }

    override fun onResume() {
        super.onResume()
        setShowStatus()
        mBinding.rlTopTitle.visibility = View.VISIBLE
        if (MultiWindowSupport.getAllowResizableWindow(this)) return
        mUnityPlayer?.resume()
    }


    /**
     * 根据消息启动
     */
    private fun notifyToJump() {
        // Example: type=1 with business_no "A1" opens OrderVideoDetailActivity with type 2 and
        // order_code "A1". Type 1 with no business_no throws at the !! below.
        if (luanchType == 1) {
            // 进入视频详情
            val paramMap = HashMap<String, Any>()
            paramMap["type"] = 2
            paramMap["order_code"] = business_no!!
            ActivityHelper.startActivity(OrderVideoDetailActivity::class.java, paramMap)

        } else if (luanchType == 2) {
            // 我的券
            ActivityHelper.startActivity(MyCouponListActivity::class.java)

        } else if (luanchType == 3) {
            // 博主主页
            val paramMap = HashMap<String, Any>()
            // toString turns a missing business_no into a text value instead of failing.
            paramMap["user_code"] = business_no.toString()
            ActivityHelper.startActivity(StarHomePageActivity::class.java, paramMap)
        }
    }

    /**
     * 外链启动APP
     * @param intent
     */
    private fun schemeInit(intent: Intent?) {
        // Only a URI whose query parameter type equals "game" starts an activity. A missing data
        // URI or any other type leaves the screen as it is.
        if (intent != null) {
            val data = intent.data
            //如果Uri不为空
            if (data != null) {
                val type = data.getQueryParameter("type")
                if (type == "game") {
                    // 流星游戏
                    ActivityHelper.startActivity(MeteorGameActivity::class.java)
                } else if (type == "activity") {
                    // 首页小活动
                    data.getQueryParameter("star_code")
                }

            }
        }
    }


    /**
     * 初始化Fragment
     */
    private fun initFragment() {
        // Two separate transactions add the fragments. commit is asynchronous, so they may not be
        // attached yet when the ScrollLayout listener below first runs.
        var transaction = supportFragmentManager.beginTransaction()
        homeCrossFragment = HomeCrossFragment()
        transaction.add(R.id.fl_cross_layout, homeCrossFragment)
        transaction.commit()

        homeScrollFragment = HomeScrollFragment()
        transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fl_fragment, homeScrollFragment)
        transaction.commit()


        // 设置Scroll


        mBinding.scrollLayout.setMinOffset(0)
        mBinding.scrollLayout.setOnScrollChangedListener(object :
            ScrollLayout.OnScrollChangedListener {
            override fun onChildScroll(top: Int) {
                // The to-top button appears only once the child content is scrolled past 1000 px.
                // For example, top 1200 shows it and top 800 hides it.
                if (top > 1000) {
                    AnimationUtil.viewVisibleAnim(mBinding.ivToTop)
                } else {
                    AnimationUtil.viewGoneAnim(mBinding.ivToTop)
                }
            }

            override fun onScrollProgressChanged(currentProgress: Float) {
                // The arrow is visible only at progress 0. At any other progress it is hidden at
                // once, without the fade used for showing it.
                if (currentProgress == 0f) {
                    AnimationUtil.viewVisibleAnim(mBinding.ivTopArrow)
                } else {
                    mBinding.ivTopArrow.visibility = View.INVISIBLE
                }
                // 设置标题透明度
                if (homeScrollFragment.isAdded)
                    homeScrollFragment.setTitleTran(currentProgress)
            }

            override fun onScrollFinished(currentStatus: ScrollLayout.Status?) {

            }
        })
        (mBinding.scrollLayout.setToOpen())
    }

    /**
     * Resizes the sheet to 85 percent of the screen height; for example, a 2000 px screen gives
     * 1700 px. It then sets the open offset to height and reopens the sheet, so the new maximum
     * offset takes effect, and sets the exit offset while turning exit support off.
     */
    fun setTopShowHeight(height: Int, exitHeight: Int) {
        val layoutParams = mBinding.scrollLayout.layoutParams
        layoutParams.height = (ScreenUtils.getScreenHeight() * 0.85f).toInt()
        mBinding.scrollLayout.layoutParams = layoutParams
        mBinding.scrollLayout.setMaxOffset(height)
        mBinding.scrollLayout.setToOpen()
        mBinding.scrollLayout.setExitOffset(exitHeight)
        (mBinding.scrollLayout.setIsSupportExit(false))
    }

    /**
     * 初始化unity
     */
    private fun initUniy() {
        // The player view is placed inside flContainer. UnityPlayer.currentActivity points Unity
        // at this activity, and all later UnitySendMessage calls depend on that.
        mUnityPlayer = UnityPlayer(this)
        mBinding.flContainer.addView(mUnityPlayer?.view)
        UnityPlayer.currentActivity = this
    }

    /**
     * 点击小球，与Unity通信显示博主弹窗
     *
     * @param starCode
     */
    fun unityBallClick(starCode: String) {
        // When the dialog is dismissed, the listener calls reSetZDistance. goStarInfo opens the
        // home page with type 1 and the same starCode.
        dialog = StarInfoDialog(starCode, object : StarInfoDialog.OnStarInfoListener{
            override fun goStarInfo() {
                // 进去主页
                val paramMap = HashMap<String, Any>()
                paramMap["type"] = 1
                paramMap["user_code"] = starCode

                ActivityHelper.startActivity(StarHomePageActivity::class.java, paramMap)
            }

            override fun dismiss() {
                reSetZDistance()
            }

        })
        // The tag "1" is also used by showNoCategoryDialog. The fragment manager does not stop a
        // second dialog with the same tag from showing.
        dialog!!.show(supportFragmentManager, "1")
    }

    fun unityTouchFun(id: String) {
        mBinding.scrollLayout.currentStatus
    }

    /**
     * 点击悬浮按钮和球，显示雷达
     *
     * @param id
     */
    fun showRadar(id: String) {
        // Asks the Unity GameObject "ballPoll" to run its showRadia method with id as the string
        // argument.
        UnityPlayer.UnitySendMessage("ballPoll", "showRadia", id)
    }

    fun unityLoadComplete(id: String) {
    }

    /**
     * 底部横屏大球进入场景
     *
     * @param id
     */
    fun unityStart(id: String) {
    }

    /**
     * 底部横屏大球运动到中间
     */
    fun goCurBall(id: String) {
        // RadarScanView clicks and gallery selection after a search tap both call this to move the
        // Unity view to a star.
        UnityPlayer.UnitySendMessage("ballPoll", "goCurBall", id)

    }

    fun reSetZDistance() {
        // Sends an empty string, because this Unity method is called with no data. It runs
        // whenever a StarInfoDialog closes.
        UnityPlayer.UnitySendMessage("ballPoll", "reSetZDistance", "")
    }

    /**
     * The last star sent to goCurBall from the gallery. It stops repeated selection events for the
     * same star from resending the message.
     */
    private var curStarBean: SearchStarBean? = null
    private var curPosition = -1
    /**
     * The code of the star whose follow state was changed last. The followStatus observer uses it
     * to find the list item to update.
     */
    private var followCode: String? = null
    /**
     * The star whose custom-wish button was tapped. toWishAcitivity reads its startInfo after the
     * category list request completes.
     */
    private var wishBean: SearchStarBean? = null

    // 是否点击了底部得滚动
    private var isToCurrentPos = false

    // 初始化搜索列表
    @SuppressLint("SetTextI18n")
    private fun initSearchRecycler() {
        // Both adapters are given the same list in the searchStarList observer. This is why a
        // position clicked here can be used directly as the gallery target.
        searchAdapter = SearchStarAdapter()
        mBinding.likerecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.likerecyclerView.adapter = searchAdapter
        // 搜索位置Adapter,选中点亮位置
        searchAdapter.setOnItemClickListener { _, _, position: Int ->

            mBinding.clSearchTopResult.visibility = View.GONE
            KeyboardUtils.hideSoftInput(mBinding.etSearch)
            isToCurrentPos = true
            // SNAP_TO_START aligns the target item with the start edge of the gallery. The gallery
            // selection listener then reports that index.
            var scroller = TopSmoothScroller(this)
            scroller.targetPosition = position
            mBinding.searchRecyclerView.layoutManager?.startSmoothScroll(scroller)
            searchItemAdapter.notifyDataSetChanged()
        }
        //   搜索结果Adapter
        val searchLayoutManager = GalleryLayoutManager(RecyclerView.HORIZONTAL)
        // The second argument is the starting selected position, so the first item counts as
        // selected on attach.
        searchLayoutManager.attach(mBinding.searchRecyclerView, 0)
        searchLayoutManager.setItemTransformer(ScaleTransformer())
        searchItemAdapter = SearchItemAdapter()
        mBinding.searchRecyclerView.adapter = searchItemAdapter
        (mBinding.searchRecyclerView.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
        // 搜索位置Adapter,选中点亮位置同步
        searchLayoutManager.setOnItemSelectedListener { _, _, index: Int ->
            curPosition = index
            // The index comes from the gallery's selection. It is read from searchItemAdapter,
            // which holds the same list as searchAdapter.
            var item:SearchStarBean = searchItemAdapter.data[index]

            // If the same star is reselected, this returns without resending goCurBall.
            if (curStarBean != null && curStarBean?.code.equals(item.code)) {
                return@setOnItemSelectedListener
            }
            if (isToCurrentPos) {
                curStarBean = item
                goCurBall(item.code!!)
            }
        }

        // 关注
        searchItemAdapter.addChildClickViewIds(R.id.iv_follow,R.id.tv_custom_wish)
        searchItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            curPosition = position
            // Follow requires login: a logged-out user is sent to LoginActivity and nothing else
            // happens. A star that is already followed (is_follow() == 1) goes through a confirm
            // dialog before cancelFollow.
            val bean = adapter.data[position] as SearchStarBean
            when (view.id) {
                R.id.iv_follow -> {
                    if (!isLogin()) {
                        ActivityHelper.startActivity(LoginActivity::class.java)
                        return@setOnItemChildClickListener
                    }
                    followCode = bean.code
                    if (bean.is_follow() == 1) {
                        showCancelFollowDialog(bean.code!!)
                    } else {
                        viewModel.follow(bean.code!!)
                    }
                }
                R.id.tv_custom_wish ->{
                    wishBean = bean
                    // The result arrives in the starCategoryslist observer. That observer shows
                    // either the category picker or the "training" notice.
                    viewModel.getStarCategoryTypeList(bean.code!!)
                }
            }
        }



        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            @SuppressLint("NotifyDataSetChanged")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the text empties both lists and hides the result row. Every non-empty
                // change sends a new search request, so each keystroke makes one request.
                if (s?.length == 0) {
                    mBinding.clSearchTopResult.visibility = View.GONE
                    searchAdapter.setList(ArrayList())
                    searchAdapter.notifyDataSetChanged()
                    searchItemAdapter.setList(ArrayList())
                    searchItemAdapter.notifyDataSetChanged()
                } else {
                    mBinding.clSearchTopResult.visibility = View.VISIBLE
                    viewModel.getSearchStarList(s?.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * cancelFollow runs only when the dialog's option1 is chosen. Its result flows back through
     * the followStatus observer, which uses followCode.
     */
    private fun showCancelFollowDialog(code: String) {
        val dialog = CancelFollowDialog(object : CancelFollowDialog.OnOptionListener {
            override fun option1() {
                viewModel.cancelFollow(code)
            }
        })
        dialog.show(supportFragmentManager, "2")
    }


    /**
     * 平滑滚动
     */
    class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * Both axes snap to the start, so the scroller works for horizontal and vertical layout
         * managers alike.
         */
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observe() {
        // The list is wrapped as a JSON object with a single data key. For example, two stars
        // become {"data":[{…},{…}]} before they are sent to StartAsyncSetArtistData.
        viewModel.starList.observe(this) { list ->
            if (list == null) return@observe
            UnityPlayer.UnitySendMessage(
                "ballPoll",
                "StartAsyncSetArtistData",
                "{\"data\":" + JSON.toJSONString(list) + "}"
            )
            // 设置雷达页面
            mBinding.radarView.setData(list, object : RadarScanView.OnRadarListener {
                override fun onShowRadar(id: String) {
                    showRadar(id)
                }

                override fun onToCurStar(id: String) {
                    goCurBall(id)
                }

            })
        }

        // 搜索结果
        viewModel.searchStarList.observe(this) { data ->
            isToCurrentPos = false
            // Example: searching "abc" with no matches shows 没有找到"abc"相关搜索. Both adapters still
            // receive the empty or null data below.
            if (data == null || data.size == 0) {
                mBinding.tvLikeFindResult.text =
                    "没有找到" + "\"" + mBinding.etSearch.text + "\"" + "相关搜索"
            } else {
                mBinding.tvLikeFindResult.text = ""
            }

            searchAdapter.setList(data)
            searchAdapter.notifyDataSetChanged()

            searchItemAdapter.setList(data)
            searchItemAdapter.notifyDataSetChanged()
        }

        // 检测版本更新
        viewModel.versionBean.observe(this) { response ->
            val androidUpdateBean = response?.android
            // Example: version_num 12 against installed code 11 shows the update dialog and skips
            // the campaign request. A version of 11 or lower requests campaigns. A missing android
            // entry does neither.
            if (androidUpdateBean != null) {
                if (androidUpdateBean.version_num > AppUtils.getAppVersionCode()) {
                    AppUpdateUtil().showUpdate(this, androidUpdateBean)
                } else {
                    viewModel.getCampaign()
                }
            }
        }


        // 首页活动
        viewModel.campaignList.observe(this) { data ->
            PublishCache.setCampaignList(data)
            // The first-recharge flag is stored in PublishCache before the dialogs are chosen, so
            // other screens can read the same value.
            PublishCache.is_first_recharge =
                PublishCache.isSuperActivity(
                    PublishCache.FIRST_RECHARGE
                )
            // At most one of the two dialogs is shown. The new-user coupon wins for logged-out
            // users, and first recharge is shown only when that case does not apply.
            if (PublishCache.isSuperActivity(PublishCache.NEW_USER_COUPON) && !isLogin()) {
                // 注册版
                showActivityDialog()
            } else if (PublishCache.is_first_recharge) {
                // 首冲
                val firstRechargeDialog = FirstRechargeDialog()
                firstRechargeDialog.show(supportFragmentManager, "first")
            }

            // This runs for every campaign result, whether or not a dialog was shown. It requires
            // homeScrollFragment, which initFragment assigns.
            homeScrollFragment.showGameActivity(PublishCache.isSuperActivity(PublishCache.METEOR))
        }


        // Each emitted value shows a dialog. This includes the result of the request made by
        // showCustomWishDialog when nothing is cached.
        viewModel.categoryPages.observe(this) { data ->
            var categoryDialog = HomeCategoryDialog(data)
            categoryDialog.show(supportFragmentManager, "category")
        }


        viewModel.followStatus.observe(this) { integer->
            val item = searchItemAdapter.data.firstOrNull { it.code == followCode } ?: return@observe
            item.set_follow(integer)
            searchItemAdapter.notifyDataSetChanged()
        }

        viewModel.starCategoryslist.observe(this) { data->
            if (data != null && data.size != 0) {
                // 自定义须知弹窗
                var listener = object : WishCategoryDialog.OnItemClilckListener{
                    override fun onClick(position: Int) {
                        // The category code and name are asserted non-null before they are passed
                        // on.
                        var bean = data[position]
                        toWishAcitivity(bean.category_code!!, bean.category_name!!)
                    }
                }
                var wishCategoryDialog = WishCategoryDialog(data, listener)
                wishCategoryDialog.show(supportFragmentManager, "category")
            } else {
                // 弹出“数字人正在训练中”
                showNoCategoryDialog()
            }
        }
    }

    /**
     * Opens the wish template for the star saved in wishBean. The chosen category code and name
     * are passed with entry_type 0.
     */
    fun toWishAcitivity(categoryCode: String, categoryName: String) {
        var bean: StarInfoBean? = null
        // This uses the star of the tv_custom_wish click. A star without startInfo opens
        // nothing.
        bean = wishBean?.startInfo
        if (bean != null) {
            // The order cache is reset and then loaded with this star's info before the template
            // screen starts.
            CreateOrderCache.clearAllCache()
            CreateOrderCache.setStarInfoValue(bean)
            val paramMap = HashMap<String, Any>()
            paramMap["category_code"] = categoryCode
            paramMap["category_name"] = categoryName
            paramMap["entry_type"] = 0
            ActivityHelper.startActivity(WishTemplateActivity2::class.java, paramMap)
        }

    }


    /**
     * 提示弹窗
     */
    private fun showNoCategoryDialog() {
        // The notice has a close button and one centre button whose click handler does nothing
        // beyond closing the dialog.
        val publishDialog = PublishDialog(
            PublishDialog.Builder().isShowClose(true)
                .setTitle("敬请期待")
                .setContent("数字人正在训练中")
                .setCenterClick("确定"){
                    // 关闭弹窗
                }
        )
        publishDialog.show(supportFragmentManager, "1")
    }

    private fun showSearchLayout() {
        // The search bar is moved up by the height the provider reports. Once a value above 100
        // arrives the listener removes itself, so later height changes leave the bar where it is;
        // values up to 100 keep it listening.
        HeightProvider(this).init()
            .setHeightListener { heightProvider, height ->
                mBinding.rlTitleSearch.translationY = (-height).toFloat()
                if(height > 100){
                    heightProvider.removeListener()
                }
            }
    }

    /**
     * 显示新用户赠券弹窗
     */
    private fun showActivityDialog() {
        val activityDialog = ActivityDialog()
        activityDialog.show(supportFragmentManager, "activity")
    }


    override fun isDialogStyle() = false

    override fun initClick() {
        // This scrolls only the inner child scroll view and does not move the sheet.
        mBinding.ivToTop.setOnClickListener {
            // 回到顶部
            mBinding.childScrollview.smoothScrollTo(0, 0)
        }

        mBinding.ivTopArrow.setOnClickListener {
            // The arrow acts only when the sheet is CLOSED: it resets the inner scroll and opens
            // the sheet.
            if (mBinding.scrollLayout.currentStatus === ScrollLayout.Status.CLOSED) {
                mBinding.childScrollview.smoothScrollTo(0, 0)
                mBinding.scrollLayout.scrollToOpen()
            }
        }
        // tab相关
        mBinding.tabLayout.clTabShake.setOnClickListener {
            showCustomWishDialog()
        }

        mBinding.tabLayout.llHome.setOnClickListener {
            // Search mode is closed first so that the sheet is visible again when it moves.
            cancelSearch()
            // The Home tab cycles the sheet: OPENED goes to exit, EXIT goes to closed, and any
            // other state scrolls to the top and opens.
            if (mBinding.scrollLayout.currentStatus === ScrollLayout.Status.OPENED) {
                // 关闭
                mBinding.scrollLayout.scrollToExit()
            } else if (mBinding.scrollLayout.currentStatus === ScrollLayout.Status.EXIT) {
                // 退出滑动
                mBinding.scrollLayout.scrollToClose()
            } else {
                mBinding.childScrollview.smoothScrollTo(0, 0)
                // 打开
                mBinding.scrollLayout.scrollToOpen()
            }
        }
        mBinding.tabLayout.llRecommend.setOnClickListener {
            ActivityHelper.startActivity(SquareActivity::class.java)
        }
        mBinding.tabLayout.llVideoLayout.setOnClickListener {
            ActivityHelper.startActivity(VideoListActivity::class.java)
        }

        // The My tab and the messages icon both check login through UserInfoStore. Logged-out
        // users are sent to LoginActivity instead.
        mBinding.tabLayout.llTabMy.setOnClickListener {
            if (!UserInfoStore.isLogin()) {
                ActivityHelper.startActivity(LoginActivity::class.java)
            } else {
                ActivityHelper.startActivity(PersonalPageActivity::class.java)
            }
        }


        mBinding.ivTabSearch.setOnClickListener {
            showSearch()
        }

        mBinding.ivTabMine.setOnClickListener {
            // In search mode this icon shows ic_tab_back and acts as back. Clearing the text also
            // fires the TextWatcher's empty branch, which empties both lists.
            if (showStatus == 1) {
                mBinding.etSearch.setText("")
                showStatus = 0
                setShowStatus()
            } else {
                if (isLogin()) {
                    ActivityHelper.startActivity(PersonalPageActivity::class.java)
                } else {
                    ActivityHelper.startActivity(LoginActivity::class.java)
                }
            }
        }

        mBinding.ivTabMsg.setOnClickListener {
            if (!UserInfoStore.isLogin()) {
                ActivityHelper.startActivity(LoginActivity::class.java)
            } else {
                ActivityHelper.startActivity(MsgListActivity::class.java)
            }
        }
    }

    fun showCustomWishDialog() {
        val value = viewModel.categoryPages.value
        // If categories are not cached, this only requests them. The categoryPages observer shows
        // the dialog when the data arrives.
        if (value == null) {
            // The argument 15 is passed through unchanged to the ViewModel request.
            viewModel.getCategoryTypeList(15)
        } else {
            var categoryDialog = HomeCategoryDialog(value)
            categoryDialog.show(supportFragmentManager, "category")
        }
    }

    /**
     * This does nothing unless search mode is active. It is called from the Home tab and from
     * onPause.
     */
    private fun cancelSearch() {
        if (showStatus != 1) return
        showStatus = 0
        setShowStatus()
        mBinding.etSearch.setText("")
        KeyboardUtils.hideSoftInput(mBinding.etSearch)
    }

    fun showSearch() {
        showStatus = 1
        setShowStatus()
    }

    /**
     * 设置显示状态
     */
    private fun setShowStatus() {
        // Case 0 reloads the avatar on every call, which lets onResume and login events refresh
        // it. Case 2 changes neither the avatar icon nor the keyboard.
        when (showStatus) {
            0 -> {
                mBinding.flCrossLayout.visibility = View.GONE
                mBinding.rlSearchLayout.visibility = View.GONE
                mBinding.clScollLayout.visibility = View.VISIBLE
                mBinding.ivTabSearch.visibility = View.VISIBLE
                mBinding.ivTabMsg.visibility = View.VISIBLE
                KeyboardUtils.hideSoftInput(mBinding.etSearch)
                if (isLogin()) {
                    ImageLoadUtil.loadCircleImg(
                        this,
                        mBinding.ivTabMine,
                        UserInfoStore.getUserInfo()?.avatar
                    )
                } else {
                    mBinding.ivTabMine.setImageResource(R.mipmap.ic_tab_un_login)
                }
            }

            1 -> {
                mBinding.flCrossLayout.visibility = View.GONE
                mBinding.rlSearchLayout.visibility = View.VISIBLE
                mBinding.clScollLayout.visibility = View.GONE
                mBinding.ivTabSearch.visibility = View.GONE
                mBinding.ivTabMsg.visibility = View.GONE
                // Only the gallery list is cleared on entering search. searchAdapter keeps its
                // items until the text changes.
                searchItemAdapter.setList(ArrayList())
                searchItemAdapter.notifyDataSetChanged()
                mBinding.ivTabMine.setImageResource(R.mipmap.ic_tab_back)
                KeyboardUtils.showSoftInput(mBinding.etSearch)
            }

            2 -> {
                AnimationUtil.viewVisibleAnim(mBinding.flCrossLayout)
                mBinding.rlSearchLayout.visibility = View.GONE
                mBinding.clScollLayout.visibility = View.GONE
                mBinding.ivTabSearch.visibility = View.VISIBLE
                mBinding.ivTabMsg.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Switches to cross mode before asking homeCrossFragment for a random star, so flCrossLayout
     * is already fading in.
     */
    fun showCrossBottomView() {
        showStatus = 2
        setShowStatus()
        homeCrossFragment.randomStar()
    }

    fun hideCrossBottomView() {
        showStatus = 0
        setShowStatus()
    }

    /**
     * The sheet is reopened only from EXIT; in any other state this does nothing.
     */
    fun scrollToCenter() {
        if (mBinding.scrollLayout.currentStatus === ScrollLayout.Status.EXIT) {
            mBinding.scrollLayout.scrollToOpen()
        }
    }

    //添加onEventMainThread订阅函数，当接收到事件后会在主线程进行后续UI操作
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStatusEvent) {
        // setShowStatus is called first so the views for the current mode refresh. The new-user
        // coupon dialog then appears only after login when the campaign is active and the user's
        // is_new equals 1.
        setShowStatus()
        if (event.isLogin) {
            // 显示新用户券弹窗
            if ((PublishCache.isSuperActivity(PublishCache.NEW_USER_COUPON)
                        && UserInfoStore.getUserInfo() != null
                        && UserInfoStore.getUserInfo()!!.`is_new` == 1)
            ) {
                showActivityDialog()
            }
        } else {
            mBinding.ivTabMine.setImageResource(R.mipmap.ic_tab_un_login)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(user: UserInfoUpdateEvent) {
        // The avatar is loaded whatever showStatus is, including search mode, where the icon
        // otherwise shows the back arrow.
        ImageLoadUtil.loadCircleImg(this, mBinding.ivTabMine, user.userDetailInfo.avatar)
    }


    override fun setStatusBar() {
        StatusBarUtil.setStatusBar(this, false, 0, false)
    }

    override fun onDestroy() {
        // Pending callbacks are removed first, so the delayed intent handling from initData cannot
        // run after the player is destroyed.
        handler.removeCallbacksAndMessages(null)
        mUnityPlayer?.destroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // To use Unity Android Library from this application,
    // call UnityPlayer.UnitySendMessage("GameObjectName", "MethodName", "Message")
    // instead of GameObject.Find("GameObjectName").SendMessage("MethodName", "Message")
    //
    // To keep capturing input from the device's keys and motion events after the Activity is paused,
    // override dispatchKeyEvent, onKeyUp, onGenericMotionEvent and/or dispatchTouchEvent,
    // and forward their arguments using the corresponding UnityPlayer's injectEvent method calls.
    // In order to stop reporting motion and keyboard events to the new View that has got activity focus,
    // call InputManager.EnableInputDeviceEvents(device, false) for all monitored input devices.
    // Make sure to register the back button callback to avoid ANR.
    override fun onStart() {
        super.onStart()
        Log.i("test", "-----start")
        // With resizable windows allowed, Unity runs from onStart to onStop. Otherwise it runs
        // from onResume to onPause, and onStop pauses it again.
        if (!MultiWindowSupport.getAllowResizableWindow(this)) return
        mUnityPlayer?.resume()
    }

    override fun onStop() {
        super.onStop()
        Log.i("test", "-----stop")
        if (MultiWindowSupport.getAllowResizableWindow(this)) return
        mUnityPlayer?.pause()
    }

    override fun onPause() {
        super.onPause()
        Log.i("test", "-----onpause")
        // Leaving the screen ends search mode and hides the sheet, cross layout and title.
        // onResume restores them through setShowStatus and rlTopTitle.
        cancelSearch()
        mBinding.clScollLayout.visibility = View.GONE
        mBinding.flCrossLayout.visibility = View.GONE
        mBinding.rlTopTitle.visibility = View.GONE
        if (MultiWindowSupport.getAllowResizableWindow(this)) return
        mUnityPlayer?.pause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mUnityPlayer?.lowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Of all trim levels, only TRIM_MEMORY_RUNNING_CRITICAL is forwarded. Other levels reach
        // only the superclass.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer?.lowMemory()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mUnityPlayer?.configurationChanged(newConfig)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        mUnityPlayer?.windowFocusChanged(hasFocus)
    }

    /**
     * 显示系统栏
     */
    fun ShowStatusBars() {
        // Makes all system bars visible through the compat insets controller for this window.
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.show(WindowInsetsCompat.Type.systemBars())
    }

    // 再按一次退出
    override fun onBackPressed() {
        // firstPressedTime starts at 0, so the first press always shows the toast. For example, a
        // press at 10000 ms followed by one at 11500 ms (1500 ms later) exits, while one at 12500
        // ms resets the timer and shows the toast again.
        if (System.currentTimeMillis() - firstPressedTime < 2000) {
            super.onBackPressed()
        } else {
            firstPressedTime = System.currentTimeMillis()
            ToastUtils.showShort("再按一次退出")
        }
    }
}
