/*
 * Mutable data class of a title plus Int fields g, selected and z.
 */
package pelvero.app.chen.model

data class KJTLSiteTGzcpzGZFXBean(
    var g : Int,
    var selected : Int,
    var title : String,
    var z : Int,
)
