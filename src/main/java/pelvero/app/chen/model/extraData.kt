/*
 * Pairs a read-only Int show_hz with a zichan_url that callers may replace.
 */
package pelvero.app.chen.model

data class extraData(
    val show_hz: Int,
    var zichan_url: String
        )
