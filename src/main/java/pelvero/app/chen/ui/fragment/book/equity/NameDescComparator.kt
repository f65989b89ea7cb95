/*
 * Orders equityNew items by nameF descending by swapping compareValues arguments, so a null nameF
 * sorts last.
 */
package pelvero.app.chen.ui.fragment.book.equity

import pelvero.app.chen.model.equityNew

import kotlin.comparisons.compareValues

class NameDescComparator :Comparator<equityNew> {
    override fun compare(o1: equityNew?, o2: equityNew?): Int {
        return compareValues(o2?.nameF, o1?.nameF)
    }
}
