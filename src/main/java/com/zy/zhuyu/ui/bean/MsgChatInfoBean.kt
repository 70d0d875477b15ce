/*
 * Flattens one chat message into a Parcel and rebuilds it, so it can pass between Android
 * components. writeToParcel writes the eleven properties in constructor order, and CREATOR reads
 * them back in that same order, so both must change together.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class MsgChatInfoBean(
    var code: String? = "",
    var content: String? = "",
    var created_at: String? = "",
    var status: Int = 0,
    var send_code: String? = "",
    var account_code: String? = "",
    var flag: String? = "",
    var send_user_avatar: String? = "",
    var account_user_avatar: String? = "",
    var type: Int = 0,
    var business_no: String
): Parcelable {
    /**
     * This order is the wire format: the two Ints sit in the fourth and tenth slots, and a
     * mismatch with createFromParcel shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(content)
        out.writeString(created_at)
        out.writeInt(status)
        out.writeString(send_code)
        out.writeString(account_code)
        out.writeString(flag)
        out.writeString(send_user_avatar)
        out.writeString(account_user_avatar)
        out.writeInt(type)
        out.writeString(business_no)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR field, and naming the companion CREATOR exposes it under
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<MsgChatInfoBean> {
        override fun createFromParcel(parcel: Parcel): MsgChatInfoBean {
            // Arguments are positional, matching writeToParcel; business_no is non-null, so its
            // read is asserted with !! and throws if that slot holds null.
            return MsgChatInfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MsgChatInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
