/*
 * Sorts PositionTableData ascending by the sort value at slot 1 of the click row selected by
 * host.viewmodel.topPosition.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import pelvero.app.chen.model.PositionTableData

class FundOrCombinationFragmentSortBySecondClickAlt<T>(private val host : FundOrCombinationFragment) : Comparator<Any> {
    override fun compare(o: Any?, o1: Any?): Int {
        // topPosition is read on every comparison, so it must stay fixed while a sort runs.
        return compareValues(
                (o as PositionTableData).click[host.viewmodel.topPosition][1].sort.toDouble(),
                (o1 as PositionTableData).click[host.viewmodel.topPosition][1].sort.toDouble()
        )
    }
}
