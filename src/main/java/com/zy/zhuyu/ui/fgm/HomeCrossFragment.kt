/*
 * Shows a tabbed pager of star categories that are loaded lazily. lazyLoadData asks the view model
 * for categories, and observe passes each emitted list to initIndicator. initIndicator builds the
 * tab strip, fills the pager with one HomeCrossChildFragment per category and binds the strip to
 * the pager. Tabs, pages and fragmentList share positions, so one index addresses the same
 * category in all three. randomStar does nothing until that build has finished, and closing the
 * panel and focusing a star are both handed to the host activity, which is cast to MainActivity2.
 */
package com.zy.zhuyu.ui.fgm

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.zy.commonlib.base.BaseVMFragment
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.LayoutMainCrossViewBinding
import com.zy.zhuyu.ui.acy.MainActivity2
import com.zy.zhuyu.ui.bean.StarCategoryBean
import com.zy.zhuyu.ui.fgm.msg.HomeCrossChildFragment
import com.zy.zhuyu.viewmodel.MainCrossViewModel
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 选区star
 */
class HomeCrossFragment : BaseVMFragment<LayoutMainCrossViewBinding, MainCrossViewModel>() {

    /**
     * Gate for randomStar. It is set to true only at the end of initIndicator and is never reset
     * in this class.
     */
    var isDataLoadComple = false

    /**
     * Child pages in the same order as the category list, so a pager position indexes both lists.
     */
    private var fragmentList = ArrayList<Fragment>()

    /**
     * Holds the last code passed to clickStar.
     */
    var currStarCode = ""

    override fun initData() {
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The result arrives through starCategoryList and is handled in observe.
        viewModel.getCategory()
    }

    override fun initClick() {
        mBinding.ivClose.setOnClickListener {
            (activity as MainActivity2).hideCrossBottomView()
        }
    }

    override fun observe() {
        // Each emission runs initIndicator again with the new list.
        viewModel.starCategoryList.observe(this,  {
            initIndicator(it)
        })
    }

    /**
     * Stores the code and then asks the host activity to move to that star. The activity must be a
     * MainActivity2 or the cast throws.
     */
    fun clickStar(starCode: String) {
        currStarCode = starCode
        (activity as MainActivity2).goCurBall(starCode)
    }

    private fun initIndicator(titleList: List<StarCategoryBean>) {
        val helper = FragmentContainerHelper()
        val navigator = CommonNavigator(activity)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = ContextCompat.getColor(context!!, R.color.white80)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.white)
                simplePagerTitleView.text = titleList.get(index).title
                simplePagerTitleView.setOnClickListener {
                    mBinding.viewpager.currentItem = index // 切换页面，自动切换magic_indicator
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // With MODE_EXACTLY the line uses the fixed lineWidth below instead of the
                    // title's width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    setColors(ContextCompat.getColor(context!!, R.color.white))
                    lineWidth = 80.0f
                    lineHeight = 8.0f
                }
            }
        }

        // With adjust mode off, titles keep their own width and the strip scrolls instead of
        // dividing its space evenly.
        navigator.isAdjustMode = false
        mBinding.magicIndicator.navigator = navigator
        helper.attachMagicIndicator(mBinding.magicIndicator)

        // The pager gets its adapter before ViewPagerHelper.bind, so the indicator then follows
        // its scrolling and page selection.
        initViewPager(titleList)

        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewpager)

        isDataLoadComple = true
    }

    private fun initViewPager(titleList: List<StarCategoryBean>) {
        for ((index,starCategoryBean) in titleList.withIndex()) {
            // code!! throws if any category has no code. The index gives each child its position
            // in the list.
            fragmentList.add(HomeCrossChildFragment(starCategoryBean.code!!, index))
        }
        // Serves the pre-built instances by position through the child fragment manager.
        val adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        mBinding.viewpager.adapter = adapter
    }

    fun randomStar() {
        if (!isDataLoadComple) return

        // Re-reads the list from the view model and uses the chosen index for both the pager and
        // fragmentList, relying on the two staying in step.
        val list: List<StarCategoryBean>? = viewModel.starCategoryList.value
        list?.let {
            val size = it.size
            if (size == 0) return@let
            // Picks a position from 0 until size, for example 0, 1 or 2 when there are three
            // categories. An empty list is skipped above.
            val randomPos = (0 until size).random()
            mBinding.viewpager.currentItem = randomPos
            (fragmentList.get(randomPos) as HomeCrossChildFragment).randomStar()
        }
    }

    override fun getModel(): Class<MainCrossViewModel> = MainCrossViewModel::class.java

}
