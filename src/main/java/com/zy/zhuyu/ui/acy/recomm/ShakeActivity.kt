/*
 * Waits for a device shake, asks ShakeStarViewModel for a matched person, and passes that result
 * to ShakeStarActivity as the "star_info" extra. The shake detector is created in initData and
 * resumed and paused along with the activity's onResume and onPause.
 */
package com.zy.zhuyu.ui.acy.recomm

import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.zhuyu.databinding.ActivityShakeViewBinding
import com.zy.zhuyu.utils.ShakeUtil
import com.zy.zhuyu.viewmodel.ShakeStarViewModel

/**
 * 摇一摇匹配明星
 *
 */
class ShakeActivity : BaseVMActivity<ActivityShakeViewBinding, ShakeStarViewModel>() {
    override fun initData() {
        shakeUtil = ShakeUtil(this, object : ShakeUtil.OnShakeListener {
            override fun onShake() {
                viewModel.shake()
            }
        })
    }

    override fun observe() {
        viewModel.starInfoBean.observe(this) {
            val map = HashMap<String, Any>()
            map["star_info"] = it
            ActivityHelper.startActivityFinish(ShakeStarActivity::class.java, map)
        }
    }

    override fun initClick() {
        mBinding.titleView.setRightClick { finish() }
    }

    /**
     * This is nullable, so the lifecycle callbacks skip it if they run before initData has created
     * it.
     */
    var shakeUtil: ShakeUtil? = null
    override fun onResume() {
        super.onResume()
        shakeUtil?.resume()
    }

    override fun onPause() {
        super.onPause()
        shakeUtil?.pause()
    }

    override fun getModel(): Class<ShakeStarViewModel> = ShakeStarViewModel::class.java
    override fun isDialogStyle() = true

}
