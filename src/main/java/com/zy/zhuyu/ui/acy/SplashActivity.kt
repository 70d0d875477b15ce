package com.zy.zhuyu.ui.acy

import android.app.Dialog
import android.content.Intent
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.commonlib.store.SpConfigStore
import com.zy.zhuyu.databinding.ActivitySplashViewBinding
import com.zy.zhuyu.ui.dialog.ArgeenProDialog
import org.json.JSONObject

/**
 * Launcher. The first open asks for the agreement; then MainActivity2 opens with a push's
 * custom_msg (UmengHelper) handed on as the "type"/"business_no" extras, read on its start or in
 * its onNewIntent.
 */
class SplashActivity : BaseVMActivity<ActivitySplashViewBinding, BaseViewModel>() {

    override fun getModel(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initData() {
        if (SpConfigStore.getValue(this, SpConfigStore.KEY_IS_FIRST_OPEBN, true)) {
            showAgreeDialog(0)
        } else {
            toMain()
        }
    }

    /**
     * type 0 asks for the agreement; refusing it shows type 1, whose left button leaves the app
     * and whose right button ("我再想想") asks again.
     */
    private fun showAgreeDialog(type: Int) {
        ArgeenProDialog(type, object : ArgeenProDialog.OnAgreeListener {
            override fun onLeftClick(dialog: Dialog?) {
                dialog?.dismiss()
                if (type == 0) showAgreeDialog(1) else finish()
            }

            override fun onRightClick(dialog: Dialog?) {
                dialog?.dismiss()
                if (type == 0) {
                    SpConfigStore.putValue(this@SplashActivity, SpConfigStore.KEY_IS_FIRST_OPEBN, false)
                    toMain()
                } else {
                    showAgreeDialog(0)
                }
            }
        }).show(supportFragmentManager, "agree")
    }

    private fun toMain() {
        val mainIntent = Intent(this, MainActivity2::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.getStringExtra("custom_msg")?.let {
            // custom_msg is the push's JSON, e.g. {"type":1,"business_no":"..."}
            try {
                val msg = JSONObject(it)
                mainIntent.putExtra("type", msg.optInt("type"))
                mainIntent.putExtra("business_no", msg.optString("business_no"))
            } catch (_: Exception) {
            }
        }
        startActivity(mainIntent)
        finish()
    }
}
