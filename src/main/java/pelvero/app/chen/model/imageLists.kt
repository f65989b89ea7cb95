/*
 * Describes one image by id, URL, type, name, connect_id, width and height.
 */
package pelvero.app.chen.model

data class imageLists(
val id:Int,
val image_url:String,
val type:Int,
val enclosure_name:String,
val connect_id:Int,
val width:Int,
val height:Int
)
