/*
 * Serializable image record; width and height are var, other fields fixed.
 */
package pelvero.app.chen.model

import java.io.Serializable

data class ImageInfo(
 val id: String,
 val image_url: String,
 val image_url_s: String,
 var width: Int,
 var height: Int,
 val link: String,
) : Serializable
