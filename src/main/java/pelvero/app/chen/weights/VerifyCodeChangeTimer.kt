package pelvero.app.chen.weights

import android.os.Handler

/**
 * The code countdown of the change-phone pages: ticks read "Ns后重新获取", the end reads "重新获取".
 * Messages are those of [VerifyCodeTimer].
 */
class VerifyCodeChangeTimer(millisInFuture: Long, countDownInterval: Long, handler: Handler) :
    VerifyCodeTimer(millisInFuture, countDownInterval, handler) {

    override fun tickText(secondsLeft: Long): String = "${secondsLeft}s后重新获取"

    override fun endText(): String = "重新获取"
}
