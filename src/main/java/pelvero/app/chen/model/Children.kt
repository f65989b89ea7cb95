/*
 * Holds a named, typed entry whose select flag can be changed in place.
 */
package pelvero.app.chen.model

data class Children(val name: String,
                    val type: Int,
                    var select: Boolean)
