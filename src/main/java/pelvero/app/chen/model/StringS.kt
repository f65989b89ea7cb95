/*
 * Supplies a Parcelable.Creator for plain strings through the named companion object
 * CREATORString.
 */
package pelvero.app.chen.model

import android.os.Parcel
import android.os.Parcelable

class StringS {
    companion object CREATORString : Parcelable.Creator<String> {
        override fun createFromParcel(parcel: Parcel): String {
            // Throws NullPointerException when the parcel yields a null string.
            return parcel.readString()!!
        }

        override fun newArray(size: Int): Array<String?> {
            return arrayOfNulls(size)
        }
    }
}
