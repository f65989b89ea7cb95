package pelvero.app.chen.utils

object ListUtil {

    /** The list without repeated items, first occurrences kept in order. */
    @JvmStatic
    fun <T> removeDuplicates(list: List<T>?): ArrayList<T> = ArrayList(LinkedHashSet(list ?: emptyList()))

    /** The list without items whose field (read by name) repeats an earlier item's, order kept. */
    @JvmStatic
    fun <T : Any> removeRepeat(list: List<T>, field: String): ArrayList<T> {
        val seen = HashSet<Any?>()
        val result = ArrayList<T>()
        for (item in list) {
            val value = try {
                var c: Class<*>? = item.javaClass
                var f: java.lang.reflect.Field? = null
                while (c != null && f == null) {
                    f = try { c.getDeclaredField(field) } catch (e: NoSuchFieldException) { null }
                    c = c.superclass
                }
                f?.apply { isAccessible = true }?.get(item)
            } catch (e: Exception) {
                null
            }
            if (seen.add(value)) result.add(item)
        }
        return result
    }
}
