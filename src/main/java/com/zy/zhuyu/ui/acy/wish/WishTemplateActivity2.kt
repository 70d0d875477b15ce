/*
 * Shows a screen for picking a star, a video template and a wish text, then sends the user on to
 * order submission. initData reads the intent extras and asks WishTemplateViewModel2 to load
 * either the star list with videos or one star's video templates. The observers copy LiveData from
 * the view model into the two adapters and the text views. The click handlers and the activity
 * results write the chosen star, video, wish text and coupon into the shared CreateOrderCache.
 * WishSubOrderActivity2 is started only after that cache holds a star, a video template and a
 * template bean.
 */
package com.zy.zhuyu.ui.acy.wish

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.store.UserInfoStore
import com.zy.zhuyu.R
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.databinding.ActivityWishTemplateView2Binding
import com.zy.zhuyu.ui.acy.account.LoginActivity
import com.zy.zhuyu.ui.acy.video.WishVideoListActivity
import com.zy.zhuyu.ui.adapter.StarAvaterAdapter
import com.zy.zhuyu.ui.adapter.TemplateVideoAdapter
import com.zy.zhuyu.ui.bean.WishTemplTagBean
import com.zy.zhuyu.ui.bean.WishTemplateBean
import com.zy.zhuyu.ui.dialog.VideoTemplateDialog
import com.zy.zhuyu.ui.dialog.WishEditDataDialog
import com.zy.zhuyu.utils.EmojiFilter
import com.zy.zhuyu.utils.WishTagUtil
import com.zy.zhuyu.viewmodel.WishTemplateViewModel2

class WishTemplateActivity2 :
    BaseVMActivity<ActivityWishTemplateView2Binding, WishTemplateViewModel2>() {
    /**
     * An entry type of 1 shows the star list and loads videos by category. Any other value uses
     * the star already held in CreateOrderCache.
     */
    private var entryType: Int = 0
    private var categoryCode: String? = null
    private var categoryName: String? = null
    /**
     * True only when the category name is exactly "自定义". It swaps the template layout for a
     * free-text editor.
     */
    private var isCustomTemplate: Boolean = false

    private lateinit var starAdapter: StarAvaterAdapter
    private lateinit var videoAdapter: TemplateVideoAdapter

    /**
     * These request codes tell the two screens started for a result apart in onActivityResult.
     */
    val REQUEST_MORE_TEMPLATE_CODE = 1
    val REQUEST_MORE_Video_CODE = 2


    override fun initData() {
        // Both lateinit adapters are assigned here, so initRecyclerView must run before any
        // observer touches them.
        initRecyclerView()
        entryType = intent.getIntExtra("entry_type",0)
        categoryCode = intent.getStringExtra("category_code")
        categoryName = intent.getStringExtra("category_name")
        mBinding.tvWishType.text = categoryName + "祝福语"
        mBinding.titleView.setTitle("定制${categoryName}祝福")
        if (entryType == 1){
            mBinding.rvStarRecycler.visibility = View.VISIBLE
            mBinding.tvMoreVideo.visibility = View.VISIBLE
            // categoryCode!! throws when the "category_code" extra is absent.
            viewModel.getStarsVideo(categoryCode!!)
        }else{
            mBinding.rvStarRecycler.visibility = View.GONE
            mBinding.tvMoreVideo.visibility = View.GONE
            // Both CreateOrderCache.starInfo and its code must be non-null here, or this throws.
            var starCode = CreateOrderCache.starInfo!!.code!!
            viewModel.getVideoTemplate(starCode, categoryCode!!)
        }
        isCustomTemplate = categoryName == "自定义"
        mBinding.tvMoreTemplate.visibility = if (isCustomTemplate) View.GONE else View.VISIBLE
        mBinding.clNormalLayout.visibility = if (isCustomTemplate) View.GONE else View.VISIBLE
        mBinding.clCustomLayout.visibility =  if (isCustomTemplate) View.VISIBLE else View.GONE
        if (isCustomTemplate){
            // setFilters replaces every existing input filter, so the EditText keeps only the
            // emoji filter in custom mode.
            mBinding.etTempText.filters = arrayOf(EmojiFilter())
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen leaves the foreground.
        KeyboardUtils.hideSoftInput(mBinding.etTempText)
    }

    private fun initRecyclerView() {
        mBinding.rvStarRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        starAdapter = StarAvaterAdapter()
        mBinding.rvStarRecycler.adapter = starAdapter

        mBinding.rvVideoRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        videoAdapter = TemplateVideoAdapter(this)
        mBinding.rvVideoRecycler.adapter = videoAdapter

        // The tapped position goes to the view model, and the highlight comes back through the
        // starPosition observer.
        starAdapter.setOnItemClickListener { adapter, view, position ->
            viewModel.starsClick(position)
        }
        // Only the play icon opens the preview dialog. The dialog gets the full list, the tapped
        // index and the currently checked index. Picking a video in the dialog calls the same
        // videoClick as tapping the item.
        videoAdapter.addChildClickViewIds(R.id.iv_play)
        videoAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (R.id.iv_play == view.id) {
                // Both LiveData values must already be set, because !! throws if either is still
                // null.
                val videoList = viewModel.videoList.value!!
                val videoPlayPos = viewModel.videoCheckedPos.value!!
                VideoTemplateDialog(
                    videoList,
                    position,
                    videoPlayPos,
                    object : VideoTemplateDialog.OnVideoSelectListener {
                        override fun onClick(position: Int) {
                            viewModel.videoClick(position)
                        }
                    }).show(supportFragmentManager, "video")

            }
        }
        videoAdapter.setOnItemClickListener { adapter, view, position ->
            viewModel.videoClick(position)
        }
    }

    override fun observe() {
        viewModel.starsList.observe(this) {
            starAdapter.data = it
            starAdapter.notifyDataSetChanged()
        }
        // A new list can be shorter than the stored checked index. For example, with a checked
        // index of 3 and a two-item list, the highlight is left unchanged.
        viewModel.videoList.observe(this) {
            videoAdapter.data = it
            videoAdapter.notifyDataSetChanged()
            if (viewModel.videoCheckedPos.value!! < it.size) {
                val code = it[viewModel.videoCheckedPos.value!!].code!!
                videoAdapter.notifyCheckStatus(code)
            }
        }
        viewModel.starPosition.observe(this) {
            // This ignores the emitted value and reads starPosition.value again, so that value
            // must be non-null.
            starAdapter.notifyCheckStatus(viewModel.starPosition.value!!)
        }
        viewModel.videoCheckedPos.observe(this) {
            viewModel.videoList.value?.let { videoList ->
                if (it < videoList.size) {
                    val code = videoList[it].code!!
                    videoAdapter.notifyCheckStatus(code)
                    // Scrolling keeps the newly checked video on screen. Nothing happens until the
                    // video list has loaded.
                    mBinding.rvVideoRecycler.scrollToPosition(it)
                }
            }
        }
        viewModel.wishIsChange.observe(this) {
            if (it) {
                val wishTagMap = CreateOrderCache.wishTagMap
                if (wishTagMap != null) {
                    // The wish text is rebuilt from the cached tag map. When the map is null, the
                    // old text stays.
                    mBinding.tvTempText.text = WishTagUtil.getWishTemplaeSpan(this, wishTagMap)
                }
            }
        }
        viewModel.skuBean.observe(this) {
            mBinding.tvStarAmount.text = it.price
        }
        mBinding.etTempText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The counter shows the current length out of 100; for example, 12 characters give
                // "12/100".
                mBinding.tvEditNum.text = "${p0?.length}/100"
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
    }


    override fun initClick() {
        mBinding.titleView.setRightClick { finish() }
        // The category and the cached star's wish_tag go to the template list. The chosen template
        // returns through onActivityResult.
        mBinding.tvMoreTemplate.setOnClickListener {
            val map = HashMap<String, String>()
            map["category_code"] = categoryCode!!
            map["category_name"] = categoryName!!
            val starInfo = CreateOrderCache.starInfo
            if (starInfo != null) {
                // wish_tag!! throws when a cached star has no wish_tag.
                map["star_name"] = starInfo.wish_tag!!
            }
            ActivityHelper.startActivityForResult(
                TemplateMoreListActivity::class.java,
                map,
                REQUEST_MORE_TEMPLATE_CODE
            )
        }
        mBinding.llRandom.setOnClickListener {
            viewModel.randomTemplate()
        }
        mBinding.tvEdit.setOnClickListener {
            showEditTagDialog()
        }
        mBinding.tvMoreVideo.setOnClickListener {
            val map = HashMap<String, String>()
            // The screen opens only after both lists have loaded. It first stores the currently
            // selected star and video in the cache, so the next screen starts from them.
            if (viewModel.starsList.value != null && viewModel.videoList.value != null){
                map["category_code"] = categoryCode!!
                CreateOrderCache.starInfo =  viewModel.starsList.value!![viewModel.starPosition.value!!]
                CreateOrderCache.videoTemplateInfo =  viewModel.videoList.value!![viewModel.videoCheckedPos.value!!]
                ActivityHelper.startActivityForResult(
                    WishVideoListActivity::class.java,
                    map,
                    REQUEST_MORE_Video_CODE
                )
            }
        }
        // Submission needs a login first. An unlogged user is sent to LoginActivity, and nothing
        // is stored.
        mBinding.tvCustom.setOnClickListener {
            if (!UserInfoStore.isLogin()){
                ActivityHelper.startActivity(LoginActivity::class.java)
                return@setOnClickListener
            }
            if (isCustomTemplate){
                val wishing = mBinding.etTempText.text.toString()
                CreateOrderCache.wishContent = wishing.trim()
                // The length is checked after trimming. For example, "  hello  " becomes 5
                // characters, so the toast appears and the keyboard opens.
                if (TextUtils.isEmpty(CreateOrderCache.wishContent) || CreateOrderCache.wishContent.length < 10){
                    ToastUtils.showShort("请输入至少10个字的祝福语")
                    KeyboardUtils.showSoftInput(mBinding.etTempText)
                    return@setOnClickListener
                }
                val wishTagMap = CreateOrderCache.wishTagMap
                // In custom mode, every tag's locText is overwritten with the whole typed wish.
                wishTagMap?.forEach {
                    it.value.locText = CreateOrderCache.wishContent
                }
            }else {
                // In template mode, the displayed template text is submitted as is. When
                // templateTags is still null, the edit dialog opens instead of submitting.
                CreateOrderCache.wishContent = mBinding.tvTempText.text.toString()
                if (viewModel.templateTags == null) {
                    showEditTagDialog()
                    return@setOnClickListener
                }
            }
            // All three cache entries are required. If any is missing, the stock-shortage toast is
            // shown and nothing is submitted.
            if (CreateOrderCache.starInfo == null
                || CreateOrderCache.videoTemplateInfo == null
                || CreateOrderCache.templateBean == null) {
                ToastUtils.showShort("此条祝福语库存不足")
                return@setOnClickListener
            }
            // A cached coupon is attached to the star only in entry type 1.
            if (entryType == 1 && CreateOrderCache.couponBean != null){
                CreateOrderCache.starInfo?.couponBean = CreateOrderCache.couponBean
            }
            ActivityHelper.startActivity(WishSubOrderActivity2::class.java)
        }
    }

    private fun showEditTagDialog() {
        // The dialog edits the cached template bean, so it cannot open without one.
        if (CreateOrderCache.templateBean == null) {
            ToastUtils.showShort("此条祝福语库存不足")
            return
        }
        WishEditDataDialog(
            CreateOrderCache.templateBean!!,
            object : WishEditDataDialog.OnTagChangeListener {
                override fun onChange(tags: List<WishTemplTagBean>) {
                    // The edited tags are handed to the view model as a whole list.
                    viewModel.tagChange(tags)
                }
            }).show(supportFragmentManager, "edit")
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_MORE_TEMPLATE_CODE) {
            // The template may be null when the result carries no extra, and it is passed on
            // unchanged.
            val template: WishTemplateBean? = data?.getParcelableExtra("template")
            viewModel.refreshTemplate(template)
        }else if (requestCode == REQUEST_MORE_Video_CODE && resultCode == Activity.RESULT_OK){
            // whether the cached star is contained in the current star list
            var isCancelSelect = false
            // Both starsList.value and CreateOrderCache.starInfo must be non-null here, or the !!
            // operators throw.
            for (data in viewModel.starsList.value!!) {
                if (data.code == CreateOrderCache.starInfo!!.code){
                    isCancelSelect = true
                    break
                }
                
            }
            // The flag tells refreshStarList whether the star chosen on the video screen matches
            // any entry in the current list.
            viewModel.refreshStarList(isCancelSelect)
        }
    }


    override fun isDialogStyle(): Boolean {
        // The base activity is told to style this screen as a dialog.
        return true
    }

    override fun getModel(): Class<WishTemplateViewModel2> {
        return WishTemplateViewModel2::class.java
    }

}
