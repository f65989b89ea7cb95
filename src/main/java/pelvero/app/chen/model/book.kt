package pelvero.app.chen.model

/**
 * money reuses the all_rate type, so it has the same shape as all_rate.
 */
data class book(
    val money: all_rate,
    val rate: rate,
    val zdf: zdf,
    val all_rate: all_rate,
    val all_rate_zdf: all_rate_zdf,
    val is_acc: Int,
    val book_id: String,
    val gs_status: String,
    val is_update: String,
    val update_desc: String,
    val other: Boolean
)
