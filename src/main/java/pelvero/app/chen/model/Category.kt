/*
 * An immutable id, name and avg; avg is typed as a String rather than a number.
 */
package pelvero.app.chen.model

data class Category(val id: Int, val name: String, val avg: String)
