/*
 * Shows invoices in two swipeable tabs, one per list fragment, under a tab strip with a sliding
 * underline. initData builds the tab strip first, then the pager and its fragments, and finally
 * binds the two so they stay in step. Titles and pages share positions: title i sits over page i.
 * Swiping the pager moves the highlight through the bind, and tapping a title sets the pager's
 * current item.
 */
package com.zy.zhuyu.ui.acy.order.invioce

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.core.content.ContextCompat
import com.zy.commonlib.base.BaseVMActivity
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.ActivityInvoiceApplyViewBinding
import com.zy.zhuyu.ui.fgm.InvoiceListEndFragment
import com.zy.zhuyu.ui.fgm.InvoiceListFragment
import com.zy.zhuyu.viewmodel.invoice.InvoiceApplyViewModel
import java.util.ArrayList
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class InvoiceApplyActivity:BaseVMActivity<ActivityInvoiceApplyViewBinding,InvoiceApplyViewModel>() {
    /**
     * Pages of the pager, filled by initViewPager. Index i must match titleArray[i], because the
     * tab adapter and the pager adapter use the same positions.
     */
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Tab titles in page order. Index 0 labels InvoiceListFragment and index 1 labels
     * InvoiceListEndFragment.
     */
    private val titleArray = arrayOf("待开发票","已开发票")

    override fun getModel(): Class<InvoiceApplyViewModel> {
        return InvoiceApplyViewModel::class.java
    }

    override fun initData() {
        // Indicator and pager are each set up on their own. ViewPagerHelper.bind then forwards
        // pager scroll and selection events to the indicator, so the highlight follows swipes.
        initIndicator(titleArray)
        initViewPager()
        ViewPagerHelper.bind(mBinding.magicIndicator,mBinding.viewpager)
    }

    override fun isDialogStyle(): Boolean {
        return true
    }
    private fun initViewPager(){
        // Adding here assumes initData runs once. A second run would append two more pages, so
        // getCount would exceed the two titles.
        fragmentList.add(InvoiceListFragment())
        fragmentList.add(InvoiceListEndFragment())
        mBinding.viewpager.adapter = object :FragmentPagerAdapter(supportFragmentManager){
            override fun getItem(position: Int): Fragment {
                // Hands back the instance already held in fragmentList rather than creating a new
                // fragment for each request.
                return fragmentList[position]
            }

            override fun getCount(): Int = fragmentList.size
        }
    }

    private fun initIndicator(titleList:Array<String>){
        val fragmentContainerHelper = FragmentContainerHelper()
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                // Each title fades between white when unselected and the theme color when
                // selected. Clicking it jumps the pager to the same index, so taps and swipes stay
                // in step.
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.normalColor = ContextCompat.getColor(context!!,R.color.white)
                colorTransitionPagerTitleView.selectedColor = ContextCompat.getColor(context,R.color.color_theme)
                colorTransitionPagerTitleView.text = titleList[index]
                colorTransitionPagerTitleView.setOnClickListener { mBinding.viewpager.currentItem = index }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the underline at the fixed lineWidth of 80 pixels under each
                // title instead of matching the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(ContextCompat.getColor(context!!,R.color.color_theme))
                indicator.lineWidth = 80f
                indicator.lineHeight = 10f
                indicator.roundRadius = 5f
                return indicator
            }
        }
        // Adjust mode spreads the two titles evenly across the strip's width instead of letting
        // them scroll.
        commonNavigator.isAdjustMode = true

        mBinding. magicIndicator.navigator=commonNavigator
        //绑定
        fragmentContainerHelper.attachMagicIndicator(mBinding.magicIndicator)
    }


    override fun initClick() {
        mBinding.titleView.setRightClick { this.finish() }
    }
}
