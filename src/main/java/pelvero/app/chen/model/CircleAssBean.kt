/*
 * Pairs an id and name with a list and a changeable select flag.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class CircleAssBean(
    val id: Int,
    val name: String,
    val list: ArrayList<AssList>,
    var select: Boolean
)
