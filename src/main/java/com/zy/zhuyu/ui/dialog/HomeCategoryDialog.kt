/*
 * Shows category pages in a bottom sheet, using a paged view with a rounded-rectangle page
 * indicator. Each inner list of categoryPages is one page handed to CategoryViewPagerAdapter.
 * Tapping a category clears the cached order data and opens WishTemplateActivity2 with the
 * category's code and name plus entry_type 1. The dialog is not dismissed by that tap. Instead,
 * its root view is hidden while the fragment is paused and shown again on resume.
 */
package com.zy.zhuyu.ui.dialog

import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.dialog.BaseVMDialogFragment
import com.zy.zhuyu.R
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.databinding.DialogHomeCategoryViewBinding
import com.zy.zhuyu.ui.acy.wish.WishTemplateActivity2
import com.zy.zhuyu.ui.adapter.CategoryViewPagerAdapter
import com.zy.zhuyu.ui.bean.CategoryTypeBean

class HomeCategoryDialog(
    private val categoryPages: List<List<CategoryTypeBean>>) :
    BaseVMDialogFragment<DialogHomeCategoryViewBinding, BaseViewModel>(
        -1,
        -2,
        Gravity.BOTTOM
    ) {

    override fun initData() {
        initTypeViewPager(categoryPages)
    }

    override fun initClick() {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initTypeViewPager(categorysList: List<List<CategoryTypeBean>>){
        val categoryViewPagerAdapter =
            CategoryViewPagerAdapter(
                activity!!,
                object : CategoryViewPagerAdapter.OnItemClickListener {
                    override fun onItemClick(categoryBean: CategoryTypeBean) {
                        // Clearing first means data cached from an earlier order is not carried
                        // into the new wish.
                        CreateOrderCache.clearAllCache()
                        val map = HashMap<String, Any>()
                        // Both !! throw if the tapped bean has no code or no name.
                        map["category_code"] = categoryBean.category_code!!
                        map["category_name"] = categoryBean.category_name!!
                        map["entry_type"] = 1
                        ActivityHelper.startActivity(WishTemplateActivity2::class.java, map)
                    }
                })
        categoryViewPagerAdapter.setData(categorysList)
        mBinding.categoryViewpager.adapter = (categoryViewPagerAdapter)
        val indicatorView = mBinding.indicatorView
        // Unselected sliders use grgray and the current page uses color_theme. In COLOR mode the
        // slider changes color rather than sliding.
        val unSelectedColor = ContextCompat.getColor(activity!!, R.color.grgray)
        val selectedColor = ContextCompat.getColor(activity!!, R.color.color_theme)
        indicatorView.setSliderColor(unSelectedColor, selectedColor)
        // The first width applies to unselected sliders and the second to the checked one.
        indicatorView.setSliderWidth(
            indicatorView.resources.getDimension(R.dimen.qb_px_5),
            indicatorView.resources.getDimension(R.dimen.qb_px_10)
        )
        indicatorView.setSliderHeight(indicatorView.resources.getDimension(R.dimen.qb_px_5))
        indicatorView.setSlideMode(IndicatorSlideMode.COLOR)
        indicatorView.setIndicatorStyle(IndicatorStyle.ROUND_RECT)
        // Bound last, so the indicator reads the page count from the adapter set above.
        indicatorView.setupWithViewPager(mBinding.categoryViewpager)
    }

    override fun onPause() {
        super.onPause()
        // Hides the content while another screen, such as the template screen opened from a tap,
        // is in front.
        mBinding.root.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Restores the content hidden in onPause when the user comes back.
        mBinding.root.visibility = View.VISIBLE
    }

    override fun observe() {

    }

    override fun isBackgroundTran(): Boolean {
        return false
    }

    override fun getModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

}
