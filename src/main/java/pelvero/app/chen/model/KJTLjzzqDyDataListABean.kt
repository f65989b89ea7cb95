/*
 * Holds four non-null strings (avatar, icon, text and username), and serves as the type of both
 * the a and q fields of KJTLjzzqDyDataListBean.
 */
package pelvero.app.chen.model

data class KJTLjzzqDyDataListABean(
    var avatar: String,
    var icon: String,
    var text: String,
    var username: String
)
