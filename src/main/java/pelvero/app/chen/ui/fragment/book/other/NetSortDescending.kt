/*
 * Orders listNew items by nameF in descending order by swapping the arguments to compareValues, so
 * a null nameF sorts last.
 */
package pelvero.app.chen.ui.fragment.book.other

import java.util.Comparator

import pelvero.app.chen.model.listNew

import kotlin.comparisons.compareValues

class NetSortDescending<T> : Comparator<listNew> {
    override fun compare(o1: listNew, o2: listNew): Int = compareValues(o2.nameF, o1.nameF)

}
