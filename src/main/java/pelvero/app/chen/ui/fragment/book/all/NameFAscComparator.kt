/*
 * Sorts listNew items by ascending nameF; compareValues ranks null lowest.
 */
package pelvero.app.chen.ui.fragment.book.all

import pelvero.app.chen.model.listNew

internal class NameFAscComparator : Comparator<listNew> {
    override fun compare(o1: listNew, o2: listNew): Int = compareValues(o1.nameF, o2.nameF)
}
