/*
 * Pairs an Int id with desc and title strings; equality and hashing cover all three.
 */
package pelvero.app.chen.model

data class SearchParam (
    val desc: String,
    val id: Int,
    val title: String
)
