/*
 * Holds one invoice history record and passes it between Android components through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the eight fields in the same order: code,
 * header, title, status, receipt_money, created_at, is_send_email, email. The nullable amount is
 * written with a presence flag, so any field added later must be written and read at the same
 * position in both methods.
 */
package com.zy.zhuyu.ui.bean.invoice

import android.os.Parcel
import android.os.Parcelable

/**
 * 发票历史记录bean
 */
data class InvoiceHisBean(
    var code:String?="",//订单号
    var header:String?="",//抬头
    var title:String?="",//发票内容
    var status:Int=0,//发票状态
    var receipt_money:Float?=0f,//开票金额
    var created_at:String?="",//申请时间
    var is_send_email:Int=0,//是否发送邮件
    var email:String?=""//邮箱

):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(header)
        dest.writeString(title)
        dest.writeInt(status)
        // A 0/1 flag comes before the float so that a null amount survives the round trip: 12.5f
        // is written as 1 and then 12.5, while null is written as a single 0.
        if(receipt_money==null) dest.writeInt(0) else{
            dest.writeInt(1)
            dest.writeFloat(receipt_money!!)
        }
        dest.writeString(created_at)
        dest.writeInt(is_send_email)
        dest.writeString(email)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceHisBean> = object : Parcelable.Creator<InvoiceHisBean> {
            override fun createFromParcel(source: Parcel): InvoiceHisBean {
                // Arguments follow the write order exactly, and the float is read only when the
                // flag is nonzero, which keeps created_at and the later fields aligned.
                return InvoiceHisBean(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    if (source.readInt()==0) null else source.readFloat(),
                    source.readString(),
                    source.readInt(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<InvoiceHisBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
