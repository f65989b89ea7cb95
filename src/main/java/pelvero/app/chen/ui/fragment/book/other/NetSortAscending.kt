/*
 * Orders listNew items by nameF in ascending natural order; compareValues sorts a null nameF
 * before any non-null value.
 */
package pelvero.app.chen.ui.fragment.book.other

import java.util.Comparator

import pelvero.app.chen.model.listNew

import kotlin.comparisons.compareValues

class NetSortAscending<T> : Comparator<listNew> {
    override fun compare(o1: listNew, o2: listNew): Int = compareValues (o1.nameF, o2.nameF)
}
