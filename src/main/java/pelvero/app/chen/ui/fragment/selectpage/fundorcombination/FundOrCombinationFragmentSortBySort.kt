/*
 * Orders PositionTableData items by the sort string of the first entry in click[topPosition],
 * parsed as a Double. topPosition is read from the host's viewmodel on every comparison.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import pelvero.app.chen.model.PositionTableData

class FundOrCombinationFragmentSortBySort<T>(private val host: FundOrCombinationFragment) : Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?): Int {
        // 以"+-"开头时去掉第一个字符后再解析
        val sort = (o as PositionTableData).click[host.viewmodel.topPosition][0].sort
        // For example, "+-1.5" becomes "-1.5" and parses to -1.5, while "2.3" parses directly to
        // 2.3.
        val value = if (sort.startsWith("+-")) sort.substring(1).toDouble() else sort.toDouble()
        val sort1 = (o1 as PositionTableData).click[host.viewmodel.topPosition][0].sort
        val value1 = if (sort1.startsWith("+-")) sort1.substring(1).toDouble() else sort1.toDouble()
        return compareValues(value, value1)
    }
}
