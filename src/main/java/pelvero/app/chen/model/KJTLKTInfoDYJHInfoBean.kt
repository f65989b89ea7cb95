/*
 * Holds a description and url string, nested in KJTLKTInfoBean as its dyjh_info field.
 */
package pelvero.app.chen.model

data class KJTLKTInfoDYJHInfoBean(
        var desc: String,
        var url: String
)
