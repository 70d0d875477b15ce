/*
 * Carries one video template's fields between Android components as a Parcelable. writeToParcel
 * writes the eight strings and then the selection flag. CREATOR reads them back in that same order
 * into the constructor, so any change to one side must be made on the other as well.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 视频模板
 */
data class VideoTemplateBean(
    var code: String? = "",//模板code

    var title: String? = "",//模板名称
    var picture: String? = "",//缩略图
    var video_url: String? = "",//视频地址
    var small_img_url: String? = "",//缩略图地址
    var big_img_url: String? = "",//缩略图地址
    var duration: String? = "",//时长
    var vod_id: String? = "",//视频code
    var isChecked: Boolean = false//是否被选中

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(picture)
        parcel.writeString(video_url)
        parcel.writeString(small_img_url)
        parcel.writeString(big_img_url)
        parcel.writeString(duration)
        parcel.writeString(vod_id)

        // The Boolean is stored as an int: true is written as 1 and false as 0. createFromParcel
        // treats any non-zero value as true.
        parcel.writeInt(if (isChecked) 1 else 0)

    }

    companion object CREATOR : Parcelable.Creator<VideoTemplateBean> {
        override fun createFromParcel(parcel: Parcel): VideoTemplateBean {
            // Arguments are read in constructor order, which matches the write order in
            // writeToParcel. Reordering either side would put values into the wrong fields.
            return VideoTemplateBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VideoTemplateBean?> {
            return arrayOfNulls(size)
        }
    }
}
