/*
 * Describes one icon entry with string fields, integer codes and a nested tips value.
 */
package pelvero.app.chen.model

/**
 * All nine fields are required, and equality compares every one, including tips.
 */
data class IconList(
        val badge:String,
        val icon:String,
        val jump_type:Int,
        val name:String,
        val type:Int,
        val url:String,
        val cate:String,
        val is_alert:Int,
        val tips:iconTips
)
