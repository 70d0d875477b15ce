/*
 * Carries a wish template's code, text, category code and optional tag list as a Parcelable. The
 * three strings are written first, then the list is written as a presence flag, a count and each
 * tag's own parcel data. createFromParcel follows that same layout and hands each element to
 * WishTemplTagBean.CREATOR.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 心愿模板详情
 */
data class WishTemplDetailBean(
    var code: String? = "",//code
    var wish: String? = "",//心愿内容
    var category_code: String? = "",//分类code
    var tag: List<WishTemplTagBean>? = null,//便签

    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(wish)
        out.writeString(category_code)
        // 先写是否为空标记，再写长度和各元素
        val tag = this.tag
        if (tag == null) {
            // A flag of 0 marks a null list, so it comes back as null rather than empty. An empty
            // list writes 1 and then a size of 0.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tag.size)
            for (bean in tag) {
                bean.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<WishTemplDetailBean> {
        override fun createFromParcel(parcel: Parcel): WishTemplDetailBean {
            val code = parcel.readString()
            val wish = parcel.readString()
            val category_code = parcel.readString()
            var tag: ArrayList<WishTemplTagBean>? = null
            // Any non-zero flag means a list follows. For example, flag 1 with size 2 reads two
            // tags in a row, and size 0 gives an empty list.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt() // 数组长度
                tag = ArrayList(size)
                for (i in 0 until size) {
                    tag.add(WishTemplTagBean.CREATOR.createFromParcel(parcel)) // 由元素的对应的类的CREATOR创建WishTemplTagBean对象
                }
            }

            return WishTemplDetailBean(
                code, wish, category_code, tag
            )
        }

        override fun newArray(size: Int): Array<WishTemplDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
