/*
 * Runs a timed meteor-shower game. A countdown listener shows whether play is about to open, is
 * running, or has ended around hour 12. A start button spends a chance before the red-rain view
 * plays. The view model supplies the remaining chances (limitRep), confirms a spent chance
 * (updateSuccess) and records the meteors caught. The EventBus and countdown listeners are added
 * in onCreate and observe, and both are removed in onDestroy.
 */
package com.zy.zhuyu.ui.acy.activity

import android.os.Bundle
import android.view.View
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.store.UserInfoStore
import com.zy.commonlib.store.isLogin
import com.zy.zhuyu.databinding.ActivityMeteorGameViewBinding
import com.zy.zhuyu.ui.acy.account.LoginActivity
import com.zy.zhuyu.ui.bean.ShareBean
import com.zy.zhuyu.ui.bean.event.LoginStatusEvent
import com.zy.zhuyu.ui.dialog.GameEndDialog
import com.zy.zhuyu.ui.dialog.GameRecordDialog
import com.zy.zhuyu.ui.dialog.PublishShareDialog
import com.zy.zhuyu.utils.DateUtils
import com.zy.zhuyu.utils.DownTimeUtils
import com.zy.zhuyu.viewmodel.GameViewModel
import com.zy.zhuyu.weiget.red.RedControlView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeteorGameActivity : BaseVMActivity<ActivityMeteorGameViewBinding, GameViewModel>(),
    DownTimeUtils.OnDownTimeListener {

    /**
     * Both values are computed once, when the activity is built. onTime uses them as the instants
     * the play window opens and closes, and takes the remaining time as each one minus the current
     * clock.
     */
    private val starTime = DateUtils.getTodayTimeplate(12)
    private val endTime = DateUtils.getTodayTimeplate(13)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun initData() {
        if (isLogin()) {
            viewModel.getLimitNum()
        }
    }

    override fun observe() {
        DownTimeUtils.getInstance().addTimeListener(this)
        // Remaining chances set the label, the rain view's total and whether start is shown.
        // onTime can override the start button on its next tick.
        viewModel.limitRep.observe(this) {
            mBinding.tvChanceNum.text = "剩余机会：${it.num}次"
            mBinding.redControlView.setTotalNum(it.num)
            mBinding.ivStart.visibility = if (it.num > 0) View.VISIBLE else View.GONE
        }
        // A confirmed chance switches to the game layout and starts the rain. This observer is the
        // only path into play.
        viewModel.updateSuccess.observe(this) {
            if (it) {
                mBinding.clFirstLayout.visibility = View.GONE
                mBinding.clSecondLayout.visibility = View.VISIBLE
                mBinding.redControlView.starRedRain()
            }
        }
    }

    fun updateTotalNum() {
        viewModel.updateLimit()
    }

    override fun initClick() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.ivshare.setOnClickListener {
            val obj = ShareBean()
            obj.setTitle("天降福利，“引力”流星雨")
            obj.setDesc("祝语启航，共享免费狂欢。定制名人专属祝福，选祝语APP。")
            obj.setShareUrl("https://www.app.example/app-static/dist/#/meteorShower")
            obj.setImgUrl("https://www.app.example/app-static/images/logo.png")
            PublishShareDialog(this, obj).show(supportFragmentManager, "share")
        }
        mBinding.ivStart.setOnClickListener {
            if (UserInfoStore.isLogin()) {
                updateTotalNum()
            } else {
                // After login, the LoginStatusEvent handler loads the chance count.
                ActivityHelper.startActivity(LoginActivity::class.java)
            }
        }
        mBinding.tvGetRecond.setOnClickListener {
            if (isLogin()) {
                GameRecordDialog().show(supportFragmentManager, "record")
            } else {
                ActivityHelper.startActivity(LoginActivity::class.java)
            }
        }
        mBinding.redControlView.setMeteorListener(object : RedControlView.IOnMeteorListener {
            override fun onComplete(meteorNum: Int) {
                // The dialog gets the chance count held in limitRep and the meteors caught. open
                // records the catch, reGame spends another chance through the same updateSuccess
                // path, and finishPage closes the screen.
                endDialog = GameEndDialog(viewModel.limitRep.value!!.num,meteorNum, object : GameEndDialog.OnGameEndListener {
                    override fun open() {
                        viewModel.getMeteor(meteorNum)
                    }
                    override fun reGame() {
                        updateTotalNum()
                    }
                    override fun finishPage() {
                        finish()
                    }
                })
                endDialog?.show(supportFragmentManager, "gameend")
            }
        })
    }

    private var endDialog:GameEndDialog?=null

    override fun onTime() {
        val hDay = DateUtils.getHDay(null)
        // Before hour 12, start is hidden and the text counts down to starTime. During hour 12, it
        // counts down to endTime, and start shows unless the loaded count is zero; a count not yet
        // loaded still shows it, so a tap can lead to login. After hour 12, the game shows as
        // ended.
        if (hDay < 12) {
            mBinding.tvTimeState.text = "后开抢"
            mBinding.llTime.visibility = View.VISIBLE
            mBinding.ivStart.visibility = View.GONE
            val temp = starTime - System.currentTimeMillis()
            mBinding.tvTimeText.text = DateUtils.getHourSecondMinutes(temp)
        } else if (hDay == 12) {
            mBinding.tvTimeState.text = "后结束"
            mBinding.llTime.visibility = View.VISIBLE
            val remain = viewModel.limitRep.value?.num
            mBinding.ivStart.visibility = if (remain == null || remain > 0) View.VISIBLE else View.GONE
            val temp = (endTime - System.currentTimeMillis()).toInt()
            mBinding.tvTimeText.text = DateUtils.getHourSecondMinutes2(temp)
        } else {
            mBinding.tvTimeState.text = "已结束"
            mBinding.llTime.visibility = View.GONE
            mBinding.ivStart.visibility = View.GONE
        }
    }

    override fun initDefClick() {}

    override fun isDialogStyle(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        DownTimeUtils.getInstance().removeTimeListener(this)
        EventBus.getDefault().unregister(this)
    }
    override fun onBackPressed() {
        // Back is ignored while the game layout is showing, so the back key can't leave a round
        // mid-play.
        if(mBinding.clFirstLayout.visibility == View.VISIBLE){
            super.onBackPressed()
        }
    }

    override fun getModel(): Class<GameViewModel> = GameViewModel::class.java

    /**
     * MAIN thread mode delivers the event on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStatusEvent) {
        if (event.isLogin) {
            viewModel.getLimitNum()
        }
    }
}
