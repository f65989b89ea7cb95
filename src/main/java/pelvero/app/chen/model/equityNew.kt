/*
 * Holds one equity entry and carries it between Android components as a Parcelable. The secondary
 * constructor rebuilds an instance by reading the parcel in the same order in which writeToParcel
 * writes the constructor fields. CREATOR hands that constructor to the platform. Fields declared
 * in the class body are never parcelled.
 */
package pelvero.app.chen.model

import android.os.Parcel
import android.os.Parcelable

data class equityNew(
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
    val tags: ArrayList<String> ?,
    val list: ArrayList<colorBean> ?,
    var isCanChild:Boolean,
    var index:Int,
    var is_open:Int
    ):
    Parcelable {
    /** Read from the list answer by Gson (not parcelled): the profit or loss, and the ranks by period (null when unranked). */
    var profit_loss: Double = 0.0
    var census_total_rank: Int? = null
    var census_date_rank: Int? = null
    var census_week_rank: Int? = null
    var census_last_week_rank: Int? = null
    var census_month_rank: Int? = null
    var census_year_rank: Int? = null

    /**
     * Each read must match the type and position of its write below, so adding or reordering a
     * field means changing both lists the same way.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte().toInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.createTypedArrayList(colorBean.CREATOR),
        parcel.readByte().toInt() != 0,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(code)
        // dtDetail is written in its toString() form, so after a round trip it holds a String
        // whatever type it had before.
        writeString(dtDetail.toString())
        writeString(flag)
        writeString(id)
        writeInt(is_cn)
        writeInt(is_dt)
        writeInt(is_flag)
        // The Boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        writeByte((if (is_show_detail) 1 else 0).toByte())
        writeInt(is_tip)
        writeString(name)
        writeString(nameF)
        writeString(tip)
        writeString(tran)
        writeStringList(tags)
        writeTypedList(list)
        writeByte((if (isCanChild) 1 else 0).toByte())
        writeInt(index)
        writeInt(is_open)
    }

    override fun describeContents() = 0

    /**
     * The companion is named CREATOR so the platform can find it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<equityNew> {
        override fun createFromParcel(parcel: Parcel): equityNew = equityNew(parcel)

        override fun newArray(size: Int): Array<equityNew?> = arrayOfNulls(size)
    }
}
