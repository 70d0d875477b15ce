/*
 * Holds one tag attached to a wish template and carries it between Android components inside a
 * Parcel. writeToParcel writes the nine fields in declaration order, and createFromParcel reads
 * them back in that same order into the constructor. The two sequences must stay aligned whenever
 * a field is added, removed or reordered.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class WishTemplTagBean(
    var code: String? = "",
    var name: String? = "",//”最想去的地方“,
    var name_length_limit: Int = 0,//10,
    var english_name: String? = "",//WishPlace,
    var english_name_length_limit: String? = "",//120,
    var type: Int = 0,//1,  --- 'type' 0：创建时添加， 1：默认
    var source: String? = "",//'SYS', --- 'source' 来源 SYS:系统 USER：用户,
    var colour: String? = "",//null,  --- 'colour' string ，例如"#FFFFFF"
    var locText: String? = ""//null
) : Parcelable {
    /**
     * Strings go straight through writeString, so a null code or name comes back as null rather
     * than as the empty default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(name_length_limit)
        parcel.writeString(english_name)
        parcel.writeString(english_name_length_limit)
        parcel.writeInt(type)
        parcel.writeString(source)
        parcel.writeString(colour)
        parcel.writeString(locText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * WishTemplateBean also calls createFromParcel directly, reading each tag inline from its own
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<WishTemplTagBean> {
        override fun createFromParcel(parcel: Parcel): WishTemplTagBean {
            return WishTemplTagBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WishTemplTagBean?> {
            return arrayOfNulls(size)
        }
    }

}
