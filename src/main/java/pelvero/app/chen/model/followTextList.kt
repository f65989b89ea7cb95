/*
 * Serializable entry holding profile strings and a numeric follow flag.
 */
package pelvero.app.chen.model

import java.io.Serializable

data class followTextList(
    val id:Int,
    val header_image:String,
    val nick_name:String,
    val user_admin:String,
    val is_kbg:String,
    val desc:String,
    var is_follow:Int
):Serializable
