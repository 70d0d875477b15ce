/*
 * Holds a wish category's code, name, icon and description. It is made Parcelable by writing its
 * four nullable strings in declaration order.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class WishInfoBean(
    var category_code: String? = "",
    var category_name: String? = "",
    var icon: String? = "",
    var desc: String? = ""

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category_code)
        parcel.writeString(category_name)
        parcel.writeString(icon)
        parcel.writeString(desc)

    }

    companion object CREATOR : Parcelable.Creator<WishInfoBean> {
        override fun createFromParcel(parcel: Parcel): WishInfoBean {
            // The strings are read back in the order they were written. A null written by
            // writeString comes back as null, not as an empty string.
            return WishInfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WishInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
