/*
 * Holds a title and an Int type; equality and hashing compare both properties.
 */
package pelvero.app.chen.model

data class Second(
    val title:String,
    val type:Int
)
