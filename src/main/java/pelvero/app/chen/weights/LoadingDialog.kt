/*
 * Shows a non-dimming loading dialog that ignores outside touches and closes itself three seconds
 * after the most recent show. The Timer is stored in a field, so each show cancels the pending
 * countdown before starting a new one. The timer task also skips dismissal once the activity is
 * destroyed.
 */
package pelvero.app.chen.weights

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.airbnb.lottie.LottieAnimationView
import java.util.Timer
import java.util.TimerTask
import pelvero.app.chen.R

class LoadingDialog(var mContext: Activity) : AlertDialog(mContext, R.style.myProgressDialog) {

    lateinit var load_gifv: LottieAnimationView
    var time: Boolean = true
    /**
     * Holds the countdown from the latest show and is null until show first runs.
     */
    private var timer: Timer? = null

    init {
        setCanceledOnTouchOutside(false)
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loading_dialog)
        load_gifv = findViewById<LottieAnimationView>(R.id.load_gifv)!!
    }

    fun setTimeShow(time: Boolean = true) {
        this.time = time
    }

    override fun show() {
        if (mContext.isDestroyed) return
        super.show()
        // Cancelling first means that showing at 0 s and again at 2 s closes the dialog at 5 s,
        // not at 3 s.
        timer?.cancel()
        timer = Timer()
        // Every branch schedules the same 3000 ms dismiss; this flag only decides whether the
        // animation is restarted when the dialog did not become visible.
        if (time) {
            if (isShowing) {
                timer!!.schedule(object : TimerTask() {
                    override fun run() {
                        if (isShowing && !mContext.isDestroyed)
                            dismiss()
                    }
                }, 3000)
            } else {
                if (load_gifv.isAnimating)
                    load_gifv.cancelAnimation()
                load_gifv.playAnimation()
                timer!!.schedule(object : TimerTask() {
                    override fun run() {
                        if (isShowing && !mContext.isDestroyed)
                            dismiss()
                    }
                }, 3000)
            }
        } else
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    if (isShowing && !mContext.isDestroyed)
                        dismiss()
                }
            }, 3000)

    }
}
