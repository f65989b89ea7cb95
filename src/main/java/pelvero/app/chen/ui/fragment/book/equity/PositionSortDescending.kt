/*
 * Comparator over equityNew rows that compares the zs text in column position as a number,
 * descending.
 */
package pelvero.app.chen.ui.fragment.book.equity

import java.util.Comparator

import pelvero.app.chen.model.equityNew

import kotlin.comparisons.compareValues

/**
 * 按指定列的数值降序，"--" 视为最小值
 */
class PositionSortDescending<T>(private val position: Int) : Comparator<T> {
    /**
     * The parameters are declared in swapped order, so compare(a, b) evaluates compareValues(b,
     * a). For a=5 and b=3 the result is negative, which puts 5 first. Rows with "--" end up last.
     */
    override fun compare(o2: T, o1: T): Int {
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
