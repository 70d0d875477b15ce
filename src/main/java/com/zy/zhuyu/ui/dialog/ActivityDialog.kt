/*
 * Shows new-user coupons in a centered dialog that the user can only close with its own buttons.
 * initData sets the submit label from the login state, builds a two-column grid and asks the view
 * model for the coupons. observe then puts each list the view model publishes into the adapter.
 * For a logged-out user, the submit button opens the login screen before the dialog closes.
 */
package com.zy.zhuyu.ui.dialog

import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.dialog.BaseVMDialogFragment
import com.zy.commonlib.store.isLogin
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.DialogActivityViewBinding
import com.zy.zhuyu.ui.acy.account.LoginActivity
import com.zy.zhuyu.ui.adapter.ActivityCouponAdapter
import com.zy.zhuyu.viewmodel.ActivityViewModel
import com.zy.zhuyu.weiget.recycler.GridItemDecoration

class ActivityDialog : BaseVMDialogFragment<DialogActivityViewBinding, ActivityViewModel>(
    -1,
    -2,
    Gravity.CENTER
) {
    /**
     * Stays null until initRecyclerView runs, so the safe calls in observe drop any list that
     * arrives before then.
     */
    private var adapter: ActivityCouponAdapter? = null
    override fun isBackgroundTran(): Boolean = false

    override fun initData() {
        dialog?.run {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        // The label is chosen once, when the data is set up, and does not change if the login
        // state changes while the dialog is open.
        mBinding.tvSubmit.text = if (isLogin()) "确定" else "登录领取"
        initRecyclerView()
        viewModel.getNewUserCoupon()
    }

    override fun observe() {
        viewModel.couponList.observe(this) {
            adapter?.data = it
            // The whole list is replaced, so every item is redrawn rather than changes being
            // applied one by one.
            adapter?.notifyDataSetChanged()
        }
    }

    private fun initRecyclerView() {
        adapter = ActivityCouponAdapter()
        mBinding.recycler.layoutManager = GridLayoutManager(context, 2)

        //设置边距
        val padding = resources.getDimension(R.dimen.qb_px_10).toInt()
        mBinding.recycler.addItemDecoration(
            GridItemDecoration(padding, padding, 2, false)
        )
        mBinding.recycler.adapter = adapter

    }

    override fun getModel(): Class<ActivityViewModel> = ActivityViewModel::class.java

    override fun initClick() {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvSubmit.setOnClickListener {
            // Both branches dismiss; only the logged-out branch opens LoginActivity first.
            if (!isLogin()) {
                ActivityHelper.startActivity(LoginActivity::class.java)
                dismiss()
            } else {
                dismiss()
            }
        }
    }


}
