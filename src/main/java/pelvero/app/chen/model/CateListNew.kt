/*
 * Every property is var, so an instance and its CensusNew and listNew lists can change in place.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class CateListNew(
    var cate_desc: String,
    var sort: Int,
    var name: String,
    var simple_name: String,
    var census: ArrayList<CensusNew>,
    var list: ArrayList<listNew>,
    var isCanH: Boolean,
    var is_open: Int,
    var type: Boolean
)
