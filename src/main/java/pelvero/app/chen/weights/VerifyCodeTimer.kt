package pelvero.app.chen.weights

import android.os.CountDownTimer
import android.os.Handler
import android.os.Message

/**
 * Countdown that reports to handler: every tick a message [IN_RUNNING] whose obj is the seconds left,
 * and at the end a message [END_RUNNING] whose obj is the label the code button shows again.
 */
open class VerifyCodeTimer(millisInFuture: Long, countDownInterval: Long, private val handler: Handler) :
    CountDownTimer(millisInFuture, countDownInterval) {

    companion object {
        const val IN_RUNNING = 1001
        const val END_RUNNING = 1002
    }

    protected open fun tickText(secondsLeft: Long): String = secondsLeft.toString()

    protected open fun endText(): String = "获取验证码"

    override fun onTick(millisUntilFinished: Long) {
        handler.sendMessage(Message.obtain(handler, IN_RUNNING, tickText((millisUntilFinished + 999) / 1000)))
    }

    override fun onFinish() {
        handler.sendMessage(Message.obtain(handler, END_RUNNING, endText()))
    }
}
