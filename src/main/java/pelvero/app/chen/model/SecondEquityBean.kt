/*
 * Describes one expandable group of equityNew rows; simple_name and list go to ExpandableGroup
 * once, so reassigning them later leaves its title and items unchanged.
 */
package pelvero.app.chen.model

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

data class SecondEquityBean(
    var cate_desc: String,  //说明
    var sort: Int,
    var name: String,
    var simple_name: String, //父Title的名称
    var census: ArrayList<CensusNew>,
    var list: ArrayList<equityNew>,
    var isCanH:Boolean,
    var is_open: Int,
    var type:Boolean
) : ExpandableGroup<equityNew>(simple_name, list)
