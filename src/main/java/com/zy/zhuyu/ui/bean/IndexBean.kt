/*
 * Holds an artist list and a banner list and lets them travel through an Android Parcel, together
 * with the nested ArtistBean and PositionBean types. Each writeToParcel puts fields into the
 * parcel in a fixed order, and the matching CREATOR.createFromParcel reads them back in exactly
 * that order. So any added, removed or reordered field must be changed on both sides. IndexBean
 * hands each list element to that element's own writeToParcel, and ArtistBean does the same for
 * its position.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable

data class IndexBean(
    var artist: List<ArtistBean>? = null,
    var banner: List<BannerBean>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a flag: 0 for null, 1 for present
        val artist = artist
        if (artist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows how many records follow; two
            // artists write 1, 2, then two artist records.
            parcel.writeInt(artist.size)
            for (bean in artist) {
                // Elements are written inline with no per-element marker, so the reader must call
                // ArtistBean.createFromParcel directly for each one.
                bean.writeToParcel(parcel, flags)
            }
        }
        val banner = banner
        if (banner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(banner.size)
            for (bean in banner) {
                bean.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        // Zero declares that no file descriptors are among the contents.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IndexBean> {
        override fun createFromParcel(parcel: Parcel): IndexBean {
            // Reading the flag first keeps null apart from an empty list: an empty list was
            // written as 1, 0 and comes back as an empty ArrayList.
            val artist: ArrayList<ArtistBean>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The capacity is preallocated from the stored count.
                val list = ArrayList<ArtistBean>(size)
                for (i in 0 until size) {
                    list.add(ArtistBean.createFromParcel(parcel))
                }
                list
            }
            val banner: ArrayList<BannerBean>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<BannerBean>(size)
                for (i in 0 until size) {
                    list.add(BannerBean.createFromParcel(parcel))
                }
                list
            }
            // Lists are rebuilt as ArrayList, whatever list type was written.
            return IndexBean(artist, banner)
        }

        override fun newArray(size: Int): Array<IndexBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Code and username go through writeString, which encodes null itself, so only the position
     * and radius need presence flags.
     */
    data class ArtistBean(
        var code: String? = "",
        var username: String? = "",
        var position: PositionBean? = null,
        var radius: Float? = 0f,
        var galaxy_small: Int = 0,
        var galaxy_big: Int = 0,

        var type: Int = 0,
        var model_vein_type: Int = 0
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(username)
            val position = position
            if (position == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                position.writeToParcel(parcel, flags)
            }
            val radius = radius
            if (radius == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(radius)
            }
            parcel.writeInt(galaxy_small)
            parcel.writeInt(galaxy_big)
            parcel.writeInt(type)
            parcel.writeInt(model_vein_type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ArtistBean> {
            override fun createFromParcel(parcel: Parcel): ArtistBean {
                // Arguments must match the write order: two strings, the position flag and data,
                // the radius flag and value, then four ints.
                return ArtistBean(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else PositionBean.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ArtistBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PositionBean(
        var x: Float? = 0f,
        var y: Float? = 0f,
        var z: Float? = 0f
    ) : Parcelable {

        /**
         * Each coordinate is written as a flag and an optional float; x=1.5, y=null, z=0 writes 1,
         * 1.5, 0, 1, 0.0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val x = x
            if (x == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(x)
            }
            val y = y
            if (y == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(y)
            }
            val z = z
            if (z == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(z)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PositionBean> {
            override fun createFromParcel(parcel: Parcel): PositionBean {
                // Kotlin evaluates these arguments left to right, so each flag is read just before
                // its own float.
                return PositionBean(
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<PositionBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
