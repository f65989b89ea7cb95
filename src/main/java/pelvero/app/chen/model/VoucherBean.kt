/*
 * Carries seven non-null strings together as one value.
 */
package pelvero.app.chen.model

/**
 * The generated toString prints every property, including accessKeySecret and stsToken.
 */
data class VoucherBean(
    val region: String,
    val accessKeyId: String,
    val accessKeySecret: String,
    val stsToken: String,
    val bucket: String,
    val policy: String,
    val signature: String
)
