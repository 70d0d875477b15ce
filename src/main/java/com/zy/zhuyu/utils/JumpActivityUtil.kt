/*
 * Opens the screen a tapped banner points to. If the banner requires login and the user is not
 * logged in, it opens LoginActivity instead and stops. The types star, web, game and category each
 * open one activity, and any other type does nothing.
 */
package com.zy.zhuyu.utils

import com.zy.commonlib.core.ActivityHelper
import com.zy.commonlib.store.UserInfoStore
import com.zy.commonlib.store.isLogin
import com.zy.zhuyu.cache.CreateOrderCache
import com.zy.zhuyu.ui.acy.account.LoginActivity
import com.zy.zhuyu.ui.acy.activity.MeteorGameActivity
import com.zy.zhuyu.ui.acy.recomm.StarHomePageActivity
import com.zy.zhuyu.ui.acy.web.ActivityWebActivity
import com.zy.zhuyu.ui.acy.wish.WishTemplateActivity2
import com.zy.zhuyu.ui.bean.BannerBean
import java.util.HashMap

object JumpActivityUtil {

    fun bannerGoActivity(bannerBean: BannerBean) {
        if (bannerBean.is_login == 1 && !isLogin()) {
            ActivityHelper.startActivity(LoginActivity::class.java)
            return
        }

        // target must be non-null for star, web and category banners, or the !! operator throws.
        if(bannerBean.type.equals("star")) {
            val admment = HashMap<String, Any>()
            admment["user_code"] = bannerBean.target!!
            ActivityHelper.startActivity(StarHomePageActivity::class.java, admment)
        }else if(bannerBean.type.equals("web")) {
            val admment = HashMap<String, Any>()
            // The token is appended as a tok query parameter, joined with & when the target
            // already has a query. For example, page?id=3 becomes page?id=3&tok=T, and page
            // becomes page?tok=T.
            admment["url"] = bannerBean.target!! + (if (bannerBean.target!!.contains("?")) "&" else "?") + "tok=" + UserInfoStore.getToken()
            ActivityHelper.startActivity(ActivityWebActivity::class.java, admment)
        }else if(bannerBean.type.equals("game")) {
            ActivityHelper.startActivity(MeteorGameActivity::class.java)
        }else if(bannerBean.type.equals("category")) {
            // Clears CreateOrderCache before opening the template screen with the category code,
            // the category name and entry_type 1. target_name must also be non-null here.
            CreateOrderCache.clearAllCache()
            val admment = HashMap<String, Any>()
            admment["category_code"] = bannerBean.target!!
            admment["category_name"] = bannerBean.target_name!!
            admment["entry_type"] = 1
            ActivityHelper.startActivity(WishTemplateActivity2::class.java, admment)
        }
    }
}
