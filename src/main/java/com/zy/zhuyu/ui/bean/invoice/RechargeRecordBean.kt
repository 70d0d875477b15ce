/*
 * Holds one recharge record with a list-selection flag, isChecked, and passes it through a Parcel.
 * payTypeStr turns the numeric pay_type into a display label. writeToParcel and createFromParcel
 * handle the seven fields in the same order and store the boolean as an int.
 */
package com.zy.zhuyu.ui.bean.invoice

import android.os.Parcel
import android.os.Parcelable

/**
 *充值记录页面的bean对象
 */
data class RechargeRecordBean(
    var code:String?="",//订单号
    var pay_type:Int=0,//支付方式类型:1表示支付宝,2表示微信，3表示苹果支付
    var pay_time:String?="",//支付时间
    var type:Int=0,//充值的类型
    var pay_money:Float=0f,//支付金额
    var diamond:Int=0,//钻石数量
    var isChecked:Boolean=false
):Parcelable{

    /**
     * Computed on every read from pay_type: 2 gives "微信支付", and any value outside 1 to 3 leaves
     * the empty string.
     */
    val payTypeStr:String
    get(){
        var str = ""
        when(pay_type){
            1->str ="支付宝支付"
            2->str ="微信支付"
            3->str ="苹果支付"
        }
        return str
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeInt(pay_type)
        dest.writeString(pay_time)
        dest.writeInt(type)
        dest.writeFloat(pay_money)
        dest.writeInt(diamond)
        // The boolean is written as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if(isChecked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeRecordBean> = object : Parcelable.Creator<RechargeRecordBean> {
            override fun createFromParcel(source: Parcel): RechargeRecordBean {
                // The seven reads mirror the write order above, so the last readInt restores
                // isChecked.
                return RechargeRecordBean(
                    source.readString(),
                    source.readInt(),
                    source.readString(),
                    source.readInt(),
                    source.readFloat(),
                    source.readInt(),
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<RechargeRecordBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
