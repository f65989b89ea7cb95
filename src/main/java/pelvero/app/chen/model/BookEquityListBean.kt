/*
 * Groups book equity data into one container with nested lists, codes, counters and status
 * strings; book_list holds the same type, so instances can nest.
 */
package pelvero.app.chen.model

/**
 * Only CateStatus, gs_status, menu_status, all_book_id, selected_book_ids and total are var;
 * data-class equality, hashCode and copy cover all eighteen properties.
 */
data class BookEquityListBean(
    var CateStatus:String,
    val top_data : TopData,
    val arr : ArrayList<Arr>,
    val book_info : bookInfo,
    val book_list : ArrayList<BookEquityListBean>,
    val cate_list : ArrayList<SecondEquityBean>,
    val day_code : String ,
    var gs_status : String,
    var menu_status : String,
    val day_gs : Int ,
    val order_index : String,
    val order_key : String,
    val menu : ArrayList<menuNew>,
    val new_list : ArrayList<equityNew>,
    val source_list : ArrayList<SecondEquityBean>,
    var all_book_id :  ArrayList<String>,
    var selected_book_ids : ArrayList<String>,
    var total : Int,
)
