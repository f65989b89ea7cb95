/*
 * Accepts one addAll batch, even an empty one, then locks so later calls throw; getList returns a
 * copy, not the internal list.
 */
package pelvero.app.chen.utils

class RestrictedList<T> {
    private val innerList = mutableListOf<T>()
    var isLocked: Boolean = false

    fun addAll(elements: Collection<T>) {
        if (isLocked) {
            throw UnsupportedOperationException("List is locked, cannot perform further operations.")
        }
        innerList.addAll(elements)
        isLocked = true
    }

    fun getList(): List<T> {
        return innerList.toList()
    }
}
