/*
 * Holds a locally cached wish note's type, colour, source, name and text as a Parcelable. The int
 * tag type is written first, followed by the four strings, and CREATOR reads them in that same
 * sequence.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 本地缓存的心愿便签
 */
data class WishLocalTagBean(
    var tagType: Int = 0,//便签类型
    var colour: String? = "",//便签背景色，颜色码，图片地址
    var source: String? = "",//类型来源
    var name: String? = "",//便签标题
    var locText: String? = ""//缓存内容
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tagType)
        parcel.writeString(colour)
        parcel.writeString(source)
        parcel.writeString(name)
        parcel.writeString(locText)
    }

    companion object CREATOR : Parcelable.Creator<WishLocalTagBean> {
        override fun createFromParcel(parcel: Parcel): WishLocalTagBean {
            // readInt must come first here to match writeToParcel. Reading a string first would
            // misalign every later field.
            return WishLocalTagBean(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WishLocalTagBean?> {
            return arrayOfNulls(size)
        }
    }
}
