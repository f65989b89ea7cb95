/*
 * Shows a progress-style loading dialog with no dim and no outside-touch cancel, and dismisses it
 * ten seconds after each show. It accepts any Context rather than an Activity, so show has no
 * destroyed-activity check. Instead, the whole display and scheduling sequence runs inside a try
 * block whose catch discards any exception.
 */
package pelvero.app.chen.weights

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.airbnb.lottie.LottieAnimationView
import java.util.Timer
import java.util.TimerTask
import pelvero.app.chen.R

class LoadingFundDialog(mContext: Context) : ProgressDialog(mContext, R.style.myProgressDialog) {

    lateinit var load_gifv: LottieAnimationView
    var time: Boolean = true

    init {
        setCanceledOnTouchOutside(false)
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loading_dialog)
        // Assigned only once onCreate runs; show reads it in the branch where the dialog is not
        // showing.
        load_gifv = findViewById(R.id.load_gifv)
    }

    fun setTimeShow(time: Boolean = true) {
        this.time = time
    }

    override fun show() {
        // If super.show or the animation access throws, no dismiss is scheduled and the call
        // returns silently.
        try{
            super.show()
            if (time) {
                if (isShowing) {
                    // A new unretained Timer is made on each call, so repeated shows leave several
                    // 10000 ms tasks pending, and any of them may dismiss the dialog.
                    Timer().schedule(object : TimerTask() {
                        override fun run() {
                            if (isShowing)
                                dismiss()
                        }
                    }, 10000)
                } else {
                    if (load_gifv.isAnimating)
                        load_gifv.cancelAnimation()
                    load_gifv.playAnimation()
                    Timer().schedule(object : TimerTask() {
                        override fun run() {
                            if (isShowing)
                                dismiss()
                        }
                    }, 10000)
                }
            } else
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        if (isShowing)
                            dismiss()
                    }
                }, 10000)
        }catch (e:Exception){}
    }
}
