/*
 * Describes one info block with image, icon, title and url strings plus two rate entries.
 */
package pelvero.app.chen.model

data class SiteFearResInfoBean(
    val bg_img: String,
    val icon: String,
    val title: String,
    val rate1: SiteFearResInfoRateBean,
    val rate2: SiteFearResInfoRateBean,
    val url: String
)
