/*
 * Wraps a single url string so it can be passed through a Parcel between Android components.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class DouyinLiveBean(var url: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DouyinLiveBean> {
        override fun createFromParcel(parcel: Parcel): DouyinLiveBean {
            // A null url written by writeToParcel reads back as null, not the empty-string
            // default.
            return DouyinLiveBean(parcel.readString())
        }

        override fun newArray(size: Int): Array<DouyinLiveBean?> {
            return arrayOfNulls(size)
        }
    }

}
