/*
 * Shows a new-message popup once per distinct message text for each logged-in account. It compares
 * the incoming msg with the value last saved under a key built from the account. The popup is
 * built and shown only when the two differ. The current msg is then saved, so the same text is not
 * shown again.
 */
package pelvero.app.chen.ui.page.main

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.MsgNumBean
import pelvero.app.chen.pop.PopNewMsgs
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.SharedPreferencesUtils

class MainActivityMsgObserver(private val activity: MainActivity) : Function1<BaseBean<MsgNumBean>, Unit> {
    override fun invoke(it: BaseBean<MsgNumBean>) {
        if (it.code == 0 && it.message == "success") {
            if (CacheUtil.getUser() != null) {
                // The incoming msg is also passed as the fallback value of the preference lookup,
                // and the result is compared as a string.
                if (it.data!!.msg != SharedPreferencesUtils.getParam(
                        activity, "msg_"
                                + CacheUtil.getUser()!!.account,
                        it.data!!.msg
                    ).toString()
                ) {
                    activity.msgPop = PopNewMsgs(activity, it.data!!.title, it.data!!.msg)
                    activity.msgPop.setOnMsgCheckListener(activity)
                    if (!activity.msgPop.isShowing) {
                        activity.msgPop.showPopupWindow()
                    }
                }
                // This runs whether or not the popup appeared, so the next response with identical
                // text is skipped.
                SharedPreferencesUtils.setParam(
                    activity,
                    "msg_" + CacheUtil.getUser()!!.account, it.data!!.msg
                )
            }
        }
    }
}
