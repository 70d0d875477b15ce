/*
 * Shows the person found by a shake, taken at first from the "star_info" Parcelable extra, and
 * lets later shakes replace that person in place. Each shake asks ShakeStarViewModel for a new
 * match. The starInfoBean observer stores the match in starInfo and reloads the circular avatar.
 * Tapping the avatar opens StarHomePageActivity for whoever starInfo currently holds.
 */
package com.zy.zhuyu.ui.acy.recomm

import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.databinding.ActivityShakeStarViewBinding
import com.zy.zhuyu.ui.bean.StarInfoBean
import com.zy.zhuyu.utils.ShakeUtil
import com.zy.zhuyu.viewmodel.ShakeStarViewModel

/**
 * 摇一摇匹配明星
 *
 */
class ShakeStarActivity : BaseVMActivity<ActivityShakeStarViewBinding, ShakeStarViewModel>() {
    override fun initData() {
        starInfo = intent.getParcelableExtra("star_info")
        // The avatar is loaded from the extra right away, so the first match shows before any
        // shake.
        ImageLoadUtil.loadCircleImg(this,mBinding.ivStarImg,starInfo?.avatar)
        shakeUtil = ShakeUtil(this, object : ShakeUtil.OnShakeListener {
            override fun onShake() {
                viewModel.shake()
            }
        })
    }

    override fun observe() {
        viewModel.starInfoBean.observe(this) {
            starInfo = it
            ImageLoadUtil.loadCircleImg(this,mBinding.ivStarImg,starInfo?.avatar)
        }
    }

    override fun initClick() {
        mBinding.ivClose.setOnClickListener { finish() }
        mBinding.ivStarImg.setOnClickListener {
            val map = HashMap<String, Any>()
            map["user_code"] = starInfo?.code.toString()
            ActivityHelper.startActivity(StarHomePageActivity::class.java, map)
        }
        mBinding.ivClose.setOnClickListener {
            finish()
        }
    }

    /**
     * Shared by the observer and the avatar click. Each shake result overwrites it, so a tap
     * targets the latest match.
     */
    var starInfo: StarInfoBean? = null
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
