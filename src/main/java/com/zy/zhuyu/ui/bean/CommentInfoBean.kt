/*
 * Carries one comment's fields as strings and lets Android pass it between components through a
 * Parcel, with the secondary constructor reading back exactly what writeToParcel wrote.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class CommentInfoBean(
    var id: String? = "",
    var comment_code: String? = "",
    var avatar: String? = "",
    var username: String? = "",
    var code: String? = "",
    var content: String? = "",
    var created_at: String? = "",
    var region: String? = "",
) : Parcelable {
    /**
     * Reads the eight strings in declaration order; a null written for any field reads back as
     * null, not as the empty-string default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order must match the constructor's read order, so adding or moving a field means
     * changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(comment_code)
        parcel.writeString(avatar)
        parcel.writeString(username)
        parcel.writeString(code)
        parcel.writeString(content)
        parcel.writeString(created_at)
        parcel.writeString(region)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentInfoBean> {
        override fun createFromParcel(parcel: Parcel): CommentInfoBean {
            return CommentInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<CommentInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
