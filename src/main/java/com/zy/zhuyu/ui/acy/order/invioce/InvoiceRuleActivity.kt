/*
 * Shows the invoice rules as a dialog-style screen. The title's right button closes it, and the
 * confirm button opens InvoiceApplyActivity through ActivityHelper.startActivityFinish.
 */
package com.zy.zhuyu.ui.acy.order.invioce

import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.commonlib.core.ActivityHelper
import com.zy.zhuyu.databinding.ActivityInvoiceRuleViewBinding

/**
 * 说明页
 * ================================================ */
class InvoiceRuleActivity : BaseVMActivity<ActivityInvoiceRuleViewBinding, BaseViewModel>() {

    override fun getModel(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun isDialogStyle(): Boolean = true

    override fun initClick() {
        mBinding.titleView.setRightClick { finish() }

        mBinding.tvOk.setOnClickListener {
            ActivityHelper.startActivityFinish(InvoiceApplyActivity::class.java)
        }
    }
}
