/*
 * Serializable user record for comments; it serializes only if the Any-typed header_image and
 * openid values are serializable at runtime.
 */
package pelvero.app.chen.model

import java.io.Serializable

data class userInfoComment(
    val header_image: Any,
    val nick_name: String,
    val mobile: String,
    val openid: Any,
    val id: String,
    val landlord: Int,
    val is_vip: Int
):Serializable
