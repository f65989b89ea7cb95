/*
 * Six immutable string fields; is_click and jump_type are typed as text, not booleans.
 */
package pelvero.app.chen.model

data class gdInfoBean(
    val id:String,
    val is_click:String,
    val link:String,
    val jump_type:String,
    val tag_name:String,
    val tag_tp:String
)
