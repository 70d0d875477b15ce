/*
 * Carries an optional UpdateVersionBean in the android field through a Parcel. writeToParcel emits
 * an int flag and, when the bean is present, the bean's own fields, which createFromParcel reads
 * back in the same order.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class UpdateVerRep(
    var android: UpdateVersionBean? = null
) : Parcelable {

  // A presence flag precedes the nested bean
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    val android = this.android
    if (android == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      android.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<UpdateVerRep> {
    override fun createFromParcel(parcel: Parcel): UpdateVerRep {
      // Any nonzero flag counts as present, and a zero flag yields null without reading any
      // further data.
      return UpdateVerRep(
          if (parcel.readInt() == 0) null else UpdateVersionBean.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<UpdateVerRep?> {
      return arrayOfNulls(size)
    }
  }
}
