/*
 * Immutable upload record of result flag, type, position and url.
 */
package pelvero.app.chen.model

data class UploadBean(
    val result: Boolean,
    val type: String,
    val position: Int,
    val url: String
)
