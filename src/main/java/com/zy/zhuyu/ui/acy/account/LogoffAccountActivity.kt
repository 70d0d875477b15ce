/*
 * Asks the user to confirm account cancellation in a dialog-styled screen. The first button calls
 * cancelAccount on OldPhoneVerViewModel, and the second button just closes the screen. When the
 * cancel status turns true, stored user info is cleared, a logged-out LoginStatusEvent is posted,
 * a toast is shown and ActivityHelper.finsihOtherActivity is called.
 */
package com.zy.zhuyu.ui.acy.account

import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.store.UserInfoStore
import com.zy.zhuyu.databinding.ActivityPublishDialogViewBinding
import com.zy.zhuyu.ui.bean.event.LoginStatusEvent
import com.zy.zhuyu.viewmodel.OldPhoneVerViewModel
import org.greenrobot.eventbus.EventBus

class LogoffAccountActivity : BaseVMActivity<ActivityPublishDialogViewBinding, OldPhoneVerViewModel>(){
    override fun getModel(): Class<OldPhoneVerViewModel> {
       return OldPhoneVerViewModel::class.java
    }

    override fun initData() {

    }

    override fun observe() {
        getViewModel().getCancelStatus().observe(this){
            // Acts only on a true status; a false one leaves the screen open and the stored user
            // untouched.
            if(it){
                UserInfoStore.clearUserInfo()
                EventBus.getDefault().post(LoginStatusEvent(false))
                ToastUtils.showShort("注销成功")
                ActivityHelper.finsihOtherActivity()
            }
        }

        getViewModel().getErrorMsg().observe(this){

        }
    }

    override fun initClick() {
        super.initClick()
        mBinding.titleView.setRightClick {
            finish()
        }

        mBinding.btnOne.setOnClickListener {
            getViewModel().cancelAccount()
        }
        mBinding.btnTwo.setOnClickListener {
            finish()
        }
    }

    override fun isDialogStyle(): Boolean {
       return true
    }
}
