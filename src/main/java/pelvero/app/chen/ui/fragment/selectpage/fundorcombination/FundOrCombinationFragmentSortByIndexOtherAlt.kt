/*
 * Sorts by ascending index, the same as the other index sort. A non-PositionTableData argument
 * fails its cast.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import pelvero.app.chen.model.PositionTableData

class FundOrCombinationFragmentSortByIndexOtherAlt<T> : Comparator<Any> {
    override fun compare(o: Any?, o1: Any?): Int {
        return compareValues(
            (o as PositionTableData).index,
            (o1 as PositionTableData).index
        )
    }
}
