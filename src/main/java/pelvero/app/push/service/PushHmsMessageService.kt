/*
 * A Huawei HMS push service that keeps PushUtils.pushId in step with the current token and prints
 * the data of each received message.
 */
package pelvero.app.push.service

import android.os.Bundle
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import pelvero.app.push.value.PushUtils

class PushHmsMessageService :  HmsMessageService() {
    val TAG = "push:HMS-----";

    /**
     * An empty token resets pushId to an empty string, so readers of PushUtils don't keep an
     * outdated ID.
     */
    override fun onNewToken(token: String, bundle: Bundle) {
        if(token.isNotEmpty()) {
           println(TAG + token)
           PushUtils.pushId = token
           refreshedTokenToServer(token)
       }else {
               //华为HMS推送服务token获取失败
               PushUtils.pushId = ""
               println(TAG + "TOKEN获取失败")
           }
    }
    /**
     * 记录刷新后的token
     */
    private fun refreshedTokenToServer(token:String) {
        println(TAG + "sending token to server. token:" + token)
        PushUtils.pushId = token
    }
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The payload is only printed here, not parsed or shown.
        val data = remoteMessage.data

        println(data)
    }

}
