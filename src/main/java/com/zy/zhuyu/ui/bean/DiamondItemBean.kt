/*
 * Describes one purchase option, its money, diamonds and whether it can be used, and parcels it
 * field by field.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class DiamondItemBean(
    var money:String?="",      //金额
    var diamond:String?="",    //钻石
    var isCanUse: Boolean = true //是否可用
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(money)
        parcel.writeString(diamond)
        // The flag travels as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isCanUse) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DiamondItemBean> {
        /**
         * Any nonzero int reads back as true, so a written 1 restores isCanUse.
         */
        override fun createFromParcel(parcel: Parcel) = DiamondItemBean(parcel.readString(), parcel.readString(), parcel.readInt() != 0)
        override fun newArray(size: Int): Array<DiamondItemBean?> = arrayOfNulls(size)
    }
}
