/*
 * Wraps a list of Users; the ArrayList stays mutable despite val.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class SwitchUserBean(
    val users: ArrayList<Users>
)
