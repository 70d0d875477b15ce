/*
 * Holds one coupon's display and eligibility data and moves it through a Parcel as a flat run of
 * values. writeToParcel and the Parcel constructor must list the fields in the same order and with
 * matching types, because the Parcel carries no field names. The canUse property is only a second
 * name for isCanUse, so it adds nothing to the parcel.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class CouponBean(
    var code: String? = "",
    var title: String? = "",
    var start_at: String? = "",
    var end_at: String? = "",
    var amount: String? = "",
    var type: Int = 0, //1 限制代言出售 2 平台通用
    var type_show: String? = "",
    var status: Int = 0, //0 未使用 2 已使用 3 已过期
    var status_show: String? = "",
    var level: Float = 0f, // 代言人等级
    var star_code: List<String>? = null, //代言人编码
    var is_currency_star: Int = 0, //代言人类型：0 指定代言人 1 通用代言人
    var category_code: String? = null, //分类编码
    var category_name: String? = null, //分类名称
    var isCanUse: Boolean = false, //能否使用

    ) : Parcelable {
    // Callers also write the flag as canUse.
    var canUse: Boolean
        get() = isCanUse
        /**
         * The JVM name canUseTo keeps this setter from clashing with setCanUse, which Kotlin
         * already generates for isCanUse.
         */
        @JvmName("canUseTo") set(value) { isCanUse = value }

    /**
     * The final Boolean is read as an Int, with any nonzero value meaning true, to match the 1 or
     * 0 that writeToParcel writes last.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.createStringArrayList(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(start_at)
        parcel.writeString(end_at)
        parcel.writeString(amount)
        parcel.writeInt(type)
        parcel.writeString(type_show)
        parcel.writeInt(status)
        parcel.writeString(status_show)
        parcel.writeFloat(level)
        // writeStringList pairs with createStringArrayList in the constructor, which restores a
        // null list as null.
        parcel.writeStringList(star_code)
        parcel.writeInt(is_currency_star)
        parcel.writeString(category_code)
        parcel.writeString(category_name)
        parcel.writeInt(if (isCanUse) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponBean> {
        override fun createFromParcel(parcel: Parcel): CouponBean {
            return CouponBean(parcel)
        }

        override fun newArray(size: Int): Array<CouponBean?> {
            return arrayOfNulls(size)
        }
    }


}
