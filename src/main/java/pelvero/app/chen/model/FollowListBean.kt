/*
 * Holds two PositionTableData lists, a PositionTh list, five strings and an integer total_page.
 */
package pelvero.app.chen.model

data class FollowListBean(
    val list: ArrayList<PositionTableData>,
    val new_date: String,
    val param: String,
    val param_bottom: String,
    val param_bottom_detail: String,
    val param_date: String,
    val position_table_data: ArrayList<PositionTableData>,
    var position_th: ArrayList<PositionTh>,
    val total_page: Int
)
