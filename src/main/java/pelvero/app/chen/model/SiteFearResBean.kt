/*
 * Groups an update_date string, a url and two SiteFearResInfoBean blocks together.
 */
package pelvero.app.chen.model

data class SiteFearResBean(
    val update_date: String,
    val url: String,
    val info1: SiteFearResInfoBean,
    val info2: SiteFearResInfoBean
)
