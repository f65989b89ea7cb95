/*
 * Holds one record of position data with a fund code and name, where note_num, hide, select,
 * index, type and type2 are var and may change after construction; as a data class, its equals,
 * hashCode and copy use every constructor property.
 */
package pelvero.app.chen.model

import java.util.ArrayList

/**
 * hide and select default to false and type and type2 to null, so callers may omit them, but index
 * and every other parameter must be passed.
 */
data class PositionTableData(
    val _zdf: String,
    val add_day: String,
    val add_income: String,
    val click: ArrayList<ArrayList<Click>>,
    val date: String,
    val fund_code: String,
    val fund_name: String,
    val id: Int,
    val in_account_book: Boolean,
    val is_follow: Int,
    val nav_dt: String,
    val nav_dt1: String,
    var note_num: String,
    val person_info: ArrayList<String>,
    val tags: ArrayList<Tag>,
    val yg_nav: String,
    val zdf: String,
    var hide:Boolean=false,
    var select:Boolean=false,
    var index:Int,
    var type: String? =null,//标签1
    var type2: String? =null, //标签2
    val tag_info:tagInfoSelect,
    val tag_info_2:tagInfoSelect,
    val ctype:String,
    val ctype_2:String

)
