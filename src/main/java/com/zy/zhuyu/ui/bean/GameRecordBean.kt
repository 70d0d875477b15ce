/*
 * Holds one game record, a type, a count and a creation time string, written to a Parcel as two
 * ints then a string.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class GameRecordBean(var type: Int=0,             // 标识
                          var num: Int=0,             // 次数
                          var created_at: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(num)
        parcel.writeString(created_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameRecordBean> {
        override fun createFromParcel(parcel: Parcel): GameRecordBean {
            // Reads type, num, created_at in write order; swapping the int reads would silently
            // exchange type and num.
            return GameRecordBean(parcel.readInt(), parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<GameRecordBean?> {
            return arrayOfNulls(size)
        }
    }

}
