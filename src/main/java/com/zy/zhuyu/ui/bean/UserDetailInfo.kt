/*
 * Carries a user's profile between Android components through a Parcel. writeToParcel writes the
 * seven strings, then the three optional addresses, then the optional is_sale number.
 * CREATOR.createFromParcel reads them back in that same order into the constructor's positional
 * arguments. Addr is written inline by the outer object rather than as a separate Parcelable
 * record, so any change to field order must be made in both the writer and the reader.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class UserDetailInfo(
    var code: String? = "",          //账号
    var username: String? = "",    	   //用户名
    var avatar: String? = "",    	   //头像
    var signature: String? = "",    	   //签名
    var sex: String? = "",    	       //性别
    var birth: String? = "",    	   //出生日期
    var phone: String? = "",    	   //电话
    var provinces: Addr? = null,    //省
    var cities: Addr? = null,    	//市
    var county: Addr? = null,    	   //区/县
    var is_sale: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(username)
        parcel.writeString(avatar)
        parcel.writeString(signature)
        parcel.writeString(sex)
        parcel.writeString(birth)
        parcel.writeString(phone)
        // Nullable values are preceded by a 0/1 presence flag
        if (provinces == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The address body follows its flag directly with no type header, which is why the
            // reader calls Addr.createFromParcel itself rather than a generic parcelable read.
            provinces!!.writeToParcel(parcel, flags)
        }
        if (cities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cities!!.writeToParcel(parcel, flags)
        }
        if (county == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            county!!.writeToParcel(parcel, flags)
        }
        if (is_sale == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // is_sale uses two ints when present: for example, 3 is written as 1 followed by 3,
            // while null is written as a single 0.
            parcel.writeInt(is_sale!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserDetailInfo> {
        override fun createFromParcel(parcel: Parcel): UserDetailInfo {
            // Each argument consumes the parcel in write order. Each of the last four reads its
            // flag first, and reads the value only when the flag is nonzero.
            return UserDetailInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Addr.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Addr.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Addr.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserDetailInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Addr writes no presence flags of its own, so its nullable id and name rely on writeString
     * and readString carrying null.
     */
    data class Addr(
        var id: String? = "",    	       //id
        var name: String? = ""    	//名称
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Addr> {
            override fun createFromParcel(parcel: Parcel): Addr {
                return Addr(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Addr?> {
                return arrayOfNulls(size)
            }
        }
    }

}
