/*
 * Bundles AllItemBean results with an is_precise integer, enter string and page info.
 */
package pelvero.app.chen.model

data class SearchAllBean(
    val res: ArrayList<AllItemBean>,
    val is_precise: Int,
    val enter: String,
    val page_info: PageInfoa
)
