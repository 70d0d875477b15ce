package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 广告位
 */
data class BannerBean(
    var thumb: String? = "",//图片地址
    var type: String? = "",//star 代言人 web 网页 game 游戏 category 分类 live 直播
    var target: String? = "",//跳转目标：代言人code / 网址 / 分类code
    var target_name: String? = "",//分类名称
    var is_login: Int = 0,//1 需要登录
    var title: String? = ""//文案
) : Parcelable {

    @JvmName("isLoginValue")
    fun is_login(): Int = is_login

    /**
     * Fields go out in constructor order; createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumb)
        parcel.writeString(type)
        parcel.writeString(target)
        parcel.writeString(target_name)
        parcel.writeInt(is_login)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerBean> {
        override fun createFromParcel(parcel: Parcel): BannerBean {
            return BannerBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BannerBean?> {
            return arrayOfNulls(size)
        }
    }
}
