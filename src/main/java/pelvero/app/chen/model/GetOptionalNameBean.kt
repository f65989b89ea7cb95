/*
 * Holds a mutable ArrayList of OptionalBean plus read-only String and Int fields; equals compares
 * all nine.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class GetOptionalNameBean(
    val a_num: String,
    val d_num: Int,
    val list: ArrayList<OptionalBean>,
    val new_date: String,
    val param: String,
    val param_bottom: String,
    val param_bottom_detail: String,
    val param_date: String,
    val z_num: Int
)
