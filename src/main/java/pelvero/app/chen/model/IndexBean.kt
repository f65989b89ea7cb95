/*
 * Immutable record of eleven values, with type as its only Int; every other field, including both
 * liner colors, is a String.
 */
package pelvero.app.chen.model

data class IndexBean(val id:String,
                     val url:String,
                     val color:String,
                     val name:String,
                     val name1:String,
                     val num:String,
                     val cnt:String,
                     val desc:String,
                     val type:Int,
                     val liner_start_color:String,
                     val liner_end_color:String)
