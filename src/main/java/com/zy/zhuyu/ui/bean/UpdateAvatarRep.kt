/*
 * Wraps one nullable avatar string for Parcel transfer. writeToParcel writes it and CREATOR reads
 * it back, so a null avatar stays null rather than becoming the empty-string default.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class UpdateAvatarRep(
    var avatar: String? = ""
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(avatar)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<UpdateAvatarRep> {
    override fun createFromParcel(parcel: Parcel): UpdateAvatarRep {
      return UpdateAvatarRep(parcel.readString())
    }

    override fun newArray(size: Int): Array<UpdateAvatarRep?> {
      return arrayOfNulls(size)
    }
  }

}
