/*
 * Drives a dialog-styled phone login through LoginViewModel, which sends codes and logs in with
 * the phone number and code. A successful send status starts a 60-second countdown on the resend
 * button. While that countdown runs, phone edits no longer recolour the button. A non-null user
 * info posts a logged-in LoginStatusEvent and closes the screen, and error messages appear in
 * tvErrorMsg.
 */
package com.zy.zhuyu.ui.acy.account

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.zhuyu.R
import com.zy.zhuyu.config.Constants
import com.zy.zhuyu.databinding.ActivityLoginViewBinding
import com.zy.zhuyu.ui.acy.web.PublishWebActivity
import com.zy.zhuyu.ui.bean.event.LoginStatusEvent
import com.zy.zhuyu.viewmodel.LoginViewModel
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseVMActivity<ActivityLoginViewBinding, LoginViewModel>() {

    /**
     * Holds the seconds left on the resend countdown, where 60 means idle. The phone watcher
     * treats any value below 60 as a countdown in progress.
     */
    private var inviteTime = 60
    private var timer = Timer()
    private var timerTask: TimerTask = createTimerTask()

    // Counts the resend button down once a second and restores it when the count reaches zero
    private fun createTimerTask(): TimerTask = object : TimerTask() {
        override fun run() {
            runOnUiThread {
                // Each tick decrements the count and keeps the button disabled. Starting from 60,
                // the first tick shows 59S and the sixtieth reaches 0. At 0 the task cancels the
                // timer, re-enables the button, recolours it from the current phone text and
                // resets the count to 60.
                inviteTime--
                mBinding.tvGetCode.setTextColor(ContextCompat.getColor(this@LoginActivity,R.color.color_white_tran))
                mBinding.tvGetCode.text = "${inviteTime}S"
                mBinding.tvGetCode.isEnabled = false
                if (inviteTime == 0) {
                    timer.cancel()
                    mBinding.tvGetCode.text = "发送验证码"
                    mBinding.tvGetCode.isEnabled = true
                    mBinding.etPhone.text?.toString()?.let { setGetCodeColor(it) }
                    inviteTime = 60
                }

            }
        }
    }

    override fun initData() {
        mBinding.etVerCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Hides the keyboard as soon as the code field holds exactly six characters.
                if (s != null && s.length == 6) {
                    KeyboardUtils.hideSoftInput(mBinding.etVerCode)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun observe() {
        getViewModel().getUserInfo().observe(this) {
            // Treats any non-null user info as a completed login, so other screens are told
            // through the event bus before this one closes.
            it?.let {
                EventBus.getDefault().post(LoginStatusEvent(true))
                finish()
            }
        }

        getViewModel().getSendCodeStatus().observe(this) {
            if (it) {
                // A cancelled Timer cannot be reused, so each countdown gets a fresh one
                timer.cancel()
                timer = Timer()
                timerTask = createTimerTask()
                timer.schedule(timerTask, 0, 1000)
            }
        }

        getViewModel().getErrorMsg().observe(this) {
            mBinding.tvErrorMsg.text = it
        }

        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Skips edits during a countdown so they cannot recolour the disabled button. The
                // final tick applies the colour for the current text instead.
                if (inviteTime < 60) {
                    return
                }
                setGetCodeColor(s!!.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Only the length is checked, not the digits. Text of exactly 11 characters gets the theme
     * colour, and any other length, including empty, gets the faded colour.
     */
    private fun setGetCodeColor(str: String) {
        if (str.length == 11) {
            mBinding.tvGetCode.setTextColor(ContextCompat.getColor(this,R.color.color_theme))
        } else {
            mBinding.tvGetCode.setTextColor(ContextCompat.getColor(this,R.color.color_white_tran))
        }
    }



    override fun initClick() {
        mBinding.titleView.setRightClick {
            finish()
        }

        mBinding.btnSubmit.setOnClickListener {
            KeyboardUtils.hideSoftInput(mBinding.etVerCode)
            // Checks the phone length, then a non-empty code, then the protocol box, and stops at
            // the first failure. The first two checks set the view model's error LiveData, which
            // the observer shows in tvErrorMsg.
            if (TextUtils.isEmpty(mBinding.etPhone.text.toString())
                || mBinding.etPhone.text.toString().length != 11
            ) {
                getViewModel().getErrorMsg().value = "您的手机号输入有误 "
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(mBinding.etVerCode.text.toString())) {
                getViewModel().getErrorMsg().value = "验证码错误"
                return@setOnClickListener
            }

            if(!mBinding.cbProtocol.isChecked){
                showPop();
                return@setOnClickListener
            }


            getViewModel().login(
                mBinding.etPhone.text.toString(), mBinding.etVerCode.text.toString()
            )
        }

        mBinding.tvGetCode.setOnClickListener {
            // Passes the phone text as typed, because the 11-character check only runs on submit.
            getViewModel().sendCode(mBinding.etPhone.text.toString())
        }

        mBinding.tvPrivacyProtocol.setOnClickListener {
            val map = HashMap<String, Any>()
            map["url"] = Constants.PRIVACY_PROTOCOL
            ActivityHelper.startActivity(PublishWebActivity::class.java, map)
        }

        mBinding.tvUserProtocol.setOnClickListener {
            val map = HashMap<String, Any>()
            map["url"] = Constants.USER_PROTOCOL
            ActivityHelper.startActivity(PublishWebActivity::class.java, map)
        }
    }

    private fun showPop() {
        val view: View =
            layoutInflater.inflate(R.layout.pop_login_argeen_view, null)
        val popupWindow = PopupWindow(
            view,
            resources.getDimension(R.dimen.qb_px_190).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        popupWindow.isFocusable = false;
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener {
        }

        popupWindow.showAsDropDown(
            mBinding.cbProtocol,
            -resources.getDimension(R.dimen.qb_px_25).toInt(), 0,
            Gravity.START
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any running countdown so that no tick touches the views after the activity is
        // destroyed.
        timer.cancel()
    }

    override fun getModel(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun isDialogStyle(): Boolean {
        return true
    }
}
