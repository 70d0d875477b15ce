/*
 * Holds a reply's request id and optional pagination and writes them to a Parcel: the id string,
 * then an int flag, then the pagination fields only when the flag is 1.
 */
package com.zy.commonlib.api.bean

import android.os.Parcel
import android.os.Parcelable

data class Meta(var request_id: String? = "", var pagination: Pagination? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(request_id)
        // 先写入标记位，0表示pagination为空
        val pagination = pagination
        if (pagination == null) {
            writeInt(0)
        } else {
            writeInt(1)
            pagination.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Meta> = object : Parcelable.Creator<Meta> {
            override fun createFromParcel(parcel: Parcel): Meta =
                Meta(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Pagination.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<Meta?> = arrayOfNulls(size)
        }
    }
}
