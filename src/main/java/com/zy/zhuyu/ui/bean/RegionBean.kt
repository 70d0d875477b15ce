/*
 * Models one node of a region tree whose children sit in son. The same object feeds a picker list,
 * which shows its name, and can be passed through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must stay in step field for field, because every nested child is
 * written inline after its parent and read back recursively.
 */
package com.zy.zhuyu.ui.bean

import android.os.Parcel
import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData

data class RegionBean(
    var id:String?="",
    var pid:String?="",
    var name:String?="",
    var code:String?="",
    var level:String?="",
    var son:MutableList<RegionBean>?=null):Parcelable,IPickerViewData{
    /**
     * The picker shows name exactly as stored, so a null name reaches the picker as null.
     */
    override fun getPickerViewText(): String? = name

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order of these five strings is the read order in createFromParcel, and adding or
     * moving a field must change both places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(pid)
        out.writeString(name)
        out.writeString(code)
        out.writeString(level)

        // presence flag, then size and each child
        if(son==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            // Each child writes its own fields and flag right here. For example, two childless
            // children give 1, 2, then child one's five strings and 0, then child two's five
            // strings and 0.
            out.writeInt(son!!.size)
            son!!.forEach {
                it.writeToParcel(out,flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RegionBean> {
        override fun createFromParcel(parcel: Parcel): RegionBean {
            val id=parcel.readString()
            val pid=parcel.readString()
            val name=parcel.readString()
            val code=parcel.readString()
            val level=parcel.readString()

            var son:MutableList<RegionBean>?=null

            // A flag of 0 restores null, while a present but empty list (flag 1, size 0) comes
            // back as an empty mutable list, so null and empty stay distinct.
            if(parcel.readInt()==0){
                son=null
            }else{
                val length=parcel.readInt()
                son= mutableListOf()
                for (index in 0 until length){
                    // The recursive read consumes exactly what the child's writeToParcel wrote,
                    // which leaves the parcel positioned at the next sibling.
                    son.add(CREATOR.createFromParcel(parcel))
                }
            }

            return RegionBean(id,pid,name,code,level,son)
        }

        override fun newArray(size: Int): Array<RegionBean?> {
            return arrayOfNulls(size)
        }
    }
}
