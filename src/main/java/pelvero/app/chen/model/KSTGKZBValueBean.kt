/*
 * Holds three mutable, non-null strings (color, key and value); as a data class, its equality
 * compares all three field by field.
 */
package pelvero.app.chen.model

data class KSTGKZBValueBean(
    var color: String,
    var key: String,
    var value: String
)
