/*
 * Serializable user record; header_image and openid are typed as Any.
 */
package pelvero.app.chen.model

import java.io.Serializable

data class commendUserInfo(
    val header_image: Any,
    val nick_name: String,
    val openid: Any,
    val id: Int
) : Serializable
