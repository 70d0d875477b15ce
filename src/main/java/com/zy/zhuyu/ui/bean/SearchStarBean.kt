/*
 * Holds one star entry from a search result. It can build a separate StarInfoBean from its flat
 * fields, and it can be passed through a Parcel. In the Parcel, the six flat fields come first.
 * The nullable categorys and campaign objects follow, each with a 0/1 presence flag in front, and
 * wish_tag comes last, so the reader must consume the values in this exact order.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchStarBean(
    var code:String?="",
    var username:String?="",
    var avatar:String?="",
    var signature:String?="",
    var price:String?="",
    var is_follow:Int=0,

    var categorys:StarCategoryBean?=null,
    var campaign: CampaignBean?=null,
    var wish_tag: String?=""
):Parcelable {
    /**
     * The JvmName annotations give Java callers these accessors as isFollowValue, startInfoValue
     * and followTo. The startInfo getter calls getStartInfo on every access, so it returns a new
     * object each time.
     */
    @JvmName("isFollowValue") fun is_follow() = is_follow
    @get:JvmName("startInfoValue") val startInfo: StarInfoBean get() = getStartInfo()
    @JvmName("followTo") fun set_follow(value: Int) { is_follow = value }

    /**
     * Copies only code, username, avatar, signature, price, is_follow and wish_tag, leaving out
     * categorys and campaign. The result is a new object, so setting its fields does not change
     * this bean.
     */
    fun getStartInfo():StarInfoBean{
        val starInfo= StarInfoBean()
        starInfo.code=code
        starInfo.username=username
        starInfo.avatar=avatar
        starInfo.signature=signature
        starInfo.price=price
        starInfo.is_follow=is_follow
        starInfo.wish_tag = wish_tag
        return starInfo
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(username)
        out.writeString(avatar)
        out.writeString(signature)
        out.writeString(price)
        out.writeInt(is_follow)

        // The flag is written only when categorys is null, so the reader knows whether a nested
        // StarCategoryBean follows.
        if(categorys == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            categorys?.writeToParcel(out,flags)
        }

        if(campaign == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            campaign?.writeToParcel(out,flags)
        }

        out.writeString(wish_tag)
    }

    companion object CREATOR : Parcelable.Creator<SearchStarBean> {
        override fun createFromParcel(parcel: Parcel): SearchStarBean {
            val code=parcel.readString()
            val username=parcel.readString()
            val avatar=parcel.readString()
            val signature=parcel.readString()
            val price=parcel.readString()
            val is_follow=parcel.readInt()
            var categorys:StarCategoryBean? = null
            if(parcel.readInt()==0){
                categorys=null
            }else{
                categorys=StarCategoryBean.CREATOR.createFromParcel(parcel)
            }
            var campaign: CampaignBean? = null
            // Any nonzero flag counts as present, which matches the 1 that writeToParcel writes.
            if(parcel.readInt()!=0){
                campaign=CampaignBean.CREATOR.createFromParcel(parcel)
            }
            // wish_tag is read after both nested objects because it is written last, and reading
            // it earlier would take bytes that belong to a nested object.
            val wish_tag = parcel.readString()
            return SearchStarBean(
                code,
                username,
                avatar,
                signature,
                price,
                is_follow,
                categorys,
                campaign,
                wish_tag)
        }

        override fun newArray(size: Int): Array<SearchStarBean?> {
            return arrayOfNulls(size)
        }
    }
}
