/*
 * Parcelable wrapper for a diamond balance kept as a single string, written and read back as one
 * parcel field.
 */
package com.zy.zhuyu.ui.bean.event

import android.os.Parcel
import android.os.Parcelable

data class DiamondBalanceBean (
    var diamond: String = ""
        ) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(diamond)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiamondBalanceBean> {
        override fun createFromParcel(parcel: Parcel): DiamondBalanceBean {
            // The field is non-null, so writeToParcel never writes null here. The !! throws if the
            // parcel holds null at this position.
            return DiamondBalanceBean(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DiamondBalanceBean?> {
            return arrayOfNulls(size)
        }
    }
}
