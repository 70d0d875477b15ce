/*
 * Verifies a phone number with a code and, depending on the entry_type extra, either checks the
 * stored number, binds a newly typed one, or leads on to account cancellation. Clicks call
 * OldPhoneVerViewModel, and its LiveData results are handled in observe(): sendCodeStatus starts a
 * one-second countdown on the get-code button, and verStatus moves to the next step. The countdown
 * state (timer, timerTask, inviteTime) is shared by the task, the text watcher and onDestroy.
 */
package com.zy.zhuyu.ui.acy.account

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.store.UserInfoStore
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.ActivityOldPhoneVerViewBinding
import com.zy.zhuyu.viewmodel.OldPhoneVerViewModel
import java.util.Timer
import java.util.TimerTask

class UpdatePhoneActivity : BaseVMActivity<ActivityOldPhoneVerViewBinding, OldPhoneVerViewModel>() {
    /**
     * Types 0 and 2 verify the stored number, and type 1 binds the number typed in. Any other
     * value gets the verification title but no submit action.
     */
    private var entryType = 0

    /**
     * Seconds left in the countdown. 60 means idle, so any lower value tells the text watcher that
     * a countdown is running.
     */
    private var inviteTime = 60

    private var timer = Timer()

    private var timerTask: TimerTask = createTimerTask()

    // Countdown on the "send code" button; a cancelled task can't be scheduled again
    private fun createTimerTask(): TimerTask = object : TimerTask() {
        override fun run() {
            // TimerTask runs on the timer's own thread, so view updates are posted to the main
            // thread.
            runOnUiThread {
                inviteTime--
                mBinding.tvGetCode.setTextColor(
                    ContextCompat.getColor(
                        this@UpdatePhoneActivity,
                        R.color.color_ccc
                    )
                )
                mBinding.tvGetCode.text = "${inviteTime}S"
                mBinding.tvGetCode.isEnabled = false
                // Each run is one second. Starting from 60, the first run shows 59S and the
                // sixtieth reaches 0, which stops the timer, restores the label and enabled state,
                // recolours the button by the current phone length and resets the count for the
                // next send.
                if (inviteTime == 0) {
                    timer.cancel()
                    mBinding.tvGetCode.text = "发送验证码"
                    mBinding.tvGetCode.isEnabled = true
                    setGetCodeColor(mBinding.etPhone.text.toString())
                    inviteTime = 60
                }
            }
        }
    }

    override fun initData() {
        entryType = intent.getIntExtra("entry_type", 0)
        mBinding.btnSubmit.text = if (entryType == 2 || entryType == 0) "下一步" else "确定"
        when (entryType) {
            1 -> {
                mBinding.titleView.setTitle("绑定手机号")
            }

            else -> {
                mBinding.titleView.setTitle("身份验证")
            }
        }
        if (entryType == 2 || entryType == 0) {//注销原手机,更换原手机
            mBinding.tvGetCode.setTextColor(getColor(R.color.color_theme))
            mBinding.etPhone.isEnabled = false
            UserInfoStore.getUserInfo()?.phone?.let {
                // Keeps the first three characters and everything from index 7, so 12345678901
                // becomes 123****8901. The field is disabled, and submit and send read the stored
                // number, not this masked text.
                val startStr = it.substring(0, 3)
                val endStr = it.substring(7, it.length)
                mBinding.etPhone.setText("$startStr****$endStr")
            }
        }
    }

    override fun observe() {
        viewModel.verStatus.observe(this) {
            if (it) {
                // Type 0 reopens this screen with type 1 and finishes itself, so changing a number
                // takes two passes: verify the old one, then bind the new one.
                when (entryType) {
                    0 -> {
                        ActivityHelper.startActivityFinish(
                            UpdatePhoneActivity::class.java,
                            hashMapOf("entry_type" to 1)
                        )
                    }

                    1 -> {
                        // Saves the newly bound number, trimmed, into the stored user info.
                        UserInfoStore.getUserInfo()?.apply {
                            phone = mBinding.etPhone.text.toString().trim()
                        }.let { UserInfoStore.setUserInfo(it!!) }
                        ToastUtils.showShort("更换成功")
                        finish()
                    }

                    2 -> {
                        ActivityHelper.startActivityFinish(LogoffAccountActivity::class.java)
                    }
                }
            }
        }
        viewModel.sendCodeStatus.observe(this) {
            if (it) {
                // Cancels any running countdown and builds a fresh Timer, because a cancelled
                // Timer rejects new schedules. A delay of 0 makes the first tick immediate.
                timer.cancel()
                timer = Timer()
                timerTask = createTimerTask()
                timer.schedule (timerTask, 0, 1000)
            }
        }
        viewModel.errorMsg.observe(this){
            mBinding.tvErrorMsg.text = it
        }
    }

    private fun setGetCodeColor(str: String) {
        // Eleven characters counts as a complete number and gets the active colour. Only the
        // colour changes; the button stays clickable.
        if (str.length == 11) {
            mBinding.tvGetCode.setTextColor(
                ContextCompat.getColor(
                    this@UpdatePhoneActivity,
                    R.color.color_theme
                )
            )
        } else {
            mBinding.tvGetCode.setTextColor(
                ContextCompat.getColor(
                    this@UpdatePhoneActivity,
                    R.color.color_ccc
                )
            )
        }
    }

    override fun initClick() {
        super.initClick()
        mBinding.titleView.setRightClick {
            finish()
        }

        mBinding.btnSubmit.setOnClickListener {
            when (entryType) {
                1 -> {
                    viewModel.bindMobile(
                        mBinding.etPhone.text.toString(),
                        mBinding.etVerCode.text.toString()
                    )
                }

                0, 2 -> {
                    viewModel.validateCode(
                        UserInfoStore.getUserInfo()!!.phone!!,
                        mBinding.etVerCode.text.toString()
                    )
                }
            }
        }

        mBinding.tvGetCode.setOnClickListener {
            viewModel.sendCode(
                if (entryType == 1) mBinding.etPhone.text.toString() else UserInfoStore.getUserInfo()!!.phone!!,
                entryType
            )
        }

        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // While the countdown runs, the button stays grey whatever is typed, and the task
                // recolours it when the count ends.
                if (inviteTime < 60) {
                    return
                }
                setGetCodeColor(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun onDestroy() {
        // Stops the countdown so no task posts updates to the views of a destroyed activity.
        timer.cancel()
        super.onDestroy()
    }

    override fun getModel(): Class<OldPhoneVerViewModel> = OldPhoneVerViewModel::class.java

    override fun isDialogStyle(): Boolean = true
}
