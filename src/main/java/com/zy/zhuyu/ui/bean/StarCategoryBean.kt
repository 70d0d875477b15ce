/*
 * Carries a code and title plus a category code and title, flattened to a Parcel as four strings
 * that are read back in the same order.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class StarCategoryBean(
    var code: String? = null,
    var title: String? = null,
    var category_code: String? = null,
    var category_title: String? = null
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added or reordered here needs the same change in createFromParcel, or every later
     * value lands in the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(title)
        dest.writeString(category_code)
        dest.writeString(category_title)
    }

    companion object CREATOR : Parcelable.Creator<StarCategoryBean> {
        override fun createFromParcel(parcel: Parcel): StarCategoryBean {
            return StarCategoryBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<StarCategoryBean?> {
            return arrayOfNulls(size)
        }
    }
}
