/*
 * Holds a category with its wish templates and makes it Parcelable by hand. The three strings are
 * written first, then the template list. createFromParcel reads in the same sequence, and the
 * leading flag keeps a null list apart from an empty one.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 愿望分类，data 为该分类下的模板
 */
data class CategoryTypeBean(
    var category_code: String? = "",
    var category_name: String? = "",
    var icon: String? = "",
    var data: MutableList<WishTemplateBean>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category_code)
        parcel.writeString(category_name)
        parcel.writeString(icon)
        // A 0/1 presence flag, then the size and the bare templates.
        val data = data
        // data is copied into a local first so this check can smart-cast it; the var property
        // itself cannot be smart-cast.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (bean in data) {
                // Each template is written without a class name, so the reader must know the type
                // and calls WishTemplateBean.createFromParcel for each entry.
                bean.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryTypeBean> {
        override fun createFromParcel(parcel: Parcel): CategoryTypeBean {
            val category_code = parcel.readString()
            val category_name = parcel.readString()
            val icon = parcel.readString()
            // For example, flag 1, size 2 and two templates yields a two-item list; flag 1 with
            // size 0 yields an empty list; flag 0 yields null.
            val data: MutableList<WishTemplateBean>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Capacity comes from the written count, so the list does not grow while it is
                // filled.
                val list = ArrayList<WishTemplateBean>(size)
                for (i in 0 until size) {
                    list.add(WishTemplateBean.createFromParcel(parcel))
                }
                list
            }
            return CategoryTypeBean(category_code, category_name, icon, data)
        }

        override fun newArray(size: Int): Array<CategoryTypeBean?> {
            return arrayOfNulls(size)
        }
    }
}
