/*
 * Sorts listNew items by descending nameF by swapping the compareValues arguments.
 */
package pelvero.app.chen.ui.fragment.book.all

import pelvero.app.chen.model.listNew

internal class NameFDescComparator : java.util.Comparator<listNew> {
    override fun compare(o1: listNew, o2: listNew): Int = compareValues(o2.nameF, o1.nameF)
}
