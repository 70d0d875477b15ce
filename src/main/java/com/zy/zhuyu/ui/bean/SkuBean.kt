/*
 * Holds one SKU record as nine nullable strings that Android can pass between components through a
 * Parcel. Fields are stored by position, not name, so writeToParcel and the CREATOR must list them
 * in the same order.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class SkuBean(
    var code: String? = "",
    var star_code: String? = "",
    var star_name: String? = "",
    var title: String? = "",
    var star_product_digital_human_code: String? = "",
    var price: String? = "",
    var stock: String? = "",
    var category_code: String? = "",
    var wish_template_code: String? = "",
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order. A null field is written as a null string, so it
     * reads back as null, not as the empty-string default.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(star_code)
        dest.writeString(star_name)
        dest.writeString(title)
        dest.writeString(star_product_digital_human_code)
        dest.writeString(price)
        dest.writeString(stock)
        dest.writeString(category_code)
        dest.writeString(wish_template_code)
    }

    companion object CREATOR : Parcelable.Creator<SkuBean> {
        override fun createFromParcel(parcel: Parcel): SkuBean {
            // Each readString fills the next constructor parameter in turn.
            return SkuBean(
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SkuBean?> {
            return arrayOfNulls(size)
        }
    }
}
