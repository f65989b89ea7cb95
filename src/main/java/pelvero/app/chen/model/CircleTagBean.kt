/*
 * Holds a code, message and Data list, all reassignable after construction.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class CircleTagBean(
    var code: Int,
    var message: String,
    var data: ArrayList<Data>
)
