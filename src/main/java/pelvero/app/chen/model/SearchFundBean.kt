package pelvero.app.chen.model

import java.util.ArrayList

/**
 * All three lists share the element type ResultFund; val fixes each reference, but the lists
 * stay mutable.
 */
data class SearchFundBean(
    val list: ArrayList<ResultFund>,
    val history: ArrayList<ResultFund>,
    val hot_list: ArrayList<ResultFund>
)
