/*
 * Groups a list of IndexBean entries with three strings: update_date, desc and url.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class HomeIndexBean(
    val data: ArrayList<IndexBean>,
    val update_date: String,
    val desc: String,
    val url: String
)
