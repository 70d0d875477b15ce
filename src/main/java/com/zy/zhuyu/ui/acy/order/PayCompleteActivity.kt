/*
 * Shows the page after a payment. It asks the view model for banners in initData. Once bannerList
 * arrives, it shows either a plain completion layout or a promotion layout titled by the first
 * banner, which scales in. The promotion's text and share icon both call toActivityWebActivity.
 * That method may send the user to log in, to a star's home page or to a web page carrying the
 * login token, depending on the first banner's fields. The order number arrives as the order_no
 * extra and is only passed on to the order detail page.
 */
package com.zy.zhuyu.ui.acy.order

import android.view.View
import android.view.animation.ScaleAnimation
import com.zy.commonlib.base.BaseVMActivity
import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.store.UserInfoStore
import com.zy.commonlib.store.isLogin
import com.zy.zhuyu.databinding.ActivityPayCompleteViewBinding
import com.zy.zhuyu.ui.acy.account.LoginActivity
import com.zy.zhuyu.ui.acy.account.PersonalPageActivity
import com.zy.zhuyu.ui.acy.recomm.StarHomePageActivity
import com.zy.zhuyu.ui.acy.web.ActivityWebActivity
import com.zy.zhuyu.viewmodel.PayCompleteViewModel

//支付完成页
class PayCompleteActivity : BaseVMActivity<ActivityPayCompleteViewBinding, PayCompleteViewModel>() {

    override fun initData() {
        viewModel.getBanner()
    }

    override fun observe() {
        viewModel.bannerList.observe(this) { bannerList ->
            //如果没有配置就走普通的支付完成
            if (bannerList == null || bannerList.size == 0) {
                mBinding.clNormalLayout.visibility = View.VISIBLE
            } else {
                mBinding.tvGetRed.text = bannerList[0].title
                mBinding.clActivityLayout.visibility = View.VISIBLE

                // Scales from half to full size around the view's centre (pivot 0.5 of its own
                // width and height) over 800 ms, and fillAfter keeps the full-size end state.
                val animation = ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
                animation.duration = 800
                animation.fillAfter = true

                mBinding.clActivityLayout.animation = animation
            }
        }
    }

    override fun initClick() {
        mBinding.titleView.rightClick = { finish() }

        mBinding.tvOrderDetail.setOnClickListener { ActivityHelper.startActivity(OrderDetailActivity::class.java, mapOf("order_no" to intent.getStringExtra("order_no"))) }
        mBinding.tvComplete.setOnClickListener {
            // Both completion buttons close the other stacked pages before opening the personal
            // page, so back does not return into the payment flow.
            ActivityHelper.finsihOtherActivity()
            ActivityHelper.startActivity(PersonalPageActivity::class.java)
        }
        mBinding.tvCompleteBlue.setOnClickListener {
            ActivityHelper.finsihOtherActivity()  //结束暂存的页面
            ActivityHelper.startActivity(PersonalPageActivity::class.java)
        }
        mBinding.tvGetRed.setOnClickListener { toActivityWebActivity() }
        mBinding.ivShareRed.setOnClickListener { toActivityWebActivity() }

    }

    private fun toActivityWebActivity() {
        // Assumes bannerList already holds at least one entry, because a null or empty list throws
        // here.
        val bannerBean = viewModel.bannerList.value!![0]
        // A banner with is_login() equal to 1 needs a logged-in user; otherwise only the login
        // page opens and the banner target is not followed.
        if (bannerBean.is_login() == 1 && !isLogin()) {
            ActivityHelper.startActivity(LoginActivity::class.java)  //到登录页面
            return
        }

        when {
            bannerBean.type.equals("star") -> {
                val bundle = HashMap<String, String>().apply {
                    put("user_code", bannerBean.target!!) //标识
                }
                ActivityHelper.startActivity(StarHomePageActivity::class.java, bundle)
            }
            bannerBean.type.equals("web") -> {
                ActivityHelper.finsihOtherActivity()
                ActivityHelper.startActivity(ActivityWebActivity::class.java, HashMap<String, String>().apply {
                    // Picks the separator by whether the target already has a query: target a?x=1
                    // becomes a?x=1&tok=<token>, and target a becomes a?tok=<token>.
                    put("url", bannerBean.target!! + (if (bannerBean.target!!.contains("?")) "&" else "?") + "tok=" + UserInfoStore.getToken())
                })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getModel() = PayCompleteViewModel::class.java

    override fun isDialogStyle() = true
}
