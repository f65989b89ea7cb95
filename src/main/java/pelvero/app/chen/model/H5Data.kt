/*
 * Every field is var; fid is typed Any, so reading it needs a cast or type check.
 */
package pelvero.app.chen.model

data class H5Data(
    var fid: Any,
    var text: String,
    var no_push: Int,
    var type: Int
) {
}
