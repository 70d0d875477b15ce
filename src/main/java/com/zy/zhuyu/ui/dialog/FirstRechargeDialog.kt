/*
 * Shows a centered first-recharge prompt with no data to load: the close icon just dismisses it,
 * while tapping the top image opens RechargeActivity and then dismisses, so the prompt does not
 * stay behind the recharge screen.
 */
package com.zy.zhuyu.ui.dialog

import android.view.Gravity
import android.view.View
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.dialog.BaseVMDialogFragment
import com.zy.zhuyu.databinding.DialogFirstRechargeViewBinding
import com.zy.zhuyu.ui.acy.order.RechargeActivity

class FirstRechargeDialog() : BaseVMDialogFragment<DialogFirstRechargeViewBinding, BaseViewModel>(
    -1,
    -2,
    Gravity.CENTER
) {
    override fun initData() {

    }

    override fun initClick() {
        mBinding.ivClose.setOnClickListener(View.OnClickListener {
            dismiss()
        })
        mBinding.ivTopImg.setOnClickListener(View.OnClickListener {
            ActivityHelper.startActivity(RechargeActivity::class.java)
            dismiss()
        })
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
