/*
 * Wraps an optional list of CategoryTypeBean and parcels it as a presence flag, then a count, then
 * each element through CategoryTypeBean's own writeToParcel and CREATOR.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class StarCategoryRep(
    var common: MutableList<CategoryTypeBean>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flag 0 marks a null list. A list of two is written as 1, 2, then two element records.
        if (common == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(common!!.size)
            common!!.forEach { it.writeToParcel(dest, flags) }

        }
    }

    companion object CREATOR : Parcelable.Creator<StarCategoryRep> {
        override fun createFromParcel(parcel: Parcel): StarCategoryRep {
            var common: MutableList<CategoryTypeBean>? = null
            // An empty list is written as flag 1 and size 0, so it comes back as an empty list,
            // not null.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                common = ArrayList(size)
                val categoryTypeBeans = common
                for (i in 0 until size) {
                    categoryTypeBeans?.add(CategoryTypeBean.CREATOR.createFromParcel(parcel))
                }
            }
            return StarCategoryRep(common)
        }

        override fun newArray(size: Int): Array<StarCategoryRep?> {
            return arrayOfNulls(size)
        }
    }

}
