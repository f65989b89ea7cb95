/*
 * Carries nine read-only properties; jump_type and is_click stay Strings, with no parsing or
 * validation here.
 */
package pelvero.app.chen.model

data class SearchTagInfo(
    val id:Int,
    val name:String,
    val page:Int,
    val data_source:String,
    val tag_name :String,
    val tag_id:Int,
    val jump_type:String,
    val is_click:String,
    val link:String
)
