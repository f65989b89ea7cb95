/*
 * Groups status strings, nested objects and lists in one data class; no field has a default, so
 * each must be supplied.
 */
package pelvero.app.chen.model

/**
 * Only var fields can be reassigned; val lists still allow their contents to change.
 */
data class BookNewListBean (
    var CateStatus: String,
    val top_data: TopData,
    val arr: ArrayList<Arr>,
    val book_info: bookInfo,
    val book_list: ArrayList<BookListNew>,
    val copy_book_list: ArrayList<BookListNew>,
    val cate_list: ArrayList<SecondBean>,
    val day_code: String,
    var gs_status: String,
    var menu_status: String,
    val day_gs: Int,
    val order_index: String,
    val order_key: String,
    val menu: ArrayList<menuNew>,
    val new_list: ArrayList<listNew>,
    val source_list: ArrayList<SecondBean>,
    var all_book_id: ArrayList<String>,
    var selected_book_ids: ArrayList<String>,
    var extra_data: extraData,
    var total : Int,
    var wc_desc: String,
    var wc_title: String
)
