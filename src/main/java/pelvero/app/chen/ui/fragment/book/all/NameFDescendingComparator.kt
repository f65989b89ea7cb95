/*
 * Orders listNew items by nameF from largest to smallest by swapping the compared operands.
 */
package pelvero.app.chen.ui.fragment.book.all

import java.util.Comparator

import pelvero.app.chen.model.listNew

import kotlin.comparisons.compareValues

// 降序Comparator
class NameFDescendingComparator : Comparator<listNew> {
    override fun compare(o1: listNew, o2: listNew): Int {
        // Swapping the arguments also moves null nameF values after all non-null ones.
        return compareValues(o2.nameF, o1.nameF)
    }
}
