/*
 * Bundles a list of HotList entries with paging info and assorted string and integer fields.
 */
package pelvero.app.chen.model

import java.util.ArrayList

/**
 * Every property is val, so a changed instance has to come from copy().
 */
data class HotBean(
    val ids: String,
    val s_time: String,
    val old_zb_id: String,
    val list: ArrayList<HotList>,
    val day: String,
    val new_count_msg: String,
    val user_state: Int,
    val page_info:pageInfo,
    val new_count: String,
    val has_fund: Int,
    val xh: Int
)
