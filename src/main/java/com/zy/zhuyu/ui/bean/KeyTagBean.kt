/*
 * Carries a text string and a colour string as a Parcelable. Both are written and read with
 * writeString and readString in the same order, and those calls carry nulls without extra flags.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class KeyTagBean(
    var str: String? = "",
    var colour: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(str)
        parcel.writeString(colour)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeyTagBean> {
        override fun createFromParcel(parcel: Parcel): KeyTagBean {
            // Reading order must mirror writeToParcel: str first, then colour.
            return KeyTagBean(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<KeyTagBean?> {
            return arrayOfNulls(size)
        }
    }
}
