package pelvero.app.chen.model

import android.os.Parcel
import android.os.Parcelable

data class colorBean (
    val color:EstimatedActualPair?,
    val color1:EstimatedActualPair?,
    val date:EstimatedActualPair?,
    val `val`:EstimatedActualPair?,
    var isGu : Boolean,
    var isSee : Boolean) : Parcelable {
    /**
     * readTypedObject gives back null when a null was written, so any of the four EstimatedActualPair fields
     * can be null after unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readTypedObject(EstimatedActualPair),
        parcel.readTypedObject(EstimatedActualPair),
        parcel.readTypedObject(EstimatedActualPair),
        parcel.readTypedObject(EstimatedActualPair),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Same order as the Parcel constructor reads them
        parcel.writeTypedObject(color, flags)
        parcel.writeTypedObject(color1, flags)
        parcel.writeTypedObject(date, flags)
        parcel.writeTypedObject(`val`, flags)
        // Each Boolean travels as one byte: 1 for true, 0 for false. Any non-zero byte reads back
        // as true.
        parcel.writeByte(if (isGu) 1 else 0)
        parcel.writeByte(if (isSee) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<colorBean> {
        override fun createFromParcel(parcel: Parcel): colorBean {
            return colorBean(parcel)
        }

        override fun newArray(size: Int): Array<colorBean?> {
            return arrayOfNulls(size)
        }
    }
}
