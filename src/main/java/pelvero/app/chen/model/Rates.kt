/*
 * Holds a name, value and color, all stored as Strings.
 */
package pelvero.app.chen.model

data class Rates(
    val name:String,
    val value:String,
    val color:String
)
