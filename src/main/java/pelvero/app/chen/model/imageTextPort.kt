/*
 * Holds a name and link plus four fields: is_click, jump_type, type and tag_id.
 */
package pelvero.app.chen.model

data class imageTextPort(
    val name:String,
    val link:String,
    val is_click:Int,
    val jump_type:String,
    val type:String,
    val tag_id:String

)
