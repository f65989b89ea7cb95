/*
 * Pairs a file's URL with its name as two immutable strings.
 */
package pelvero.app.chen.model

data class SubmitFileBean(
    val file_url: String,
    val file_name: String
)
