/*
 * Uses the same key as the ascending second-click sort, with the arguments swapped to give
 * descending order.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import pelvero.app.chen.model.PositionTableData

class FundOrCombinationSortDescendingBySecondClickAlt<T>(private val fragment: FundOrCombinationFragment) : Comparator<PositionTableData> {
    override fun compare(o: PositionTableData, o1: PositionTableData): Int {
        // Passing o1 first reverses the order: sort values 2 and 5 put the 5 item first.
        return compareValues(o1.click[fragment.viewmodel.topPosition][1].sort.toDouble(), o.click[fragment.viewmodel.topPosition][1].sort.toDouble())
    }
}
