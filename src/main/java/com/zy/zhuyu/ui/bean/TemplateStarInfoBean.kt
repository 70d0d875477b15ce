/*
 * Writes a code, a username, an avatar and an optional list of VideoTemplateBean items into a
 * Parcel, and rebuilds the bean from it in the same order. The list uses a presence flag, so a
 * null list and an empty list stay distinct.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class TemplateStarInfoBean(
    var code: String? = "",
    var username: String? = "",
    var avatar: String? = "",
    var video_list: List<VideoTemplateBean>? = null
) : Parcelable {

    // The list is written as a presence flag, then its size and the bare elements.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(username)
        parcel.writeString(avatar)
        // The local copy allows a smart cast to non-null, and the size and the loop use one
        // reference.
        val video_list = this.video_list
        if (video_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A list of 2 is written as 1, 2, then two bare payloads.
            parcel.writeInt(video_list.size)
            for (i in video_list) {
                i.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemplateStarInfoBean> {
        override fun createFromParcel(parcel: Parcel): TemplateStarInfoBean {
            return TemplateStarInfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // This size must match the count that was written, or later reads fall out of
                    // step.
                    val size = parcel.readInt()
                    val list = ArrayList<VideoTemplateBean>(size)
                    for (i in 0 until size) {
                        list.add(VideoTemplateBean.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        /**
         * Allocates an array with every entry null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<TemplateStarInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
