/*
 * Holds one book record as a flat value type. Every received value is stored as a String, and the
 * trailing var properties are Boolean and String flags that callers can change after construction.
 */
package pelvero.app.chen.model

import java.io.Serializable

/**
 * isShow is the only parameter with a default, so callers must pass every other argument. Java
 * serialization works because all properties are String or Boolean. equals and hashCode cover the
 * mutable vars too, so changing isShow or selected changes an instance's hash while it sits in a
 * hash-based collection.
 */
data class BookListNew (
    val book_id: String,
    val gs_all_rate: String,
    val gs_all_rate_zdf: String,
    val gs_capital_lj_rate_zdf: String,
    val gs_lj_rate: String,
    val gs_lj_rate_zdf: String,
    val gs_money: String,
    val gs_rate: String,
    val gs_rate_zdf: String,
    val gs_remark: String,
    val gs_sz_count: String,
    val gs_time_lj_rate_zdf: String,
    val gs_xd_count: String,
    val is_update: String,
    val mb: String,
    val mb_curve: String,
    val mb_hc: String,
    val mb_time: String,
    val name: String,
    val time: String,
    val update_date: String,
    val update_desc: String,
    val yester_date: String,
    val zs_all_rate: String,
    val zs_all_rate_zdf: String,
    val zs_capital_lj_rate_zdf: String,
    val zs_lj_rate: String,
    val zs_lj_rate_zdf: String,
    val zs_money: String,
    val zs_rate: String,
    val zs_rate_name: String,
    val zs_rate_zdf: String,
    val zs_sz_count: String,
    val zs_time_lj_rate_zdf: String,
    val zs_xd_count: String,
    var isGu: Boolean,
    var isShow: Boolean = false,
    var selected: String,
    var isAll: Boolean,
    var other: Boolean,
    var other_data_1: String,
    var other_data_2: String,
    var other_field_1: String,
    var other_field_2: String,
    var show_other_data_field: Boolean
) :Serializable
