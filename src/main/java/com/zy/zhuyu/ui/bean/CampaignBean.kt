/*
 * Holds one campaign entry and makes it Parcelable by hand. writeToParcel writes its four fields
 * in constructor order, and createFromParcel reads them back in the same order, so any added field
 * must be written and read at matching positions.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 活动
 */
data class CampaignBean(
    var name: String? = "",//new_user_coupon 新人券 meteor 流星雨 first_recharge 首充
    var is_validity: Int = 0,//1 进行中
    var campaign_code: String? = "",
    var campaign_title: String? = ""//角标文字
) : Parcelable {

    /**
     * VideoInfoBean calls this and createFromParcel directly for its nested campaign, with no
     * class marker in between.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(is_validity)
        parcel.writeString(campaign_code)
        parcel.writeString(campaign_title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CampaignBean> {
        override fun createFromParcel(parcel: Parcel): CampaignBean {
            return CampaignBean(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CampaignBean?> {
            return arrayOfNulls(size)
        }
    }
}
