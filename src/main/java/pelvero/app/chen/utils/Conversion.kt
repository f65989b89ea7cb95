package pelvero.app.chen.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Conversion {

    /**
     * A due time as a date "yyyy-MM-dd": the time may be seconds since 1970 or a date-time text
     * (whose date part is kept).
     */
    @JvmStatic
    fun getDate(time: String): String {
        val seconds = time.trim().toLongOrNull()
            ?: return time.trim().substringBefore(' ')
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(seconds * 1000))
    }
}
