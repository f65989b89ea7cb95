/*
 * Update notice made of a title and an ArrayList of Desc entries.
 */
package pelvero.app.chen.model

data class UpdateBean(
    val title: String,
    val desc: ArrayList<Desc>
)
