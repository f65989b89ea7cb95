/*
 * Passes the LoginBean from a code-0 reply to viewmodel.handleLogin; other codes are ignored
 * without a toast.
 */
package pelvero.app.chen.ui.page.video

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean

internal class HandleLoginHandler(private val activity: VideoActivity) : (BaseBean<LoginBean>) -> Unit {
    override fun invoke(it: BaseBean<LoginBean>) {
        if (it.code == 0){
            try {
                // Any exception thrown by handleLogin is swallowed here.
                activity.viewmodel.handleLogin(it.data,activity)
            } catch (_:Exception) {

            }
        }
    }
}
