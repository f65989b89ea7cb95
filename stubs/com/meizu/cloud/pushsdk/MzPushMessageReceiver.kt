// Stand-in for Meizu push's receiver base. No push service runs here; whoever plays it (a test) sends
// the registration answer as a broadcast (action REGISTER_FEEDBACK, extra EXTRA_PUSH_ID), which is
// handed to onRegisterStatus. The other callbacks are only there to be overridden.
package com.meizu.cloud.pushsdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.meizu.cloud.pushsdk.handler.MzPushMessage
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus

abstract class MzPushMessageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == REGISTER_FEEDBACK) onRegisterStatus(context, RegisterStatus(intent.getStringExtra(EXTRA_PUSH_ID) ?: ""))
    }

    open fun onNotificationArrived(context: Context?, message: MzPushMessage?) {}

    open fun onNotificationClicked(context: Context?, message: MzPushMessage?) {}

    open fun onRegisterStatus(context: Context?, registerStatus: RegisterStatus?) {}

    open fun onUnRegisterStatus(context: Context?, unRegisterStatus: UnRegisterStatus?) {}

    open fun onSubTagsStatus(context: Context?, subTagsStatus: SubTagsStatus?) {}

    open fun onSubAliasStatus(context: Context?, subAliasStatus: SubAliasStatus?) {}

    open fun onPushStatus(context: Context?, pushSwitchStatus: PushSwitchStatus?) {}

    companion object {
        const val REGISTER_FEEDBACK = "com.meizu.flyme.push.intent.REGISTER.FEEDBACK"
        const val EXTRA_PUSH_ID = "push_id"
    }
}
