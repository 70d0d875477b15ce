/*
 * Carries one diamond record of ten fields and flattens it into a Parcel for passing between
 * Android components. The Parcel stores bare values with no names, so writeToParcel and
 * createFromParcel must walk the fields in identical order.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 钻石信息
 * */
data class DiamondInfoBean(var code: String? = "",      //code
                           var title: String? = "",  //title
                           var diamond: String? = "",   //钻石
                           var type: Int = 0,   //类型
                           var balance: String? = "",   //余额
                           var spend_type: Int = 0,   //消耗类型
                           var out_trade_no: String? = "",   // 外部交易号
                           var recharge_no: String? = "",   // 充值订单号
                           var order_no: String? = "",   // 订单号
                           var created_at: Long = 0L   // 创建时间
) : Parcelable {

    /**
     * Write order is code, title, diamond, type, balance, spend_type, out_trade_no, recharge_no,
     * order_no, created_at; a new field needs the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(diamond)
        parcel.writeInt(type)
        parcel.writeString(balance)
        parcel.writeInt(spend_type)
        parcel.writeString(out_trade_no)
        parcel.writeString(recharge_no)
        parcel.writeString(order_no)
        parcel.writeLong(created_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiamondInfoBean> {
        override fun createFromParcel(parcel: Parcel): DiamondInfoBean {
            // Arguments follow the write order: three strings, an int, a string, an int, three
            // strings, a long; swapping any two reads shifts every later value.
            return DiamondInfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<DiamondInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
