/*
 * Shows a bottom sheet in which categories are laid out in a five-column grid. Tapping a cell
 * passes its position to the supplied listener and then closes the sheet, and the close icon just
 * closes it. The root view is hidden in onPause and shown again in onResume.
 */
package com.zy.zhuyu.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.GridLayoutManager

import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.commonlib.dialog.BaseVMDialogFragment
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.DialogWishCategoryViewBinding
import com.zy.zhuyu.ui.adapter.HomecategoryAdapter
import com.zy.zhuyu.ui.bean.CategoryTypeBean
import com.zy.zhuyu.weiget.recycler.GridItemDecoration

/**
 *
 * desc   :   分类选择
 */
class WishCategoryDialog(//分类列表
    private val categoryList: MutableList<CategoryTypeBean>,
    private val itemClickListener: OnItemClilckListener
) :
    BaseVMDialogFragment<DialogWishCategoryViewBinding, BaseViewModel>(
        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM) {
    private var adapter: HomecategoryAdapter? = null
    override fun getModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initData() {
        initRecyclerView()
    }

    override fun initClick() {
        mBinding.ivClose.setOnClickListener { dismiss() }
    }



    private fun initRecyclerView() {
        adapter = HomecategoryAdapter()
        // The adapter is given the caller's list itself, so it shows exactly the order the caller
        // passed in.
        adapter!!.data = categoryList
        // Five columns, so for example 12 categories fill rows of 5, 5 and 2.
        mBinding.recycler.layoutManager = GridLayoutManager(context, 5)
        // The dimension is read in pixels and truncated to an int for the decoration.
        val space = resources.getDimension(R.dimen.qb_px_10).toInt()
        mBinding.recycler.addItemDecoration(
            GridItemDecoration(
                space,
                space,
                2,
                false
            )
        )
        mBinding.recycler.adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (itemClickListener != null) {
                itemClickListener.onClick(position)
            }
            // The sheet closes after every tap, so only one category can be chosen each time it
            // opens.
            dismiss()
        }
    }



    override fun onPause() {
        super.onPause()
        // The content is hidden while the dialog is paused and shown again in onResume.
        mBinding.root.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        mBinding.root.visibility = View.VISIBLE
    }

    override fun isBackgroundTran(): Boolean {
        return false
    }

    /**
     * Receives the grid position of the tapped category.
     */
    interface OnItemClilckListener {
        fun onClick(position: Int)
    }

}
