/*
 * Pairs a nick_name with a mobile number as read-only values.
 */
package pelvero.app.chen.model

data class SelBean(
    val nick_name: String,
    val mobile: String
){

}
