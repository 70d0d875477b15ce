/*
 * Shows a dialog-styled account-cancellation notice whose confirm button stays locked during a
 * 15-second countdown, which a Timer started in initData drives. After the count runs out and the
 * protocol checkbox is ticked, confirming opens UpdatePhoneActivity with entry_type 2 and finishes
 * this screen. The timer is cancelled when the count reaches zero and again in onDestroy.
 */
package com.zy.zhuyu.ui.acy.account

import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.commonlib.core.ActivityHelper
import com.zy.zhuyu.R
import com.zy.zhuyu.config.Constants
import com.zy.zhuyu.databinding.ActivityLogOffViewBinding
import com.zy.zhuyu.ui.acy.web.PublishWebActivity
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class LogOffActivity : BaseVMActivity<ActivityLogOffViewBinding, BaseViewModel>() {

    private var timer = Timer()
    private var inviteTime = 15
    /**
     * Runs on the Timer thread but posts each tick to the UI thread, so inviteTime and the views
     * only change there. The first tick fires at once, so the label first reads 14s. At zero the
     * task restyles the button at full opacity and stops the timer.
     */
    private var timerTask: TimerTask = object : TimerTask() {
        override fun run() {
            runOnUiThread {
                inviteTime--
                if (inviteTime <= 0) {
                    mBinding.tvOk.text = "开始注销"
                    mBinding.tvOk.setBackgroundResource(R.mipmap.btn_theme_gradient_big_bg)
                    mBinding.tvOk.alpha = 1f
                    timer.cancel()
                } else {
                    mBinding.tvOk.text = "开始注销（${inviteTime}s）"
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        timer.schedule(timerTask, 0, 1000)
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    override fun observe() {
        super.observe()
    }

    override fun initClick() {
        mBinding.titleView.setRightClick {
            finish()
        }

        mBinding.tvOk.setOnClickListener {
            // Ignores taps while the countdown runs, because inviteTime stays above zero until the
            // last tick.
            if (inviteTime > 0) {
                return@setOnClickListener
            }
            if (!mBinding.cbProtocol.isChecked) {
                ToastUtils.showShort("请阅读并勾选用户使用协议")
                return@setOnClickListener
            }

            val map = HashMap<String, Any>()
            map["entry_type"] = 2
            ActivityHelper.startActivityFinish(
                UpdatePhoneActivity::class.java,
                map
            )
        }

        mBinding.tvUserProtocol.setOnClickListener {
            val map = HashMap<String, Any>()
            map["url"] = Constants.USER_PROTOCOL
            ActivityHelper.startActivity(PublishWebActivity::class.java, map)
        }
    }

    override fun getModel(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun isDialogStyle(): Boolean {
        return true
    }
}
