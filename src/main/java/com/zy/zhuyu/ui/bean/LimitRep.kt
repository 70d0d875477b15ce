/*
 * Wraps one integer count as a Parcelable, stored as a single int in the parcel.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class LimitRep(
    var num: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(num)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LimitRep> {
        /**
         * The default value of 0 plays no part here, since the stored int is always read back.
         */
        override fun createFromParcel(parcel: Parcel): LimitRep {
            return LimitRep(
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LimitRep?> {
            return arrayOfNulls(size)
        }
    }
}
