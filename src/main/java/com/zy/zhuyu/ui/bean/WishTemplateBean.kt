/*
 * Describes a wish-wall template, with its category, timestamps, flags and attached tags, and
 * flattens it into a Parcel. Strings are written in declaration order. The two nullable ints and
 * the tag list are each preceded by a presence marker: 0 for null, 1 otherwise. Each tag is
 * written inline by WishTemplTagBean's writeToParcel. createFromParcel must consume exactly the
 * same sequence, because a Parcel stores no field names and any shift corrupts every later value.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 许愿墙控件模板
 */

data class WishTemplateBean(
    var code: String? = "",
    var name: String? = "",//"我想去希腊",
    var wish: String? = "",//"我想去希腊",
    var wish_demo: String? = "",//"我想去希腊",
    var category_code: String? = "",//"REALITY",
    var category_name: String? = "",//"真实愿望",
    var tag_codes: String? = "",//"RB_MOST_PLACE,",
    var created_at: String? = "",
    var updated_at: String? = "",
    var is_disable: Int? = 0,
    var is_delete: Int? = 0,
    var createdby: String? = "",
    var tag: List<WishTemplTagBean>? = null

    ) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(wish)
        parcel.writeString(wish_demo)
        parcel.writeString(category_code)
        parcel.writeString(category_name)
        parcel.writeString(tag_codes)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        // Marker 0 alone encodes null, while marker 1 is followed by the value: is_disable = 3
        // writes 1 then 3, and null writes just 0.
        if (is_disable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_disable!!)
        }
        if (is_delete == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_delete!!)
        }
        parcel.writeString(createdby)
        // A two-tag list writes 1, then 2, then each tag's nine fields. An empty list writes 1, 0
        // and reads back as an empty list, not null.
        if (tag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tag!!.size)
            tag!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WishTemplateBean> {
        override fun createFromParcel(parcel: Parcel): WishTemplateBean {
            return WishTemplateBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // Tags are read one after another from the current parcel position, so the
                    // list comes back in the order it was written.
                    MutableList(size) {
                        WishTemplTagBean.createFromParcel(parcel)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<WishTemplateBean?> {
            return arrayOfNulls(size)
        }
    }

}
