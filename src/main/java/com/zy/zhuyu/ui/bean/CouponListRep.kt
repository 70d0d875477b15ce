/*
 * Wraps a list of coupons so the whole list can cross a Parcel, writing each CouponBean with its
 * own writeToParcel and reading it back with CouponBean.CREATOR.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class CouponListRep(
    var items: MutableList<CouponBean>? = null
) : Parcelable {
    // Layout: presence flag (0 = null), then size, then each coupon
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            // The size comes from the parcel, so an empty list (flag 1, size 0) reads back as an
            // empty list rather than null.
            val list = ArrayList<CouponBean>(size)
            for (i in 0 until size) {
                list.add(CouponBean.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying to a local lets the compiler smart-cast the mutable property after the null
        // check.
        val items = this.items
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (bean in items) {
                bean.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponListRep> {
        override fun createFromParcel(parcel: Parcel): CouponListRep {
            return CouponListRep(parcel)
        }

        override fun newArray(size: Int): Array<CouponListRep?> {
            return arrayOfNulls(size)
        }
    }

}
