/*
 * Holds one quoted item as read-only strings plus a mutable position index.
 */
package pelvero.app.chen.model

/**
 * Because pos is a constructor var, changing it alters equals and hashCode results.
 */
data class Dp(
        val curt_price:String,
        val name:String,
        val status_desc:String,
        val zhangfu:String,
        val zhangfulv:String,
        val color1:String,
        val color2:String,
        var pos:Int
)
