/*
 * Formats epoch milliseconds as a time of day, for example 14:05:09.042, in the default time zone.
 */
package pelvero.app.chen.utils

import java.text.SimpleDateFormat
import java.util.Date

class TimeUtils {
    fun getData(time:Long):String{
        val sdf = SimpleDateFormat("HH:mm:ss.SSS")
        val date = Date(time)
        return sdf.format(date)
    }

}
