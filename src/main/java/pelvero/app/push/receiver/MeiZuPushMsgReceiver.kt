/*
 * Handles Meizu push SDK callbacks. Only registration has a body: it copies the returned push ID
 * into the shared PushUtils.pushId. The arrival, click, unregister, tag, alias and status
 * callbacks are empty.
 */
package pelvero.app.push.receiver

import android.content.Context
import com.meizu.cloud.pushsdk.MzPushMessageReceiver
import com.meizu.cloud.pushsdk.handler.MzPushMessage
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus
import pelvero.app.push.value.PushUtils

class MeiZuPushMsgReceiver : MzPushMessageReceiver() {

    //通知栏消息到达时的回调
    override fun onNotificationArrived(meiZuContext: Context?, message: MzPushMessage?) {

    }

    //通知栏消息点击时的回调
    override fun onNotificationClicked(meiZuContext: Context?, message: MzPushMessage?) {

    }

    //注册平台服务回调
    override fun onRegisterStatus(meiZuContext: Context?, registerStatus: RegisterStatus?) {
       // This overwrites whatever ID another vendor's receiver or service stored last, so the
       // latest registration wins. The status must be non-null at this point.
       PushUtils.pushId = registerStatus!!.pushId
    }

    //取消注册回调
    override fun onUnRegisterStatus(meiZuContext: Context?, registerStatus: UnRegisterStatus?) {

    }

    //订阅标签回调
    override fun onSubTagsStatus(meiZuContext: Context?, subTagsStatus: SubTagsStatus?) {

    }

    //订阅别名回调
    override fun onSubAliasStatus(meiZuContext: Context?, subAliasStatus: SubAliasStatus?) {

    }

    //查看推送状态时的回调
    override fun onPushStatus(meiZuContext: Context?, pushSwitchStatus: PushSwitchStatus?) {

    }
}
