/*
 * Orders listNew items by nameF from smallest to largest, for sorting lists in ascending order.
 */
package pelvero.app.chen.ui.fragment.book.all

import java.util.Comparator

import pelvero.app.chen.model.listNew

import kotlin.comparisons.compareValues

// 升序Comparator
class NameFAscendingComparator : Comparator<listNew> {
    override fun compare(o1: listNew, o2: listNew): Int {
        // compareValues places a null nameF before any non-null one.
        return compareValues(o1.nameF, o2.nameF)
    }
}
