/*
 * Holds one AllItemBean, an enter string and PageInfoa; equality compares all three.
 */
package pelvero.app.chen.model

data class SearchOneBean(
    val res: AllItemBean,
    val enter: String,
    val page_info: PageInfoa
)
