/*
 * Carries update details through a Parcel: the version string, numeric version_num, desc, download
 * and the is_force int. writeToParcel writes five values in a fixed order, and createFromParcel
 * reads them back by position.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class UpdateVersionBean(
    var version: String? = "",
    var version_num: Int = 0,
    var desc: String? = "",
    var download: String? = "",
    var is_force: Int = 0
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(version)
    parcel.writeInt(version_num)
    parcel.writeString(desc)
    parcel.writeString(download)
    parcel.writeInt(is_force)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<UpdateVersionBean> {
    override fun createFromParcel(parcel: Parcel): UpdateVersionBean {
      // The arguments are evaluated left to right, so the reads follow the write order (string,
      // int, string, string, int); any mismatch would misread every later value.
      return UpdateVersionBean(
          parcel.readString(),
          parcel.readInt(),
          parcel.readString(),
          parcel.readString(),
          parcel.readInt())
    }

    override fun newArray(size: Int): Array<UpdateVersionBean?> {
      return arrayOfNulls(size)
    }
  }
}
