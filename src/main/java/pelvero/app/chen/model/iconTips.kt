/*
 * A Serializable holder of a title, content, member text and link, plus a memberEquty.
 */
package pelvero.app.chen.model

import java.io.Serializable

data class iconTips(
    val member_equity:memberEquty,
    val open_member_text:String,
    val open_member_url:String,
    val content:String,
    val title:String
):Serializable
