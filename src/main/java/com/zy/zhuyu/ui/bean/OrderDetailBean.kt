/*
 * Holds one order's details: mostly nullable strings, an Int status and two Long values.
 * Parcelable lets the object be passed between Android components. writeToParcel writes the fields
 * in constructor order, and CREATOR.createFromParcel reads them back by position in that same
 * order, so the two lists must change together.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * use_time has no default, so every caller must supply it; the other fields default to an empty
 * string or zero.
 */
data class OrderDetailBean (
    var code: String?  = "" , //订单ID
    var order_no: String? = "", //订单号
    var wish: String? =  "",  //祝福语
    var video_img_url: String? = "",  //封面地址
    var video_url: String? = "",  //封面视频
    var star_img_url: String? = "",  //明星图片
    var star_code: String? = "",  //明星 star id
    var star_name: String? = "",  //明星姓名
    var template_code: String? = "", //模板 TemplateId
    var status :Int = 0,
    var status_show: String? ="", //状态
    var pay_amount: String? = "", //实际支付
    var total_amount: String? = "", // 商品金额
    var coupon_amount: String? = "",  // 优惠金额
    var time: String? = "",
    var category_name: String? = "",
    var recipient_name: String? = "",
    var order_valild_time: Long = 0,
    var use_time: Long,  //使用时间
) : Parcelable{
    /**
     * Android finds the creator through a static field named CREATOR, and naming the companion
     * object CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<OrderDetailBean> {
        override fun createFromParcel(parcel: Parcel): OrderDetailBean {
            // The order is nine strings, one Int for status, seven strings, then two Longs; a
            // mismatch with writeToParcel shifts values into the wrong fields.
            return OrderDetailBean(
                parcel.readString(),
                parcel.readString(),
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong())
        }

        override fun newArray(size: Int): Array<OrderDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are packed into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is ignored; null strings survive because writeString accepts null and readString
     * returns it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(order_no)
        parcel.writeString(wish)
        parcel.writeString(video_img_url)
        parcel.writeString(video_url)
        parcel.writeString(star_img_url)
        parcel.writeString(star_code)
        parcel.writeString(star_name)
        parcel.writeString(template_code)
        parcel.writeInt(status)
        parcel.writeString(status_show)
        parcel.writeString(pay_amount)
        parcel.writeString(total_amount)
        parcel.writeString(coupon_amount)
        parcel.writeString(time)
        parcel.writeString(category_name)
        parcel.writeString(recipient_name)
        parcel.writeLong(order_valild_time)
        parcel.writeLong(use_time)
    }

}
