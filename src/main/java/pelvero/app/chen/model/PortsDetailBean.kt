/*
 * Holds one page of Lss items with paging and sort values.
 */
package pelvero.app.chen.model

/**
 * The list is a mutable ArrayList, so its contents can change after construction.
 */
data class PortsDetailBean(
    val comment_id: String,
    val count_page: Int,
    val list: ArrayList<Lss>,
    val page: Int,
    val page_size: Int,
    val s_time: String,
    val sort: String
)
