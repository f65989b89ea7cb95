/*
 * Comparator over equityNew rows that compares the zs text in column position as a number,
 * ascending.
 */
package pelvero.app.chen.ui.fragment.book.equity

import java.util.Comparator

import pelvero.app.chen.model.equityNew

import kotlin.comparisons.compareValues

/**
 * 按指定列的数值升序，"--" 视为最小值
 */
class PositionSortAscending<T>(private val position: Int) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            ((o1 as equityNew).list!![position].`val`!!.zs)
                .replace("%", "")
                .replace("--", "-999999999")
                .toDouble(),
            ((o2 as equityNew).list!![position].`val`!!.zs)
                .replace("%", "")
                .replace("--", "-999999999")
                .toDouble()
        )
    }
}
