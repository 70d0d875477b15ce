/*
 * Holds recharged and spent diamond totals as strings and passes them through a Parcel, writing
 * and reading the fields in one fixed order.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *  充值记录
 * */
data class DiamondAmountRep(var recharge_amount: String? = "", //充值钻石总额
                            var spend_amount: String? = ""     //消耗钻石总额
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recharge_amount)
        parcel.writeString(spend_amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiamondAmountRep> {
        override fun createFromParcel(parcel: Parcel): DiamondAmountRep {
            // Reads recharge_amount, then spend_amount, as written; a null field returns as null,
            // not the empty default.
            return DiamondAmountRep(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DiamondAmountRep?> {
            return arrayOfNulls(size)
        }
    }
}
