/*
 * Groups a list of PlayUrlBean items under an id and title.
 */
package pelvero.app.chen.model

data class ParentPlayUrlBean(
    val id: Int,
    val title: String,
    val list: ArrayList<PlayUrlBean>
)
