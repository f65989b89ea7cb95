/*
 * Groups five Rates values with flags and text fields; is_acc and gs_status are Int, is_update a
 * String.
 */
package pelvero.app.chen.model

data class Index(
    val money: Rates,
    val rate: Rates,
    val zdf: Rates,
    val all_rate: Rates,
    val all_rate_zdf: Rates,
    val is_acc: Int,
    val book_id: String,
    val gs_status: Int,
    val is_update: String,
    val update_desc: String,
    val zs_rate_name: String,
    val zs_money: String,
    val other: Boolean,
)
