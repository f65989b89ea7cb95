package pelvero.app.chen.model

import java.util.ArrayList

/**
 * All three lists share the element type ResulFundtList; val fixes each reference, but the lists
 * stay mutable.
 */
data class SearchFundBean(
    val list: ArrayList<ResulFundtList>,
    val history: ArrayList<ResulFundtList>,
    val hot_list: ArrayList<ResulFundtList>
)
