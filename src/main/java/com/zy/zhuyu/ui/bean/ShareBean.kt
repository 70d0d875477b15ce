/*
 * Carries the title, description, image URL and link used for sharing. It can pass through a
 * Parcel as four strings, written and read in declaration order, and any of them may be null.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 分享数据
 */
data class ShareBean(
    var title:String?="",
    var desc:String?="",
    var imgUrl:String?="",
    var shareUrl:String?=""
):Parcelable{
    // Setter forms the screens call.
    @JvmName("titleTo") fun setTitle(value: String?) { title = value }
    /**
     * The JvmName annotations make Java callers see these setters as titleTo, descTo, imgUrlTo and
     * shareUrlTo.
     */
    @JvmName("descTo") fun setDesc(value: String?) { desc = value }
    @JvmName("imgUrlTo") fun setImgUrl(value: String?) { imgUrl = value }
    @JvmName("shareUrlTo") fun setShareUrl(value: String?) { shareUrl = value }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, or the fields come back
     * swapped.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(desc)
        out.writeString(imgUrl)
        out.writeString(shareUrl)
    }

    companion object CREATOR : Parcelable.Creator<ShareBean> {
        override fun createFromParcel(parcel: Parcel): ShareBean {
            val title=parcel.readString()
            val desc=parcel.readString()
            val imgUrl=parcel.readString()
            val shareUrl=parcel.readString()
            // The values are passed to the constructor in the order they were read, which is the
            // same order as the constructor's parameters.
            return ShareBean(title,desc,imgUrl,shareUrl)
        }

        override fun newArray(size: Int): Array<ShareBean?> {
            return arrayOfNulls(size)
        }
    }
}
