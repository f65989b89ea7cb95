/*
 * Holds one list entry so it can be passed between Android components as a Parcelable.
 * writeToParcel writes all twenty fields in declared order. The secondary constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package pelvero.app.chen.model

import android.os.Parcel
import android.os.Parcelable

data class listNew(
    val code: String,
    val dtDetail: Any,
    val flag: String,
    val id: String,
    val is_cn: Int,
    val is_dt: Int,
    val is_flag: Int,
    val is_show_detail: Boolean,
    val is_tip: Int,
    val name: String,
    var nameF: String,
    val tip: String,
    val tran: String,
    val tags: ArrayList<String>?,
    val list: ArrayList<colorBean>?,
    var isCanChild: Boolean,
    var index: Int,
    val is_currency: Int,
    val is_special: Boolean,
    val tp: Int
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value. The !! calls throw if a string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.createTypedArrayList(colorBean.CREATOR),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // dtDetail is stored as its toString text, so an unparcelled copy always holds a String
        // here, whatever type it had before.
        parcel.writeString(dtDetail.toString())
        parcel.writeString(flag)
        parcel.writeString(id)
        parcel.writeInt(is_cn)
        parcel.writeInt(is_dt)
        parcel.writeInt(is_flag)
        // Booleans are written as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        parcel.writeByte(if (is_show_detail) 1 else 0)
        parcel.writeInt(is_tip)
        parcel.writeString(name)
        parcel.writeString(nameF)
        parcel.writeString(tip)
        parcel.writeString(tran)
        // Null tags or list are written as null markers, which the constructor's create calls read
        // back as null.
        parcel.writeStringList(tags)
        parcel.writeTypedList(list)
        parcel.writeByte(if (isCanChild) 1 else 0)
        parcel.writeInt(index)
        parcel.writeInt(is_currency)
        parcel.writeByte(if (is_special) 1 else 0)
        parcel.writeInt(tp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<listNew> {
        override fun createFromParcel(parcel: Parcel): listNew {
            return listNew(parcel)
        }

        override fun newArray(size: Int): Array<listNew?> {
            return arrayOfNulls(size)
        }
    }

}
