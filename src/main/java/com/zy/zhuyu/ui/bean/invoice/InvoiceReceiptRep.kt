/*
 * Holds one order that can be invoiced, with all five fields kept as strings, and passes it
 * through a Parcel. writeToParcel writes code, title, status, receipt_money and created_at, and
 * createFromParcel reads them back by position in that same order. A null field stays null across
 * the round trip because Parcel's string methods accept and return null.
 */
package com.zy.zhuyu.ui.bean.invoice

import android.os.Parcel
import android.os.Parcelable

/**
 * 开发票可以开的订单列表bean
 */
data class InvoiceReceiptRep(
    var code:String?="",//订单号
    var title:String?="",//内容
    var status:String?="",//状态
    var receipt_money:String?="",//金额
    var created_at:String?=""//时间

):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(title)
        dest.writeString(status)
        dest.writeString(receipt_money)
        dest.writeString(created_at)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceReceiptRep> = object : Parcelable.Creator<InvoiceReceiptRep> {
            override fun createFromParcel(source: Parcel): InvoiceReceiptRep {
                // Reading is positional, and every field is a String, so swapping two reads would
                // silently exchange their values rather than fail.
                return InvoiceReceiptRep(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<InvoiceReceiptRep?> {
                return arrayOfNulls(size)
            }
        }
    }
}
