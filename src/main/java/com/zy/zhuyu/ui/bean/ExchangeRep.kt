/*
 * Holds one diamond amount as a string and parcels it as a single value.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class ExchangeRep(var diamond: String? = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(diamond)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExchangeRep> {
        override fun createFromParcel(parcel: Parcel): ExchangeRep {
            // Reads the one string writeToParcel wrote; a null diamond stays null after the round
            // trip.
            return ExchangeRep(parcel.readString())
        }

        override fun newArray(size: Int): Array<ExchangeRep?> {
            return arrayOfNulls(size)
        }
    }

}
