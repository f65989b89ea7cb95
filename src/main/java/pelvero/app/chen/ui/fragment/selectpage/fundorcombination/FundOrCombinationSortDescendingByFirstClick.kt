/*
 * Orders PositionTableData rows by the numeric sort text in column 0 of each row's click entry at
 * viewmodel.topPosition, reading topPosition from the fragment on every comparison.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import pelvero.app.chen.model.PositionTableData

class FundOrCombinationSortDescendingByFirstClick<T>(private val fragment: FundOrCombinationFragment) :
    Comparator<PositionTableData> {
    /**
     * Descending because o1 is passed first. A leading "+-" drops its first character, so "+-3.2"
     * parses as -3.2.
     */
    override fun compare(o: PositionTableData, o1: PositionTableData): Int {

        // For example, "2" and "+-1" parse to 2 and -1, so the row with 2 comes first; text that
        // is still not numeric throws NumberFormatException.
        return compareValues(
            if (o1.click[fragment.viewmodel.topPosition][0].sort.startsWith("+-")) o1.click[fragment.viewmodel.topPosition][0].sort.substring(
                1
            ).toDouble() else o1.click[fragment.viewmodel.topPosition][0].sort.toDouble(),
            if (o.click[fragment.viewmodel.topPosition][0].sort.startsWith("+-")) o.click[fragment.viewmodel.topPosition][0].sort.substring(
                1
            ).toDouble() else o.click[fragment.viewmodel.topPosition][0].sort.toDouble()
        )
    }
}
