/*
 * Holds one fund record as a data class, so equality and copy go by field values.
 */
package pelvero.app.chen.model

/**
 * Only index is var, so it alone can change after construction.
 */
data class OptionalBean(
    val avg: String,
    val day_zdf: String,
    val fund_code: String,
    val fund_name: String,
    val id: Int,
    val nav_dt: String,
    val nav_dt1: String,
    val note_num: Int,
    val sort: Int,
    val syl: String,
    val tp: Int,
    val type: Int,
    val yg_nav: String,
    val zdf: String,
    val zdf_update_time: String,
    var index:Int
)
