/*
 * Shows a non-dimming loading dialog that an outside touch cannot cancel, and closes it 15 seconds
 * after each show. onCreate inflates the layout and binds the Lottie view. show then returns early
 * if the activity is destroyed, displays the dialog and starts a one-shot Timer whose task
 * dismisses the dialog if it is still showing.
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

class LoadingAddDialog(var mContext: Activity) : AlertDialog(mContext, R.style.myProgressDialog) {

    lateinit var load_gifv: LottieAnimationView

    /**
     * Only decides whether show may restart the animation; the auto-dismiss is scheduled either
     * way.
     */
    var time: Boolean = true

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

    /**
     * Each call creates a new Timer that is never stored, so 15000 ms tasks from earlier calls
     * still run and can close a later showing.
     */
    override fun show() {
        if (mContext.isDestroyed) return
        super.show()
        if (time) {
            if (isShowing) {
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        if (isShowing)
                            dismiss()
                    }
                }, 15000)
            } else {
                if (load_gifv.isAnimating)
                    load_gifv.cancelAnimation()
                load_gifv.playAnimation()
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        if (isShowing)
                            dismiss()
                    }
                }, 15000)
            }
        } else
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    if (isShowing)
                        dismiss()
                }
            }, 15000)

    }
}
