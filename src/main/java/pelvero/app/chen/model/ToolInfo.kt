/*
 * Immutable value that implements java.io.Serializable, and its Int and String fields serialize
 * directly.
 */
package pelvero.app.chen.model

import java.io.Serializable

data class ToolInfo(
        val id: Int,
        val tag_name: String,
        val jump_type: String,
        val is_click: Int,
        val link: String,
        val tag_tp: String
) : Serializable
