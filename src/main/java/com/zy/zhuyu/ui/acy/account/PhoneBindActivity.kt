/*
 * Phone binding screen shown in dialog style with a plain BaseViewModel; its only behavior is
 * closing when the close icon is tapped.
 */
package com.zy.zhuyu.ui.acy.account

import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.zhuyu.databinding.ActivityPhoneBindViewBinding

/**
 * 手机绑定
 */
class PhoneBindActivity : BaseVMActivity<ActivityPhoneBindViewBinding, BaseViewModel>() {
    override fun initData() {
        super.initData()
    }

    override fun observe() {
        super.observe()
    }

    override fun initClick() {
        super.initClick()
        // Tapping the close icon just finishes the activity.
        mBinding.ivClose.setOnClickListener {
            finish()
        }
    }


    override fun getModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun isDialogStyle(): Boolean {
        return true
    }
}
