/*
 * Holds three immutable string values; data class equality compares all three.
 */
package pelvero.app.chen.model

data class BtnImgBean(
    val jr_wxz: String,
    val wxz: String,
    val xz: String
)
