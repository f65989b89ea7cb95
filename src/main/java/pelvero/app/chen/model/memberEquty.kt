/*
 * Holds a title and its lines of content text, made Serializable for Java serialization.
 */
package pelvero.app.chen.model

import java.io.Serializable

data class memberEquty(
    val content: ArrayList<String>,
    val title: String
) : Serializable
