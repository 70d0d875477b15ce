/*
 * Holds two optional lists, text entries and video entries, and flattens them into a Parcel by
 * hand. Each list is written as a presence flag (0 for null, 1 otherwise), then its size, then
 * each element. CREATOR reads the same fields back in the same order, so the write and read sides
 * must change together.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class ZhuyuStarRep(
    var content: MutableList<StarContent>? = null,
    var video: MutableList<VideoInfoBean>? = null
) : Parcelable {
    /**
     * A title/text pair. Both default to empty strings, but either may be null after unparceling.
     */
    data class StarContent(
        var title: String? = "",
        var text: String? = ""
    ):Parcelable{

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(text)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StarContent> {
            override fun createFromParcel(parcel: Parcel): StarContent {
                // Kotlin evaluates arguments left to right, so the first string read becomes
                // title, which matches the write order.
                return StarContent(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<StarContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (content==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The size tells the reader how many entries follow. A two-item list writes 1, 2, then
            // both entries. An empty list writes 1, 0 and comes back empty, not null.
            parcel.writeInt(content!!.size)
            for (item in content!!){
                item.writeToParcel(parcel,flags)
            }
        }

        if (video==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(video!!.size)
            for (item in video!!){
                item.writeToParcel(parcel,flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZhuyuStarRep> {
        override fun createFromParcel(parcel: Parcel): ZhuyuStarRep {
            val content = if (parcel.readInt()==0){
                null
            }else{
                val contentSize = parcel.readInt()
                val list = mutableListOf<StarContent>()
                repeat(contentSize){
                    list.add(StarContent.createFromParcel(parcel))
                }
                list
            }

            // This is read after content because writeToParcel writes the video block second.
            val video = if (parcel.readInt()==0){
                null
            }else{
                val contentSize = parcel.readInt()
                val list = mutableListOf<VideoInfoBean>()
                repeat(contentSize){
                    list.add(VideoInfoBean.createFromParcel(parcel))
                }
                list
            }
            return ZhuyuStarRep(content, video)
        }

        override fun newArray(size: Int): Array<ZhuyuStarRep?> {
            return arrayOfNulls(size)
        }
    }
}
