/*
 * Shows the end-of-game result pinned to the top of the screen. The meteor count fills two text
 * views, and the "more" button appears only when totalActivityNum is positive. Tapping open plays
 * a sound, swaps the content layout for the open layout, and grows it to full size. Two seconds
 * after that animation ends, the dialog dismisses itself and calls finishPage. The listener's
 * open() is called right after the animation starts, while "more" dismisses at once and calls
 * reGame. The SoundPool is created in initData and released in onDestroyView.
 */
package com.zy.zhuyu.ui.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.media.AudioManager
import android.media.SoundPool
import android.view.Gravity
import android.view.View
import com.zy.commonlib.dialog.BaseVMDialogFragment
import com.zy.commonlib.util.AnimationUtil
import com.zy.zhuyu.R
import com.zy.zhuyu.databinding.DialogGameEndViewBinding
import com.zy.zhuyu.viewmodel.GameViewModel

class GameEndDialog(
    private val totalActivityNum: Int,
    private val meteorNum: Int,
    private val listener: OnGameEndListener) :
    BaseVMDialogFragment<DialogGameEndViewBinding, GameViewModel>(-1, -2, Gravity.TOP) {

    private var mSoundPool: SoundPool? = null

    override fun initData() {
        // Back presses and outside touches cannot close the dialog, so it closes only through the
        // "more" button or the timed close after opening.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // For example, 0 or -1 hides the button and 3 shows it.
        mBinding.btnMore.visibility = if (totalActivityNum <= 0) View.GONE else View.VISIBLE
        mBinding.tvMeteorNum.text = meteorNum.toString()
        mBinding.tvMeteorNum2.text = meteorNum.toString()

        initAudio()
    }

    private fun initAudio() {
        // This pool plays at most one stream at a time, and the success sound is loaded into it
        // once.
        mSoundPool = SoundPool(1, AudioManager.STREAM_MUSIC, 0)
        mSoundPool?.load(context, R.raw.success, 1)
    }

    override fun initClick() {
        mBinding.btnOpen.setOnClickListener(View.OnClickListener {
            starAnim()
            listener.open()
        })
        mBinding.btnMore.setOnClickListener(View.OnClickListener {
            dismiss()
            listener.reGame()
        })
    }

    fun starAnim(){
        // The !! requires initAudio to have run, which initData does, and the pool not yet to be
        // released in onDestroyView.
        mSoundPool!!.play(1, 1f, 1f, 0, 0, 1f)
        mBinding.clOpenLayout.visibility = View.VISIBLE
        AnimationUtil.viewGoneAnim(mBinding.clContentLayout)
        // The open layout grows from 0 to full size on both axes, together, over 1000 ms.
        val growX =
            ObjectAnimator.ofFloat(mBinding.clOpenLayout, "scaleX", 0f, 1f)
        val growY =
            ObjectAnimator.ofFloat(mBinding.clOpenLayout, "scaleY", 0f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.duration = 1000
        animatorSet.play(growX).with(growY)
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Posting on the view keeps the opened result visible for 2000 ms after the 1000
                // ms growth, so the dialog closes about 3 seconds after the tap.
                // dismissAllowingStateLoss lets this run even if state was already saved.
                mBinding.clOpenLayout.postDelayed({
                    dismissAllowingStateLoss()
                    listener.finishPage()
                }, 2000)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    override fun observe() {

    }

    override fun onDestroyView() {
        // Frees the audio resources when the view goes away. Setting the field to null turns the
        // later ?. calls into no-ops.
        mSoundPool?.release()
        mSoundPool = null
        super.onDestroyView()
    }

    override fun isBackgroundTran(): Boolean {
        return false
    }

    override fun getModel(): Class<GameViewModel> {
        return GameViewModel::class.java
    }

    /**
     * Callbacks to the host: open when the reward is opened, reGame for another round, and
     * finishPage after the timed close.
     */
    interface OnGameEndListener {
        fun open()
        fun reGame()
        fun finishPage()
    }
}
