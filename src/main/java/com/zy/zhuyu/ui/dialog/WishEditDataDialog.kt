/*
 * Shows a bottom sheet that collects the values a wish template needs from the user. initData
 * keeps only the template tags of type 0 and lists them vertically. Each edit in the adapter is
 * forwarded to the view model through changeTagContent. The OK button checks that every listed tag
 * has non-empty locText, then gives the list to the caller's listener and closes the sheet. If the
 * template has no tag list at all, no adapter is built, so the check runs over an empty tagList,
 * passes, and the caller gets an empty list.
 */
package com.zy.zhuyu.ui.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.dialog.BaseVMDialogFragment
import com.zy.zhuyu.databinding.DialogWishEditDataViewBinding
import com.zy.zhuyu.ui.adapter.WishSuppDataAdapter
import com.zy.zhuyu.ui.bean.WishTemplTagBean
import com.zy.zhuyu.ui.bean.WishTemplateBean
import com.zy.zhuyu.viewmodel.WishSuppDataViewModel

import java.util.ArrayList

/**
 *
 * desc   :   愿望所需资料录入
 */
class WishEditDataDialog(
    private val templateBean: WishTemplateBean,
    private val changeTagListener: OnTagChangeListener
) : BaseVMDialogFragment<DialogWishEditDataViewBinding, WishSuppDataViewModel>(
    WindowManager.LayoutParams.MATCH_PARENT,
    WindowManager.LayoutParams.WRAP_CONTENT,
    Gravity.BOTTOM
) {

    private var adapter: WishSuppDataAdapter? = null
    /**
     * Holds the filtered tags; the adapter is given this same list as its data.
     */
    private val tagList: MutableList<WishTemplTagBean> = ArrayList()

    override fun getModel(): Class<WishSuppDataViewModel> {
        return WishSuppDataViewModel::class.java
    }

    override fun initData() {
        val tag = templateBean.tag
        if (tag != null) {
            // Clearing first keeps the tags from being added twice if initData runs again.
            tagList.clear()
            for (bean in tag) {
                // 只保留需要用户输入的标签
                if (bean.type==0){
                    tagList.add(bean)
                }
            }
            initRecyclerView()
        }
    }

    private fun initRecyclerView() {
        adapter = WishSuppDataAdapter()
        adapter!!.data = tagList
        adapter?.setOnTagChangeListener(object : WishSuppDataAdapter.OnTagChangeListener {
            override fun onChange(tag: String, content: String) {
                viewModel.changeTagContent(tag, content)
            }
        })
        mBinding.recycler.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false)
        mBinding.recycler.adapter = adapter
    }

    override fun initClick() {
        mBinding.btnOk.setOnClickListener {
            if (checkInputValue()) {
                // Uses tagList when no adapter exists, which happens when the template had no
                // tags.
                changeTagListener?.onChange(adapter?.data ?: tagList)
                dismiss()
            }
        }
        mBinding.ivClose.setOnClickListener { dismiss() }
    }


    /**
     * 判断用户输入的资料
     */
    private fun checkInputValue(): Boolean {
        // Stops at the first tag whose locText is null or empty. For example, with tag A filled
        // and tag B empty, it shows "请填写B" and returns false, so the sheet stays open.
        val list = adapter?.data ?: tagList
        for (bean in list!!) {
            if (TextUtils.isEmpty(bean.locText)) {
                ToastUtils.showShort("请填写" + bean.name)
                return false
            }
        }
        return true
    }


    override fun onPause() {
        super.onPause()
        // The content is hidden while the dialog is paused and made visible again in onResume.
        mBinding.root.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        mBinding.root.visibility = View.VISIBLE
    }

    override fun isBackgroundTran(): Boolean {
        return false
    }

    interface OnTagChangeListener {
        fun onChange(tags: List<WishTemplTagBean>)
    }

}
