/*
 * Describes one expandable group: simple_name is its header title and list its child rows, passed
 * to ExpandableGroup at construction.
 */
package pelvero.app.chen.model

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

data class SecondBean(
    var cate_desc: String,
    var sort: Int,
    var name: String,
    var simple_name: String, //父Title的名称
    var census: ArrayList<CensusNew>,
    var list: ArrayList<listNew>,
    var isCanH:Boolean,
    var is_open:Int,
    var type:Boolean
) : ExpandableGroup<listNew>(simple_name, list)
