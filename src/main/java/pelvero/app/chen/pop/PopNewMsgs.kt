/*
 * Shows a message card that slides in from the top with a title and a message. A swipe up on the
 * card closes it, and any other release passes the card to the listener's check. Five seconds
 * after showing, a timer calls the listener's delay if the card is still showing. A listener must
 * be set before the card is released or the timer fires, because both calls go through !!.
 */
package pelvero.app.chen.pop

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.RelativeLayout
import android.widget.TextView

import java.util.Timer
import java.util.TimerTask

import pelvero.app.chen.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PopNewMsgs(context: Context, title:String,message:String) : BasePopupWindow(context) {

    lateinit var tvMsg: TextView
    lateinit var tvCheck: TextView
    lateinit var tvTop: TextView
    lateinit var lvCard: RelativeLayout
    /**
     * Holds the rawY from ACTION_DOWN so that ACTION_UP can work out the vertical distance.
     */
    var startY: Float = 0f

    private var msg: msgCheckListener? = null

    interface msgCheckListener {
        fun check(v: View)
        fun delay()
    }

    fun setOnMsgCheckListener(msg: msgCheckListener) {
        this.msg = msg
    }

    init {
        setOutSideDismiss(false)
        setOutSideTouchable(true)
        setBackground(0)
        setContentView(R.layout.pop_new_msgs)
        tvMsg = findViewById(R.id.tv_msg)
        tvCheck = findViewById(R.id.tv_check)
        tvTop = findViewById(R.id.tv_top)
        lvCard = findViewById(R.id.lv_card)
        tvMsg.text = message
        tvTop.text = title
        // 上滑关闭，否则查看消息
        lvCard.setOnTouchListener { v, event ->
            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    startY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    val y = event.rawY
                    println(y)
                }
                // A negative delta means the finger ended higher than it started. Down at 800 and
                // up at 650 gives -150 and dismisses the card. Up at 820 gives 20 and calls check,
                // as does a tap with no movement.
                MotionEvent.ACTION_UP -> {
                    val y= event.rawY-  startY
                    if (y<0){
                        dismiss()
                    }else{
                        msg!!.check(v)
                    }

                }
                else -> {}
            }
            // Returning true consumes ACTION_DOWN, which the card needs in order to receive the
            // later MOVE and UP events.
            true
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toShow()
    }

    override fun showPopupWindow() {
        super.showPopupWindow()
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // The task cancels its own Timer on its first run, so it fires only once.
                timer.cancel()
                if (isShowing) {
                    msg!!.delay()
                }
            }
        }, 5000)
    }

}
