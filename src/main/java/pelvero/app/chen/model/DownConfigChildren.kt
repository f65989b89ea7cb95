/*
 * One child entry under a DownConfigData group; only name can be reassigned.
 */
package pelvero.app.chen.model

data class DownConfigChildren(
    val id: String,
    val is_guan: Int,
    var name: String,
    val request_type: String,
    val selected: String
)
