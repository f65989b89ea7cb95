/*
 * Makes the device vibrate once for millis milliseconds, using a one-shot VibrationEffect from
 * Android O onwards and the older millisecond call before it.
 */
package pelvero.app.chen.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

object VibrateHelp {

    /** One vibration of millis ms. */
    @JvmStatic
    fun vSimple(context: Context?, millis: Int) {
        // A null context, or a service that is not a Vibrator, returns without vibrating.
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis.toLong(), VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(millis.toLong())
        }
    }
}
