/*
 * Serializable record whose six fields, is_click and jump_type included, are all Strings.
 */
package pelvero.app.chen.model

import java.io.Serializable

data class commentTexts(
    val name: String,
    val link: String,
    val is_click: String,
    val jump_type: String,
    val tag_id: String,
    val type: String
):Serializable
