/*
 * Flattens one message-list entry into a Parcel and rebuilds it, so it can pass between Android
 * components. writeToParcel writes eight strings and then one Int, and CREATOR reads them back in
 * that same order.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class MsgListBean(
    var user_code: String? = "",
    var user_avatar: String? = "",
    var username: String? = "",
    var letter: String? = "",
    var is_follow: String? = "",
    var content: String? = "",
    var time: String? = "",
    var region: String? = "",
    var status: Int = 0
) : Parcelable {
    /**
     * status goes last as the only Int, so reordering here without matching createFromParcel
     * shifts every read after it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(user_code)
        out.writeString(user_avatar)
        out.writeString(username)
        out.writeString(letter)
        out.writeString(is_follow)
        out.writeString(content)
        out.writeString(time)
        out.writeString(region)
        out.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MsgListBean> {
        /**
         * Any of the eight strings may come back null, which the nullable properties accept,
         * because the "" defaults apply only when an argument is omitted.
         */
        override fun createFromParcel(parcel: Parcel): MsgListBean {
            return MsgListBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MsgListBean?> {
            return arrayOfNulls(size)
        }
    }
}
