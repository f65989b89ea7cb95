/*
 * Four String fields; Serializable works because every field is a String.
 */
package pelvero.app.chen.model

import java.io.Serializable

data class FundPerson(
    val id: String,
    val tag_name: String,
    val jump_type: String,
    val link: String
): Serializable
