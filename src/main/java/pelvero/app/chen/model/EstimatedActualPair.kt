/*
 * Holds two non-null strings and implements Parcelable so the pair can cross Android Parcels.
 * colorBean nests it with readTypedObject and writeTypedObject through the CREATOR below.
 */
package pelvero.app.chen.model

import android.os.Parcel
import android.os.Parcelable

data class EstimatedActualPair(
    var gs: String,
    var zs: String
):Parcelable{
    /**
     * Reads gs and then zs, the same order writeToParcel writes them; a null string in the parcel
     * throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gs)
        parcel.writeString(zs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EstimatedActualPair> {
        override fun createFromParcel(parcel: Parcel): EstimatedActualPair {
            return EstimatedActualPair(parcel)
        }

        override fun newArray(size: Int): Array<EstimatedActualPair?> {
            return arrayOfNulls(size)
        }
    }
}
