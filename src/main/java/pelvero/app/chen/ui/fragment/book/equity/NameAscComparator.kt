/*
 * Orders equityNew items by nameF ascending; compareValues puts a null nameF before any non-null
 * one.
 */
package pelvero.app.chen.ui.fragment.book.equity

import pelvero.app.chen.model.equityNew

import kotlin.comparisons.compareValues

class NameAscComparator : Comparator<equityNew> {
    override fun compare(o1: equityNew, o2: equityNew): Int {
        return compareValues(o1?.nameF, o2?.nameF)
    }

}
