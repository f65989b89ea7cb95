/*
 * Holds an ArrayList of Ls with PageInfoa paging data; top_list entries are untyped.
 */
package pelvero.app.chen.model

data class TuImageBean(
    val ids: String,
    val list: ArrayList<Ls>,
    val page_info: PageInfoa,
    val s_time: String,
    val top_list: ArrayList<Any>
)
