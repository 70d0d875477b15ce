/*
 * Holds one video entry used by several lists and makes it Parcelable by hand. writeToParcel and
 * createFromParcel must walk the same sixteen fields in the same order, or every later read shifts
 * onto the wrong field. The two local-only booleans are carried as well, so a restored copy keeps
 * its expanded and sound state. The JvmName functions give Java callers named access to is_follow
 * and is_comment.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 视频：广场/详情/订单视频中 code 为代言人 code，数字人列表中 code 为数字人模板 code
 */
data class VideoInfoBean(
    var code: String? = "",
    var video_code: String? = "",
    var video_url: String? = "",
    var big_img_url: String? = "",//封面
    var picture: String? = "",//数字人缩略图
    var title: String? = "",//数字人名称
    var type: Int = 0,//1 AI 制作
    var avatar: String? = "",
    var username: String? = "",
    var wish: String? = "",
    var is_follow: Int = 0,
    var is_comment: Int = 0,
    var size_type: Int? = 0,//1 竖屏
    var campaign: CampaignBean? = null,
    var isExpandDescripe: Boolean = false,//本地：描述是否展开
    var isHaveVoide: Boolean = false//本地：是否有声音
) : Parcelable {

    /**
     * The JvmName keeps this function apart from the property's generated accessor.
     */
    @JvmName("isFollowValue")
    fun is_follow(): Int = is_follow

    @JvmName("isCommentValue")
    fun is_comment(): Int = is_comment

    /**
     * Fields go out in constructor order; nullable non-string values are preceded by a 0/1
     * presence flag. createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(video_code)
        parcel.writeString(video_url)
        parcel.writeString(big_img_url)
        parcel.writeString(picture)
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeString(avatar)
        parcel.writeString(username)
        parcel.writeString(wish)
        parcel.writeInt(is_follow)
        parcel.writeInt(is_comment)
        // size_type is copied to a local so the null check smart-casts it; the var property itself
        // cannot be smart-cast.
        val size_type = size_type
        if (size_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, size_type 1 writes 1 and then 1, while null writes a single 0. The
            // reader must therefore check the flag before reading any value.
            parcel.writeInt(size_type)
        }
        val campaign = campaign
        if (campaign == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The campaign is written inline with no type marker; after reading flag 1, the reader
            // calls CampaignBean.createFromParcel directly.
            campaign.writeToParcel(parcel, flags)
        }
        // Booleans are written as ints; the reader turns any non-zero value back into true.
        parcel.writeInt(if (isExpandDescripe) 1 else 0)
        parcel.writeInt(if (isHaveVoide) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoInfoBean> {
        override fun createFromParcel(parcel: Parcel): VideoInfoBean {
            // Arguments are evaluated left to right, matching writeToParcel's order.
            return VideoInfoBean(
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
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else CampaignBean.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Parcel uses this when it reads an array of this type.
         */
        override fun newArray(size: Int): Array<VideoInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
