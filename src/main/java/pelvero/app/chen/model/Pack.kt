/*
 * Holds version, url and md5 strings, compared and copied by value.
 */
package pelvero.app.chen.model

data class Pack(
    val version: String,
    val url: String,
    val md5: String
)
