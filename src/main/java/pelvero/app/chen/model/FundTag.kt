/*
 * Five String fields, is_click stored as String too; Java Serializable.
 */
package pelvero.app.chen.model

import java.io.Serializable

data class FundTag(
    val id: String,
    val tag_name: String,
    val is_click: String,
    val link: String,
    val jump_type: String
):Serializable
