/*
 * Flattens a record of string fields, an integer follow flag, two nested bean lists and an
 * optional coupon into an Android Parcel, and rebuilds it from one. A Parcel stores no field
 * names, so writeToParcel and CREATOR.createFromParcel must visit the fields in exactly the same
 * order. Nested beans are written through their own writeToParcel and read back through their own
 * CREATOR, so each nested writer must match its reader.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class StarInfoBean(
    var id: String? = "",
    var code: String? = "",
    var username: String? = "",
    var wish_tag: String? = "",
    var avatar: String? = "",
    var signature: String? = "",
    var description: String? = "",
    var is_follow: Int = 0,
    var price: String? = "",
    var fans_number: String? = "",
    var follow_number: String? = "",
    var hot_number: String? = "",
    var video_list: MutableList<VideoInfoBean>? = null,
    var temp_cate: List<WishInfoBean>? = null,
    var category: String? = "",
    var tag: String? = "",
    var couponBean: CouponBean? = null
) : Parcelable {

    // Nullable lists and objects are written as a presence flag, then (for lists) the size and the bare elements.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(username)
        parcel.writeString(wish_tag)
        parcel.writeString(avatar)
        parcel.writeString(signature)
        parcel.writeString(description)
        parcel.writeInt(is_follow)
        parcel.writeString(price)
        parcel.writeString(fans_number)
        parcel.writeString(follow_number)
        parcel.writeString(hot_number)
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null, and the
        // size written and the elements looped over then come from the same reference.
        val video_list = this.video_list
        if (video_list==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The reader allocates and loops exactly this many times, so 3 videos are written as
            // flag 1, size 3, then three VideoInfoBean payloads.
            parcel.writeInt(video_list.size)
            for (i in video_list){
                // Elements have no marker of their own, so if VideoInfoBean's writer and reader
                // disagree, every field read after this list is shifted.
                i.writeToParcel(parcel,flags)
            }
        }
        val temp_cate = this.temp_cate
        if (temp_cate==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(temp_cate.size)
            for (i in temp_cate){
                i.writeToParcel(parcel,flags)
            }
        }
        parcel.writeString(category)
        parcel.writeString(tag)
        // Same local copy and flag scheme as the lists, but there is no size because this is a
        // single object.
        val couponBean = this.couponBean
        if (couponBean==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            couponBean.writeToParcel(parcel,flags)
        }
    }

    /**
     * Returning 0 declares that the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StarInfoBean> {
        override fun createFromParcel(parcel: Parcel): StarInfoBean {
            // Arguments are positional in constructor order, which matches the write order: twelve
            // scalar values, the video list, the wish list, category, tag, then the coupon.
            return StarInfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // With flag 1 and size 2, this reads two VideoInfoBean records back-to-back. A
                    // flag of 0 gives null, not an empty list, so null and empty lists stay
                    // distinct after the round trip.
                    val size = parcel.readInt()
                    val list = ArrayList<VideoInfoBean>(size)
                    for (i in 0 until size) {
                        list.add(VideoInfoBean.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<WishInfoBean>(size)
                    for (i in 0 until size) {
                        list.add(WishInfoBean.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CouponBean.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Used by the framework to allocate typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<StarInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
