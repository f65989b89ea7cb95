/*
 * Holds six non-null strings: num, name, img, url, desc and color.
 */
package pelvero.app.chen.model

data class kt(
   val num:String,
   val name:String,
   val img:String,
   val url:String,
   val desc:String,
   val color:String
)
