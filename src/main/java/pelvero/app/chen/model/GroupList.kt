/*
 * Serializable record of six read-only String fields, usable with Java object serialization.
 */
package pelvero.app.chen.model

import java.io.Serializable

data class GroupList(
    val id: String,
    val tag_name: String,
    val is_click: String,
    val link: String,
    val jump_type: String,
    val tp: String

) : Serializable
