/*
 * Top-level extension helpers for hashing through Hash, hex and number formatting, truncation, URL
 * decoding, order-keeping deduplication and widening shown dialogs; the functions share no state.
 */
package pelvero.app.chen.utils

import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import java.io.IOException
import java.net.URLDecoder

fun String.md5(): String {
    return Hash.encode(this)
}

@Throws(IOException::class)
fun ByteArray.hex(): String {
    // Each byte becomes two lowercase hex digits, with negatives unsigned, so byte -1 gives "ff"
    // and 10 gives "0a".
    return joinToString("") { String.format("%02x", it) }
}

fun String.sub40(): String {

    return if (this.length > 40) {
        this.substring(0, 40)
    } else this

}

fun String.toUTF_8(): String {
    return URLDecoder.decode(this, "UTF-8")
}

fun ArrayList<Any>.hashList(): ArrayList<Any> {
    // LinkedHashSet keeps first occurrences in order, so [3, 1, 3] becomes [3, 1].
    return ArrayList(LinkedHashSet(this))
}

fun AlertDialog.fixShow(): AlertDialog{
    this.show()
    val window: Window? = this.window
    if (window != null) {
        val lp: WindowManager.LayoutParams = window.attributes
        // Non-positive widths such as match or wrap content fall back to screen width, so 1080
        // pixels gives 1026.
        lp.width = ((if (lp.width > 0) lp.width else context.resources.displayMetrics.widthPixels).toFloat() * 0.95).toInt()
        lp.gravity = Gravity.CENTER
        window.attributes = lp
    }
    return this
}

fun AlertDialog.Builder.fixShow(): AlertDialog.Builder{
    
    // Each call creates and shows a new dialog; the builder, not the dialog, is returned.
    this.create().fixShow()
    
    return this
}

fun doubleToPercentage(value: Double): String {
    val formattedValue = (value * 100).format(2) // 乘以100并保留两位小数
    return "$formattedValue%"
}

fun Double.format(digits: Int): String {
    return String.format("%." + digits + "f", this)
}

fun addThousandsSeparator(number: String): String {
    return try {
        // Non-numeric input comes back unchanged; "1234567.891" gives "1,234,567.89" under
        // comma-grouping locales.
        String.format("%,.2f", number.toDouble())
    } catch (e: Exception) {
        number
    }
}

/**
 * Both functions would compile to the same static signature taking a String, so this one gets a
 * distinct JVM name.
 */
@JvmName("addThousandsSeparatorTo")
fun String.addThousandsSeparator(): String = addThousandsSeparator(this)
