/*
 * Holds a name and order_id with an ArrayList of Lists entries.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class DownUrlBean(
    val lists: ArrayList<Lists>,
    val name: String,
    val order_id: Int
)
