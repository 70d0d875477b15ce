/*
 * Shows one star's details as a screen: initData reads a StarInfoBean from the launching intent
 * under "star_info", loads its avatar into the large image view and puts its description into the
 * brief text, and the title bar's right button closes the screen.
 */
package com.zy.zhuyu.ui.acy.recomm

import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.base.viewmodel.BaseViewModel
import com.zy.commonlib.util.image.ImageLoadUtil
import com.zy.zhuyu.databinding.ActivityStarDetailViewBinding
import com.zy.zhuyu.ui.bean.StarInfoBean

class StarDetailActivity : BaseVMActivity<ActivityStarDetailViewBinding, BaseViewModel>() {

    private var starInfo: StarInfoBean? = null

    override fun initData() {
        // A missing extra leaves starInfo null, so the image and text calls receive null values
        // instead of star data.
        starInfo = intent.getParcelableExtra("star_info")

        // 加载头像
        ImageLoadUtil.loadImg(this, mBinding.ivStarBigImg, starInfo?.avatar)
        mBinding.tvStartBrief.text = starInfo?.description
    }

    override fun observe() {
        super.observe()
    }

    override fun initClick() {
        super.initClick()
        mBinding.titleView.setRightClick { finish() }
    }

    override fun getModel(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun isDialogStyle(): Boolean = true
}
