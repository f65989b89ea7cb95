/*
 * Groups five Rates values with book_id, string status and update fields, an Int is_acc and a
 * Boolean other.
 */
package pelvero.app.chen.model

data class book(
    val money: Rates,
    val rate: Rates,
    val zdf: Rates,
    val all_rate: Rates,
    val all_rate_zdf: Rates,
    val is_acc: Int,
    val book_id: String,
    val gs_status: String,
    val is_update: String,
    val update_desc: String,
    val other: Boolean
)
