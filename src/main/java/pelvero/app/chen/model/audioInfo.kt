/*
 * Bundles an audio item's Int id with its enclosure name, image URLs and nickname.
 */
package pelvero.app.chen.model

data class audioInfo(
    val enclosure_name: String,
    val header_image: String,
    val id: Int,
    val image_url: String,
    val nick_name: String
)
