/*
 * Home screen fragment that shows two banners, a category grid, a paged category strip and two
 * star grids. initData sets up the views and asks MainViewModel for each list, and observe() then
 * pushes each LiveData result into its adapter or banner. Clicks open other activities through
 * ActivityHelper with a HashMap of extras, and the template entries first clear CreateOrderCache.
 * The host calls setTitleTran with a scroll fraction to cross-fade the title area and resize the
 * category grid, using categoryLines, which is set when the category pages arrive. Several paths
 * cast the host to MainActivity2, so the fragment only works inside that activity.
 */
package com.zy.zhuyu.ui.fgm

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.zhpan.bannerview.utils.BannerUtils
import com.zy.commonlib.base.BaseVMFragment
import com.zy.commonlib.core.ActivityHelper
import com.zy.zhuyu.R
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.databinding.FragmentHomeScrollViewBinding
import com.zy.zhuyu.ui.acy.MainActivity2
import com.zy.zhuyu.ui.acy.activity.MeteorGameActivity
import com.zy.zhuyu.ui.acy.recomm.RecommendActivity
import com.zy.zhuyu.ui.acy.recomm.StarHomePageActivity
import com.zy.zhuyu.ui.acy.video.SquareActivity
import com.zy.zhuyu.ui.acy.wish.TemplateMoreListActivity
import com.zy.zhuyu.ui.acy.wish.WishTemplateActivity2
import com.zy.zhuyu.ui.adapter.BannerAdapter
import com.zy.zhuyu.ui.adapter.CategoryViewPagerAdapter
import com.zy.zhuyu.ui.adapter.HomeStarAdapter
import com.zy.zhuyu.ui.adapter.HomecategoryAdapter
import com.zy.zhuyu.ui.adapter.TempTextBannerAdapter
import com.zy.zhuyu.ui.bean.CategoryTypeBean
import com.zy.zhuyu.ui.bean.RecommendBean
import com.zy.zhuyu.utils.JumpActivityUtil
import com.zy.zhuyu.viewmodel.MainViewModel
import com.zy.zhuyu.weiget.recycler.GridItemDecoration

class HomeScrollFragment : BaseVMFragment<FragmentHomeScrollViewBinding, MainViewModel>() {

    /**
     * These stay null until initRecyclerview creates them, so the observers and click wiring reach
     * them through safe calls.
     */
    private var categoryAdapter: HomecategoryAdapter? = null
    private var hotStarAdapter: HomeStarAdapter? = null
    private var recommendStarAdapter: HomeStarAdapter? = null
    /**
     * This is the number of pages in the last categoryPages emission, not a row count of the grid.
     * It stays 0 until that LiveData first delivers.
     */
    private var  categoryLines=0
    fun showGameActivity(isShow: Boolean){
        // INVISIBLE rather than GONE keeps the entry's space in the layout, so nothing around it
        // shifts when it is hidden.
        mBinding.llActivity.visibility=if (isShow) View.VISIBLE else View.INVISIBLE
    }
    // scroll is expected in [-1, 1]; values outside that range are ignored
    fun setTitleTran(scroll: Float){
        // Both heights are read again on every call and act as the full sizes that scroll scales
        // between.
        val  topRightLayoutHei = resources.getDimension(R.dimen.qb_px_130)
        val  topCenterLayoutHei = resources.getDimension(R.dimen.qb_px_40)
        if(!(scroll > 1f) && !(scroll < -1f)){
            // Only exactly 0 hides the line. Any other in-range value shows it.
            if(scroll ==0f){
                mBinding.ivTopLine.visibility=View.INVISIBLE
            }else{
                mBinding.ivTopLine.visibility=View.VISIBLE
                // Inside the outer guard this is false only for scroll == -1. So -1 shows the
                // bottom-line image and every other nonzero value shows the top-line image.
                if(scroll >-1f && scroll <=1f){
                    mBinding.ivTopLine.setImageResource(R.mipmap.ic_scroll_top_line)
                }else{
                    mBinding.ivTopLine.setImageResource(R.mipmap.ic_scroll_bottom_line)
                }
            }

            // Negative values skip this block, so the title and right layout keep the sizes set by
            // the last non-negative call. Example: scroll 0.25 gives the right layout alpha 0.25
            // and a height of 0.25 × qb_px_130. The title gets alpha 0.75 and a height of 0.75 ×
            // qb_px_40.
            if(scroll>=0.0 && scroll<=1.0){
                mBinding.llRightOprLayout.alpha=scroll
                val rightLayoutParams = mBinding.llRightOprLayout.layoutParams
                rightLayoutParams.height=(topRightLayoutHei*scroll).toInt()
                mBinding.llRightOprLayout.layoutParams=rightLayoutParams

                val layoutParams = mBinding.llCustomTitle.layoutParams
                layoutParams.height=(topCenterLayoutHei*(1-scroll)).toInt()
                mBinding.llCustomTitle.layoutParams=layoutParams

                mBinding.llCustomTitle.alpha =1f-scroll
            }
            if(scroll>=0f){
                // Only a value of exactly 1 swaps the grid for the paged category layout. Any
                // smaller value brings the grid back.
                if(scroll==1f){
                    mBinding.clCategoryLayout.visibility = View.VISIBLE
                    mBinding.categoryRecycler.visibility = View.GONE
                }else{
                    mBinding.clCategoryLayout.visibility = View.GONE
                    mBinding.categoryRecycler.visibility = View.VISIBLE
                }

                // Each page past the first adds one qb_px_60 step of extra height at scroll 0.
                // Example: 3 pages and scroll 0.5 give qb_px_80 + 0.5 × 2 × qb_px_60 = qb_px_80 +
                // qb_px_60. At scroll 1 only the base qb_px_80 is left.
                val totalHeight: Float =   (categoryLines-1) * resources.getDimension(R.dimen.qb_px_60)
                val cViewPagerHei = resources.getDimension(R.dimen.qb_px_80) + (1f - scroll) * totalHeight
                val layoutParams1 = mBinding.categoryRecycler.layoutParams
                layoutParams1.height= cViewPagerHei.toInt()
                mBinding.categoryRecycler.layoutParams=layoutParams1

            }
        }

    }

    override fun getModel(): Class<MainViewModel> {
       return MainViewModel::class.java
    }

    override fun lazyLoadData() {

    }
    override fun initData() {
        initBanner()
        initRecyclerview()
        // The requests return nothing here. Their results come back through the LiveData observers
        // set up in observe().
        viewModel.getBanner()
        viewModel.getCategoryTypeList(5)
        viewModel.getRecommTempl()
        viewModel.getHoList()

        viewModel.getRecomStarList_2()
        // This listener is added after the views are built, so the heights it reads come from real
        // layout passes.
        listenTopShowHeight()
    }

    // Reports the heights of the top area to the activity during the first few draws
    private fun listenTopShowHeight() {
        // The counter lives in this call and is captured by the listener, so each call to this
        // method starts its own count.
        var totalNum=0
        mBinding.llTopShowLayout.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself on its sixth call but still reports that draw, so
                // the activity gets six reports in all.
                if (++totalNum > 5) {
                    mBinding.llTopShowLayout.viewTreeObserver.removeOnPreDrawListener(this)
                }
                val height = mBinding.llTopShowLayout.height
                val exitHeight = mBinding.llExitLayout.height
                (activity as MainActivity2).setTopShowHeight(height,exitHeight)
                // Returning true lets each draw go ahead. The listener only observes.
                return true
            }

        })

    }

    private fun initBanner() {
        val mIndicatorWidth = resources.getDimensionPixelOffset(R.dimen.qb_px_4)
        val mIndicatorHeight = resources.getDimensionPixelOffset(R.dimen.qb_px_10)
        // Clicks index into bannerList.value with !!, so they rely on refreshData having been
        // given that same list from the observer.
        mBinding.banner.setIndicatorSliderGap(BannerUtils.dp2px(6f))
            .setIndicatorSliderWidth(mIndicatorWidth, mIndicatorHeight)
            .setIndicatorHeight(mIndicatorWidth)
            .setScrollDuration(800)
            .setIndicatorGravity(0)
            .setOnPageClickListener { view, position ->
                val bannerBean = viewModel.bannerList.value!![position]
                // For live banners the click only requests a code. The dyLiveRep observer later
                // opens the returned URL.
                if (bannerBean.type.equals("live")) {
                    viewModel.getDyLiveCode()
                } else {
                    JumpActivityUtil.bannerGoActivity(bannerBean)
                }
            }
            .registerLifecycleObserver(lifecycle)
            .setAdapter(BannerAdapter(activity!!)).create()

        // Pages here map to recomTemplList, the list given to refreshData by its observer.
        mBinding.tempBanner.setIndicatorSliderGap(BannerUtils.dp2px(6f))
            .setIndicatorSliderWidth(mIndicatorWidth, mIndicatorHeight)
            .setIndicatorHeight(mIndicatorWidth)
            .setScrollDuration(800)
            .setIndicatorGravity(0)
            .setOnPageClickListener { view, position ->
                val templateBean = viewModel.recomTemplList.value!![position]
                // Clearing has to happen before setTemplateBean. The other order would wipe the
                // bean just stored.
                CreateOrderCache.clearAllCache()
                CreateOrderCache.setTemplateBean(templateBean)
                val map = HashMap<String, Any>()
                // The !! throws if the template has no category code or name, and no activity is
                // started in that case.
                map["category_code"] = templateBean.category_code!!
                map["category_name"] = templateBean.category_name!!
                map["entry_type"] = 1
                ActivityHelper.startActivity(WishTemplateActivity2::class.java, map)
            }
            .registerLifecycleObserver(lifecycle)
            .setAdapter(TempTextBannerAdapter(activity!!)).create()
    }

    /**
     * Runs on every categoryPages emission. Each run builds a new pager adapter and binds the
     * indicator to the pager again.
     */
    private fun initTypeViewPager(categorysList: List<List<CategoryTypeBean>>) {
        val categoryViewPagerAdapter =
            CategoryViewPagerAdapter(
                activity!!,
                object : CategoryViewPagerAdapter.OnItemClickListener {
                    override fun onItemClick(categoryBean: CategoryTypeBean) {
                        // Pager item clicks follow the same path as the category grid clicks,
                        // through bannerToTemplateLisst.
                        bannerToTemplateLisst(categoryBean)
                    }

                })
        categoryViewPagerAdapter.setData(categorysList)
        mBinding.vpTypePager.adapter = categoryViewPagerAdapter
        mBinding.indicatorView.apply {
            setSliderColor(
                ContextCompat.getColor(
                    activity!!,
                    R.color.grgray
                ), ContextCompat.getColor(
                    activity!!,
                    R.color.color_theme
                )
            )
            setSliderWidth(
                resources.getDimension(R.dimen.qb_px_4),
                resources.getDimension(R.dimen.qb_px_10)
            )
            setSliderHeight(resources.getDimension(R.dimen.qb_px_4))
            setSlideMode(4)
            setIndicatorStyle(4)
            // The indicator attaches after the adapter is set, so it sees the new page count.
            setupWithViewPager(mBinding.vpTypePager)
        }
    }


    private fun initRecyclerview() {
        // Converting to int drops the fraction of the dimension, and the same pixel gap is used
        // for all three grids.
        val space = resources.getDimension(R.dimen.qb_px_10).toInt()
        mBinding.categoryRecycler.apply {
            // Each grid's layout manager refuses vertical scrolling, so the grid shows all its
            // rows and leaves scrolling to the enclosing view.
            layoutManager = object : GridLayoutManager(activity, 5) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }
        categoryAdapter = HomecategoryAdapter()
        mBinding.categoryRecycler.addItemDecoration(GridItemDecoration(space, space, 2, false))
        mBinding.categoryRecycler.adapter = categoryAdapter

        mBinding.hotRecyclerview.apply {
            layoutManager = object : GridLayoutManager(activity, 2) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }

        hotStarAdapter = HomeStarAdapter()
        mBinding.hotRecyclerview.addItemDecoration(GridItemDecoration(space, space, 2, false))
        mBinding.hotRecyclerview.adapter = hotStarAdapter

        recommendStarAdapter = HomeStarAdapter()
        mBinding.starRecyclerView.apply {
            layoutManager = object : GridLayoutManager(activity, 2) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }
        mBinding.starRecyclerView.addItemDecoration(GridItemDecoration(space, space, 2, false))
        mBinding.starRecyclerView.adapter = recommendStarAdapter

        // Both star grids send clicks to the same profile launch. Only their data source differs.
        hotStarAdapter?.setOnItemClickListener { adapter, view, position ->
            val starBean = adapter.data[position] as RecommendBean
            toStarHome(starBean)
        }
        recommendStarAdapter?.setOnItemClickListener { adapter, view, position ->
            val starBean = adapter.data[position] as RecommendBean
            toStarHome(starBean)
        }
        // Unlike the template banner, this clears the cache without storing a template bean, so
        // only the category extras reach WishTemplateActivity2.
        categoryAdapter?.setOnItemClickListener { adapter, view, position ->
            val typeBean = adapter.data[position] as CategoryTypeBean
            CreateOrderCache.clearAllCache()
            val map = HashMap<String, Any>()
            map["category_code"] = typeBean.category_code!!
            map["category_name"] = typeBean.category_name!!
            map["entry_type"] = 1
            ActivityHelper.startActivity(WishTemplateActivity2::class.java, map)
        }

    }

    private fun toStarHome(recommBean: RecommendBean) {
        val map = HashMap<String, Any>()
        // A type of 0 is sent alongside the star's code, which is converted to a string.
        map["type"] = 0
        map["user_code"] = recommBean.code.toString()
        ActivityHelper.startActivity(StarHomePageActivity::class.java, map)
    }

    override fun initClick() {
        mBinding.ivTopLine.setOnClickListener {
            (activity as MainActivity2).scrollToCenter()
        }
        // The "more hot", "recommended stars" and "all stars" entries open the same activity with
        // type 2, 3 and 4. The top recommend tab opens it with no extras.
        mBinding.tvMoreHot.setOnClickListener {
            val map = HashMap<String, Any>()
            map["type"] = 2
            ActivityHelper.startActivity(RecommendActivity::class.java, map)
        }
        mBinding.tvMoreTemplate.setOnClickListener {
            CreateOrderCache.clearAllCache()
            val map = HashMap<String, Any>()
            map["entry_type"] = 1
            ActivityHelper.startActivity(TemplateMoreListActivity::class.java, map)
        }
        mBinding.tvRecomStars.setOnClickListener {
            val map = HashMap<String, Any>()
            map["type"] = 3
            ActivityHelper.startActivity(RecommendActivity::class.java, map)
        }
        mBinding.btnAllStars.setOnClickListener {
            val map = HashMap<String, Any>()
            map["type"] = 4
            ActivityHelper.startActivity(RecommendActivity::class.java, map)

        }

        // This shares its action with the cross tab in the top tab bar.
        mBinding.llCross.setOnClickListener {
            (activity as MainActivity2).showCrossBottomView()
        }
        mBinding.llActivity.setOnClickListener {
            ActivityHelper.startActivity(MeteorGameActivity::class.java)
        }

        mBinding.llTopTab.llTabCross.setOnClickListener {
            (activity as MainActivity2).showCrossBottomView()
        }
        mBinding.llTopTab.llTabCustom.setOnClickListener {
            (activity as MainActivity2).showCustomWishDialog()
        }
        mBinding.llTopTab.llTabRecommend.setOnClickListener {
            ActivityHelper.startActivity(RecommendActivity::class.java)
        }
        mBinding.llTopTab.llTabSquare.setOnClickListener {
            ActivityHelper.startActivity(SquareActivity::class.java)
        }

    }

    // The adapters' data setter is internal to the adapter library
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun observe() {
        viewModel.categoryslist.observe(this) {
            // Each emission replaces the whole list and redraws every item. No diffing is done.
            categoryAdapter?.data = it
            categoryAdapter?.notifyDataSetChanged()
        }
        viewModel.categoryPages.observe(this) {
            // The count is updated before the pager is rebuilt. Heights only change on the next
            // setTitleTran call, because nothing here calls it.
            categoryLines=it.size
            initTypeViewPager(it)
        }
        viewModel.bannerList.observe(this) {
            // The banner click handlers read the same LiveData value, so positions line up with
            // what this call shows.
            mBinding.banner.refreshData(it)
        }
        viewModel.recomTemplList.observe(this) {
            mBinding.tempBanner.refreshData(it)
        }
        viewModel.hotStarList.observe(this) {
            hotStarAdapter?.data = it
            hotStarAdapter?.notifyDataSetChanged()
        }
        viewModel.recomStarList.observe(this) {
            recommendStarAdapter?.data = it
            recommendStarAdapter?.notifyDataSetChanged()
        }
        viewModel.dyLiveRep.observe(this) {
            val url = it?.url
            // A null response or null URL is ignored. Any other string is handed to the system as
            // a VIEW intent, which throws if no app can handle it.
            if (url != null) {
                val uri: Uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }

    }

    /**
     * Clears the order cache and opens WishTemplateActivity2 for the clicked category with
     * entry_type 1. The extras match those set by the category grid.
     */
    private fun bannerToTemplateLisst(categoryBean: CategoryTypeBean) {
        CreateOrderCache.clearAllCache()
        val map = HashMap<String, Any>()
        map["category_code"] = categoryBean.category_code!!
        map["category_name"] = categoryBean.category_name!!
        map["entry_type"] = 1
        ActivityHelper.startActivity(WishTemplateActivity2::class.java, map)
    }
}
