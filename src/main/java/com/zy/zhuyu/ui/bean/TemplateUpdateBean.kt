/*
 * Moves a template change set across a Parcel: a version string plus optional lists of deletions
 * (TempDel, holding category_code and code), updates and creations (WishTemplateBean).
 * writeToParcel and CREATOR.createFromParcel must mirror each other exactly: version first, then
 * the delete, update and create lists, each in the same order. Each item in a list is delegated to
 * its own type's writeToParcel or CREATOR. A null list round-trips as null, while an empty list
 * round-trips as an empty list, because only the flag tells them apart.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class TemplateUpdateBean(
    var version: String? = "",
    var delete: MutableList<TempDel>? = null,
    var update: MutableList<WishTemplateBean>? = null,
    var create: MutableList<WishTemplateBean>? = null
) : Parcelable {

  // Each list is written as a presence flag, then its size and items
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(version)
    val delete = this.delete
    // A flag of 0 makes the reader leave delete null instead of building an empty list.
    if (delete == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(delete.size)
      for (del in delete) {
        del.writeToParcel(parcel, flags)
      }
    }
    val update = this.update
    if (update == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(update.size)
      for (bean in update) {
        bean.writeToParcel(parcel, flags)
      }
    }
    val create = this.create
    if (create == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(create.size)
      for (bean in create) {
        bean.writeToParcel(parcel, flags)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<TemplateUpdateBean> {
    override fun createFromParcel(parcel: Parcel): TemplateUpdateBean {
      // Reads must follow the write order exactly, or every later value is taken from the wrong
      // position.
      val version = parcel.readString()
      var delete: MutableList<TempDel>? = null
      if (parcel.readInt() != 0) {
        // For example, a delete list of two items is written as 1, 2 and then two TempDel records,
        // so this reads size 2 and calls createFromParcel twice.
        val size = parcel.readInt()
        val list = ArrayList<TempDel>(size)
        for (i in 0 until size) {
          list.add(TempDel.CREATOR.createFromParcel(parcel))
        }
        delete = list
      }
      var update: MutableList<WishTemplateBean>? = null
      if (parcel.readInt() != 0) {
        val size = parcel.readInt()
        val list = ArrayList<WishTemplateBean>(size)
        for (i in 0 until size) {
          list.add(WishTemplateBean.CREATOR.createFromParcel(parcel))
        }
        update = list
      }
      var create: MutableList<WishTemplateBean>? = null
      if (parcel.readInt() != 0) {
        val size = parcel.readInt()
        val list = ArrayList<WishTemplateBean>(size)
        for (i in 0 until size) {
          list.add(WishTemplateBean.CREATOR.createFromParcel(parcel))
        }
        create = list
      }
      return TemplateUpdateBean(version, delete, update, create)
    }

    override fun newArray(size: Int): Array<TemplateUpdateBean?> {
      return arrayOfNulls(size)
    }
  }

  data class TempDel(
      var category_code: String? = "",
      var code: String? = ""
  ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(category_code)
      parcel.writeString(code)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<TempDel> {
      override fun createFromParcel(parcel: Parcel): TempDel {
        // Kotlin evaluates arguments left to right, so the first readString fills category_code
        // and the second fills code, matching writeToParcel.
        return TempDel(parcel.readString(), parcel.readString())
      }

      override fun newArray(size: Int): Array<TempDel?> {
        return arrayOfNulls(size)
      }
    }
  }
}
