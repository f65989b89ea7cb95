package pelvero.app.chen.utils

object AbStrUtil {

    /** True for null, empty or blank text. */
    @JvmStatic
    fun isEmpty(str: String?): Boolean = str == null || str.trim().isEmpty()
}
