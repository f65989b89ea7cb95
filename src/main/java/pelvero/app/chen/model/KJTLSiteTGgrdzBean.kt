/*
 * An image, title and url entry with an Int jump_type, like the content entries.
 */
package pelvero.app.chen.model

data class KJTLSiteTGgrdzBean(
    var img: String,
    var jump_type: Int,
    var title: String,
    var url: String
)
