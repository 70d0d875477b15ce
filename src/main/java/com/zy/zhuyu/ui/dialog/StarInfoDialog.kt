/*
 * A centered card that shows one star's avatar, name and signature, and a follow button. initData
 * asks StarHomePageViewModel for the star by starCode and plays a zoom-in animation. observe fills
 * the views from getStartInfo and keeps the cached bean's is_follow in step with getFollowStatus,
 * so the follow button's next click takes the right branch. OnStarInfoListener is told when the
 * user wants the star's page and whenever the dialog is dismissed.
 */
package com.zy.zhuyu.ui.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.lifecycle.Observer

import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.dialog.BaseVMDialogFragment
import com.zy.commonlib.store.isLogin
import com.zy.commonlib.store.UserInfoStore
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.DialogStarInfoViewBinding
import com.zy.zhuyu.ui.acy.account.LoginActivity
import com.zy.zhuyu.viewmodel.StarHomePageViewModel

/**
 * starCode is mutable so refreshData can point the same dialog at another star; listener may be
 * null.
 */
class StarInfoDialog(private var starCode: String, private var listener: OnStarInfoListener?) :
    BaseVMDialogFragment<DialogStarInfoViewBinding, StarHomePageViewModel>(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        Gravity.CENTER
    ) {


    override fun onStart() {
        super.onStart()
    }

    /**
     * Runs on every dismissal, including the one after the tvOk click, so the listener gets
     * dismiss after goStarInfo.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (listener != null) {
            listener!!.dismiss()
        }
    }

    /**
     * Reuses initData, so a refresh both reloads the data and replays the animation.
     */
    fun refreshData(id: String) {
        starCode = id
        initData()
    }


    override fun observe() {
        getViewModel().getStartInfo().observe(this, Observer { bean ->
            ImageLoadUtil.loadImg(
                context!!,
                mBinding!!.ivStarImg,
                bean.avatar
            )
            mBinding!!.tvStarName.text = bean.username
            mBinding!!.tvVideoContent.text = bean.signature

            mBinding!!.ivFollow.setImageResource(if (bean.is_follow == 1) R.mipmap.ic_follow_end else R.mipmap.ic_add_follow)
        })
        // Writing is_follow back into the cached bean matters because the follow click reads that
        // bean to decide between follow and open. A null or non-1 status counts as not followed.
        getViewModel().getFollowStatus().observe(this, Observer { integer ->
            if (integer != null && integer == 1) {
                if (getViewModel().getStartInfo().value != null) {
                    getViewModel().getStartInfo().value!!.is_follow = 1
                }
            } else {
                if (getViewModel().getStartInfo().value != null) {
                    getViewModel().getStartInfo().value!!.is_follow = 0
                }
            }
            mBinding!!.ivFollow.setImageResource(if (integer != null && integer == 1) R.mipmap.ic_follow_end else R.mipmap.ic_add_follow)
        })
    }

    override fun initData() {
        getViewModel().getStarInfo(starCode)

        // The scale goes from 0.5 to 1.0 on both axes, pivoted at the view's center (0.5 of its
        // own size), so the card grows from half size over 800 ms.
        val translateAnimation =
            ScaleAnimation(
                0.5f,
                1.0f,
                0.5f,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f)
        translateAnimation.duration = 800
        translateAnimation.fillAfter = true //让动画结束时，控件停留在结束位置
        mBinding!!.clStarInfoLayout.animation = translateAnimation
    }

    override fun initClick() {

        mBinding!!.tvOk.setOnClickListener {
            listener?.goStarInfo()
            dismiss();
        }

        // Logged-out users go to login, and tapping your own profile (same code as the stored
        // user) does nothing.
        mBinding!!.ivFollow.setOnClickListener {
            if (!isLogin()) {
                ActivityHelper.startActivity(LoginActivity::class.java)
                return@setOnClickListener
            }
            val value = getViewModel().getStartInfo().value
            if (value != null) {
                if (UserInfoStore.getUserInfo()!!.code == value.code) {
                    return@setOnClickListener
                }
                // A star that is already followed opens their page and closes the dialog;
                // otherwise a follow request is sent, and the icon changes only when
                // getFollowStatus emits.
                if (value.is_follow == 1) {
                    listener?.goStarInfo()
                    if (dialog != null)
                        dialog?.dismiss()
                } else {
                    getViewModel().follow(value.code!!)
                }
            }
        }
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getModel(): Class<StarHomePageViewModel> {
        return StarHomePageViewModel::class.java
    }

    /**
     * 是否需要设置透明背景
     */
    override fun isBackgroundTran(): Boolean {
        return false
    }

    interface OnStarInfoListener {
        fun dismiss()
        fun goStarInfo()
    }
}
