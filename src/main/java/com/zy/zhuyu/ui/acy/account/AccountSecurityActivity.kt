package com.zy.zhuyu.ui.acy.account

import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.store.UserInfoStore
import com.zy.zhuyu.databinding.ActivityAccountSecurityViewBinding
import com.zy.zhuyu.ui.bean.event.LoginStatusEvent
import com.zy.zhuyu.viewmodel.PersonalPageViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Account security: the stored phone, change phone, log off and log out.
 */
class AccountSecurityActivity : BaseVMActivity<ActivityAccountSecurityViewBinding, PersonalPageViewModel>() {

    override fun getModel(): Class<PersonalPageViewModel> = PersonalPageViewModel::class.java

    override fun onResume() {
        super.onResume()
        // Read on each resume, so a phone changed by UpdatePhoneActivity shows on return.
        mBinding.tvPhone.text = UserInfoStore.getUserInfo()?.phone ?: ""
    }

    override fun observe() {
        // logout reports true on success and on failure alike; the user is then cleared locally,
        // as LogoffAccountActivity does, and every screen but the main one is closed.
        viewModel.isLogout.observe(this) {
            if (it) {
                UserInfoStore.clearUserInfo()
                EventBus.getDefault().post(LoginStatusEvent(false))
                ActivityHelper.finsihOtherActivity()
            }
        }
    }

    override fun initClick() {
        mBinding.titleView.setRightClick { finish() }
        mBinding.llEditPhone.setOnClickListener {
            ActivityHelper.startActivity(UpdatePhoneActivity::class.java, hashMapOf("entry_type" to 0))
        }
        mBinding.llLogoffAccount.setOnClickListener {
            ActivityHelper.startActivity(LogOffActivity::class.java)
        }
        mBinding.tvLogout.setOnClickListener {
            viewModel.logout()
        }
    }

    override fun isDialogStyle(): Boolean = true
}
