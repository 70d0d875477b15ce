/*
 * Drives the home screen: a 3D scene of tappable star models in an OpenGL surface, a timed
 * promotional banner, a star search panel, bottom tabs and deep-link jumps from new intents.
 * initData builds the scene first, then asks the view model for index and version data; observe
 * reacts to the results by loading the artist models into that scene, filling the banner and
 * starting its countdown, and filling the search list. Raw touches, collisions and surface changes
 * all come back through onEvent, which routes them among the touch, collision and camera
 * controllers and the scene. onResume and onPause switch the countdown and the overlays on and
 * off.
 */
package com.zy.zhuyu.ui.acy

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.store.UserInfoStore
import com.zy.commonlib.util.AnimationUtil
import com.zy.commonlib.util.StatusBarUtil
import com.zy.commonlib.view.EmptyView
import com.zy.zhuyu.MyApp
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.ActivityMain3Binding
import com.zy.zhuyu.ui.acy.account.LoginActivity
import com.zy.zhuyu.ui.acy.account.PersonalPageActivity
import com.zy.zhuyu.ui.acy.msg.MsgListActivity
import com.zy.zhuyu.ui.acy.order.MyCouponListActivity
import com.zy.zhuyu.ui.acy.recomm.RecommendActivity
import com.zy.zhuyu.ui.acy.recomm.ShakeActivity
import com.zy.zhuyu.ui.acy.recomm.StarHomePageActivity
import com.zy.zhuyu.ui.acy.recomm.ZyPlanetActivity
import com.zy.zhuyu.ui.acy.video.VideoDetailActivity
import com.zy.zhuyu.ui.acy.video.VideoListActivity
import com.zy.zhuyu.ui.acy.web.PublishWebActivity
import com.zy.zhuyu.ui.adapter.BannerAdapter
import com.zy.zhuyu.ui.adapter.SearchStarAdapter
import com.zy.zhuyu.ui.bean.BannerBean
import com.zy.zhuyu.ui.bean.IndexBean
import com.zy.zhuyu.ui.bean.StarInfoBean
import com.zy.zhuyu.ui.bean.event.LoginStatusEvent
import com.zy.zhuyu.utils.AppUpdateUtil
import com.zy.zhuyu.utils.DownTimeUtils
import com.zy.zhuyu.viewmodel.MainViewModel
import com.zy.zhuyu.weiget.threed.ThreeDLoaderTask
import com.zy.zhuyu.weiget.video.MyPlayer
import com.zy.zhuyu.weiget.threed.ModelViewerGUI
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.the3deer.android_3d_model_engine.camera.CameraController
import org.the3deer.android_3d_model_engine.collision.CollisionController
import org.the3deer.android_3d_model_engine.collision.CollisionEvent
import org.the3deer.android_3d_model_engine.controller.TouchController
import org.the3deer.android_3d_model_engine.controller.TouchEvent
import org.the3deer.android_3d_model_engine.model.Object3DData
import org.the3deer.android_3d_model_engine.services.ObjClickListener
import org.the3deer.android_3d_model_engine.services.SceneLoader
import org.the3deer.android_3d_model_engine.view.ModelSurfaceView
import org.the3deer.android_3d_model_engine.view.ViewEvent
import org.the3deer.util.android.AndroidURLStreamHandlerFactory
import org.the3deer.util.event.EventListener
import java.net.URL
import java.util.ArrayList
import java.util.EventObject
import java.util.HashMap

class MainActivity3 : BaseVMActivity<ActivityMain3Binding, MainViewModel>(), EventListener {
    private lateinit var searchAdapter: SearchStarAdapter
    /**
     * Four-component colour handed to ModelSurfaceView in initGLView.
     */
    private var backgroundColor = floatArrayOf(0f, 0f, 0f, 0f)
    private var currentMyPlayer: MyPlayer? = null
    private var luanchType: Int? = 0//启动类型 1:课程分享  2:优惠券推荐 3:主页模型推荐
    private var business_no: String? = ""  //具体业务id
    private var gui: ModelViewerGUI? = null
    private var scene: SceneLoader? = null
    private var glView: ModelSurfaceView? = null
    /**
     * Set only between onResume and onPause; the banner countdown ignores ticks while it is false.
     */
    private var isResume = false
    /**
     * Banner countdown in ticks: reaching 0 hides the banner, and reaching -5 resets it to 20 and
     * shows the banner again.
     */
    private var downTime = 20


    /**
     * With downTime starting at 20, the banner hides after 20 ticks and shows again 5 ticks later,
     * so it cycles 20 visible and 5 hidden. onResume sets downTime to 0, so the next tick gives -1
     * rather than 0, and the banner reappears after 5 ticks.
     */
    private val timeListener: DownTimeUtils.OnDownTimeListener =
        object : DownTimeUtils.OnDownTimeListener {
            override fun onTime() {
                if (!isResume) {
                    return
                }
                downTime--
                if (downTime == 0) {
                    AnimationUtil.viewGoneAnim(mBinding.bannerViewPager)
                } else if (downTime <= -5) {
                    downTime = 20
                    AnimationUtil.viewVisibleAnim(mBinding.bannerViewPager)
                }
            }
        }


    override fun initData() {
        // The app-wide flag must be non-null here; the one-time 3D setup runs only when it reports
        // false.
        if (!MyApp.instance.isInitThree!!) {//是否已初始化
            MyApp.instance.threeInit(this)
        }
        // The scene is built before the index request goes out, so the scene field is already set
        // when the artist data arrives in observe.
        initGLView()
        initBanner()
        viewModel.getIndex()
        viewModel.getUpdateVersion()
        // The search list is requested only from the text watcher installed here, so searchAdapter
        // exists before any searchStarList result can reach observe.
        initSearchRecycler()
    }

    private fun initRecycler() {
        searchAdapter = SearchStarAdapter()
        mBinding.recycler.layoutManager = LinearLayoutManager(this)
        mBinding.recycler.adapter = searchAdapter

        val data: MutableList<StarInfoBean> = ArrayList()

        for (i in 0 until 50) {
            val bean = StarInfoBean()
            bean.code="sdfa"
            bean._follow=1
            bean.username = "哈哈哈"+i+""
            data.add(bean)
        }
        searchAdapter.data = data
        searchAdapter.notifyDataSetChanged()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.i("mainactivity", "onNewIntent")
        // A missing type extra gives 0, and notifyToJump then matches no case and starts nothing.
        luanchType = intent?.getIntExtra("type", 0)
        business_no = intent?.getStringExtra("business_no")
        notifyToJump()
    }

    private fun notifyToJump() {
        Log.i("mainactivity", "notifyToJump")
        when {
            // Type 1 needs a non-null business_no, because the !! below throws without one.
            luanchType==1 ->{
                val map = HashMap<String, Any>()
                map["type"] = 2
                map["order_code"] = business_no!!
                ActivityHelper.startActivity(VideoDetailActivity::class.java, map)
            }
            luanchType==2 ->{
                ActivityHelper.startActivity(MyCouponListActivity::class.java)
            }
            luanchType==3 ->{
                val map = HashMap<String, Any>()
                map["user_code"] = "${business_no}"
                ActivityHelper.startActivity(StarHomePageActivity::class.java, map)
            }
        }
    }

    private fun initGLView() {
        // The tap callback receives the Object3DData hit in the scene and decides where to go from
        // its id; an empty id does nothing.
        scene = SceneLoader(this, object : ObjClickListener {
            override fun onClickObj(obj: Object3DData) {
                if (TextUtils.isEmpty(obj.id)) {
                    return
                }
                // This check comes first because the main star's id also contains "ball" and would
                // otherwise fall into the next branch.
                if (obj.id.contains("ball_主星")) {//点主星
                    ActivityHelper.startActivity(ZyPlanetActivity::class.java)
                } else if (obj.id.contains("ball")) {//点其它星
                    val map = HashMap<String, Any>()
                    // Every "ball" is removed from the id to form the user code, so "ball123"
                    // opens the home page for "123".
                    map["user_code"] = (obj.id.replace("ball", ""))
                    ActivityHelper.startActivity(StarHomePageActivity::class.java, map)
                }
            }
        })
        // The activity registers as the listener of the scene, the surface view and both
        // controllers, so all their events reach onEvent.
        scene!!.addListener(this)
        glView = ModelSurfaceView(this, backgroundColor, scene)
        glView?.addListener(this)
        mBinding.flContainer.addView(glView)
        scene?.setGLSurfaceView(glView)
        touchController = TouchController(this)
        touchController!!.addListener(this)
        collisionController =
            CollisionController(glView, scene)
        collisionController!!.addListener(this)
        cameraController = CameraController(scene?.camera)

        // Initialisation runs only after the surface view and the controllers are attached.
        scene?.init()
    }


    private fun initSearchRecycler() {
        searchAdapter = SearchStarAdapter()
        mBinding.searchContent.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.searchContent.recyclerView.adapter = searchAdapter

        searchAdapter.setOnItemClickListener { adapter, view, position ->
            KeyboardUtils.hideSoftInput(this)
            AnimationUtil.viewGoneAnim(mBinding.clSearchContent)
            val item = adapter.data[position] as StarInfoBean
            val map = HashMap<String, Any>()
            map["user_code"] = "${item.code}"
            ActivityHelper.startActivity(StarHomePageActivity::class.java, map)
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // When the text is cleared, including by setText("") in cancelSearch and the
                // search toggle, the result panel is hidden and no query is sent.
                if (s != null && s.isEmpty()) {
                    AnimationUtil.viewGoneAnim(mBinding.clSearchContent)
                    return
                }
                AnimationUtil.viewVisibleAnim(mBinding.clSearchContent)
                // Each keystroke restarts paging at 1, so results for the new text replace the old
                // list.
                viewModel.page = 1
                viewModel.getSearchStarList(mBinding.searchContent.refreshLayout,searchAdapter,s?.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }


    private fun initBanner() {
        mBinding.bannerViewPager.registerLifecycleObserver(lifecycle)
        mBinding.bannerViewPager
            .setAdapter(BannerAdapter(this))
            .create()
        mBinding.bannerViewPager.setOnPageClickListener { clickedView: View?, position: Int ->
            val indexBean: IndexBean = viewModel.indexBean.value!!
            val banner: BannerBean = indexBean.banner!![position]
            // Only "star" and "web" banners react; any other type ignores the tap.
            if (banner.type == "star") {
                val map = HashMap<String, Any>()
                map["user_code"] = banner.target!!
                ActivityHelper.startActivity(StarHomePageActivity::class.java, map)
            } else if (banner.type == "web") {
                val map = HashMap<String, Any>()
                map["url"] = banner.target!!
                ActivityHelper.startActivity(PublishWebActivity::class.java, map)
            }
        }
    }

    override fun observe() {
        viewModel.indexBean.observe(this, { indexBean: IndexBean ->
            if (indexBean.artist != null) {
                // A new loader task is started for each index emission that has an artist, and it
                // loads into the scene built in initGLView.
                val task = ThreeDLoaderTask(this, indexBean.artist!!, scene)
                task.execute()
            }
            val banner = indexBean.banner
            if (banner != null) {
                mBinding.bannerViewPager.refreshData(banner)
                // The countdown listener is registered only once banner data exists, so the hide
                // and show cycle starts after the first banner refresh.
                DownTimeUtils.getInstance().addTimeListener(timeListener)
            }
        })
        viewModel.searchStarList.observe(this, { list ->
            searchAdapter.data = list
            searchAdapter.notifyDataSetChanged()
        })
        viewModel.versionBean.observe(this, { updateVerRep ->
            val beanBean = updateVerRep.android
            // The update dialog appears only when the server's version number is strictly greater
            // than the installed version code.
            if (beanBean != null && beanBean.version_num > AppUtils.getAppVersionCode()) {
                AppUpdateUtil().showUpdate(this, beanBean)
            }
        })
    }

    /**
     * True while the search box is open; flRight and cancelSearch read it to pick the visibilities
     * and then flip it.
     */
    private var searchIsShow = false
    override fun initClick() {
        mBinding.tabLayout.llRecommend.setOnClickListener {
            ActivityHelper.startActivity(RecommendActivity::class.java)
        }
        mBinding.tabLayout.llVideoLayout.setOnClickListener {
            ActivityHelper.startActivity(VideoListActivity::class.java)
        }
        mBinding.tabLayout.llMsgLayout.setOnClickListener {
            if (!UserInfoStore.isLogin) {
                ActivityHelper.startActivity(LoginActivity::class.java)
            } else {
                ActivityHelper.startActivity(MsgListActivity::class.java)
            }
        }
        mBinding.tabLayout.llTabMy.setOnClickListener {
            if (!UserInfoStore.isLogin) {
                ActivityHelper.startActivity(LoginActivity::class.java)
            } else {
                ActivityHelper.startActivity(PersonalPageActivity::class.java)
            }
        }
        mBinding.tabLayout.clTabShake.setOnClickListener {
            ActivityHelper.startActivity(ShakeActivity::class.java)
        }
        // While closed, a tap shows the cancel label and the search box and opens the keyboard.
        // While open, a tap restores the search icon, hides the box but keeps its space, and
        // clears the text, which also hides the results through the watcher.
        mBinding.flRight.setOnClickListener {
            mBinding.ivRightSearch.visibility =
                if (searchIsShow) View.VISIBLE else View.GONE//搜索icon
            mBinding.tvRightCancel.visibility =
                if (searchIsShow) View.GONE else View.VISIBLE //取消
            mBinding.rlTitleSearch.visibility =
                if (searchIsShow) View.INVISIBLE else View.VISIBLE //搜索框
            if (searchIsShow) {
                AnimationUtil.viewGoneAnim(mBinding.clSearchContent)
                KeyboardUtils.hideSoftInput(mBinding.etSearch)
                mBinding.etSearch.setText("")
            } else {
                KeyboardUtils.showSoftInput(mBinding.etSearch)
            }
            searchIsShow = !searchIsShow
        }
        mBinding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The search key only closes the keyboard, because queries already run on every
                // text change.
                if (actionId === EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(mBinding.etSearch)// 关闭键盘
                    return true
                }
                return false
            }
        })
        mBinding.ivClear.setOnClickListener {
            mBinding.etSearch.setText("")
        }
    }

    /**
     * Forces the closed state whatever the current one: searchIsShow is set to true so the shared
     * expressions yield the closed visibilities, then flipped to false so the next flRight tap
     * opens the box again.
     */
    private fun cancelSearch() {
        // Clearing first lets the text watcher hide the result panel.
        mBinding.etSearch.setText("")
        searchIsShow = true
        mBinding.ivRightSearch.visibility =
            if (searchIsShow) View.VISIBLE else View.GONE//搜索icon
        mBinding.tvRightCancel.visibility =
            if (searchIsShow) View.GONE else View.VISIBLE //取消
        mBinding.rlTitleSearch.visibility =
            if (searchIsShow) View.INVISIBLE else View.VISIBLE //搜索框
        searchIsShow = !searchIsShow
    }

    override fun onResume() {
        super.onResume()
        // Restores the overlays that onPause hid.
        mBinding.tabLayout.clBottomLayout.visibility = View.VISIBLE
        mBinding.clTopSearchLayout.visibility = View.VISIBLE
        isResume = true
        downTime = 0
    }

    override fun onPause() {
        super.onPause()
        mBinding.tabLayout.clBottomLayout.visibility = View.INVISIBLE
        mBinding.clTopSearchLayout.visibility = View.INVISIBLE
        // Leaving the screen closes any open search, so it reopens in the closed state.
        cancelSearch()
        isResume = false
        // Hidden right away on pause; the banner returns through the countdown after the screen
        // resumes.
        AnimationUtil.viewGoneAnim(mBinding.bannerViewPager)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStatusEvent) {
        event.isLogin
    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBar(this, false, 0, false)
        UltimateBarX.addStatusBarTopPadding(mBinding.clTopSearchLayout)
    }


    private var cameraController: CameraController? = null
    private var collisionController: CollisionController? = null
    private var touchController: TouchController? = null
    /**
     * Returns true for every event, and event must be non-null. Raw MotionEvents go to
     * touchController, which this activity also listens to, so the touch events it produces come
     * back into this method.
     */
    override fun onEvent(event: EventObject?): Boolean {
        if (event!!.source is MotionEvent) {
            touchController!!.onMotionEvent(event.source as MotionEvent)
        } else if (event is CollisionEvent) {
            scene!!.onEvent(event)
        } else if (event is TouchEvent) {
            val touchEvent: TouchEvent = event
            // A click goes to the scene only when the collision controller reports it did not
            // handle it.
            if (touchEvent.action === TouchEvent.Action.CLICK) {
                if (!collisionController!!.onEvent(event)) {
                    // if no collision detected, then do event
                    scene!!.onEvent(event)
                }
            } else {
                // While an object is selected, drags and pinches go only to the scene, and the
                // camera stays put.
                if (scene!!.selectedObject != null) {
                    scene!!.onEvent(event)
                } else {
                    // manipulate camera on move event
                    cameraController!!.onEvent(event)
                    scene!!.onEvent(event)

                    // inform surface view to rerender
                    if (touchEvent.action === TouchEvent.Action.PINCH) {
                        glView!!.onEvent(event)
                    }
                }
            }
        } else if (event is ViewEvent) {
            // forward view events to controllers
            val viewEvent = event
            // Surface size changes go to both the camera and the touch controller; projection
            // changes go only to the camera.
            if (viewEvent.code === ViewEvent.Code.SURFACE_CHANGED) {

                // tell the camera about the new with/height
                cameraController!!.onEvent(event)
                touchController!!.onEvent(event)
            } else if (viewEvent.code === ViewEvent.Code.PROJECTION_CHANGED) {

                cameraController!!.onEvent(event)
            }
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pauses the GL surface after the base teardown.
        glView?.onPause()
        try {
            // Setting the factory again throws Error once one is installed, hence the catch.
            URL.setURLStreamHandlerFactory(null)
        } catch (e: Error) {
            // the factory stays in place for the process
        }
    }

    override fun setEmptyView(): EmptyView? {
        // Search results with no rows show this icon and text.
        mBinding.searchContent.emptyView.setEmptyView(
            R.mipmap.ic_no_search,
            "无搜索结果"
        )
        return mBinding.searchContent.emptyView
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        Log.i("test", "onrestart=")
    }

    init {
        // Runs when the instance is constructed, before any lifecycle callback, so the property
        // and the URL handler factory are in place before initData builds the scene. The factory
        // can be set only once per process, so later instances land in the catch.
        System.setProperty("java.protocol.handler.pkgs", "org.andresoviedo.util.android")
        try {
            URL.setURLStreamHandlerFactory(AndroidURLStreamHandlerFactory())
        } catch (e: Error) {
            // already set earlier in this process
        }
    }

    override fun getModel(): Class<MainViewModel> = MainViewModel::class.java
    override fun isDialogStyle(): Boolean = false
}
