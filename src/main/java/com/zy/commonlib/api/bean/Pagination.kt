/*
 * Carries page numbers and counts for a listing and writes them to a Parcel as four ints.
 */
package com.zy.commonlib.api.bean

import android.os.Parcel
import android.os.Parcelable

data class Pagination(var current_page: Int = 0, var page_size: Int = 0, var total_number: Int = 0, var total_page: Int = 0) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(current_page)
        writeInt(page_size)
        writeInt(total_number)
        writeInt(total_page)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pagination> = object : Parcelable.Creator<Pagination> {
            override fun createFromParcel(parcel: Parcel): Pagination =
                Pagination(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )

            override fun newArray(size: Int): Array<Pagination?> = arrayOfNulls(size)
        }
    }
}
