/*
 * Holds five read-only strings for each entry in flsInfo's list.
 */
package pelvero.app.chen.model

data class flsInfoItem(
    val img: String,
    val title: String,
    val url: String,
    val desc: String,
    val msg: String
        )
