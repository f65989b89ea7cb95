/*
 * Groups three Dp lists, a KtInfo, two Boolean flags, names and two strings.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class GetAllDpBean(
    val dp_list: ArrayList<Dp>,
    val hsgt_list: ArrayList<Dp>,
    val hy_list: ArrayList<Dp>,
    val kt_info: KtInfo,
    val report_new: Boolean,
    val report_icon: Boolean,
     val names: ArrayList<String>,
    val hy_url: String,
    val nav_date: String
)
