/*
 * Carries the order number returned when an order is created, parceled as a single string.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class CreateOrderRep(
    var order_no: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    /**
     * The string written here is the only value the Parcel constructor reads back, so the two must
     * change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(order_no)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateOrderRep> {
        override fun createFromParcel(parcel: Parcel): CreateOrderRep {
            return CreateOrderRep(parcel)
        }

        override fun newArray(size: Int): Array<CreateOrderRep?> {
            return arrayOfNulls(size)
        }
    }

}
