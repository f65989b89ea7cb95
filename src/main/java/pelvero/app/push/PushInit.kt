/*
 * Registers the device with the Meizu, Xiaomi, Huawei, vivo and OPPO push SDKs using ids and keys
 * held in the shared PushUtils object. The device id is stored there on construction so the Xiaomi
 * and vivo setups can bind it as an alias. Each init method runs on its own. The Boolean ones
 * return false when keys are missing or the SDK call throws. Registration ids reported by the vivo
 * and OPPO SDKs are written to PushUtils.pushId. Once OPPO init has registered this object with
 * TestModeUtil, it also prints log updates.
 */
package pelvero.app.push

import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService
import com.huawei.hms.push.HmsMessaging
import com.meizu.cloud.pushsdk.PushManager
import com.vivo.push.PushClient
import com.vivo.push.PushConfig
import com.vivo.push.listener.IPushQueryActionListener
import com.vivo.push.util.VivoPushException
import com.xiaomi.channel.commonutils.logger.LoggerInterface
import com.xiaomi.mipush.sdk.Logger
import com.xiaomi.mipush.sdk.MiPushClient

import pelvero.app.push.utils.TestModeUtil
import pelvero.app.push.value.PushUtils

class PushInit(context: Context, deviceId:String): TestModeUtil.UpdateTestMode {
    val TAG = "pelvero.app.push"
    var c: Context = context
    init {
        // This is set before any init method runs, because the alias calls read
        // PushUtils.deviceId.
        PushUtils.deviceId = deviceId
    }
    //魅族推送
    fun FlymeInit(): Boolean
    {
        // Both the Meizu id and the key must be non-empty; otherwise the method returns false
        // without touching the SDK.
        if (TextUtils.isEmpty(PushUtils.meizuId) || TextUtils.isEmpty(PushUtils.meizuKey)) {
            return false
        }
        PushManager.register(c, PushUtils.meizuId, PushUtils.meizuKey)
        return true
    }

    fun MIUIInit():Boolean
    {
        val li: LoggerInterface = object : LoggerInterface {
            override fun setTag(tag: String) {
                // ignore
            }

            override fun log(content: String, t: Throwable) {
                Log.d(TAG, content, t)
            }

            override fun log(content: String) {
                Log.d(TAG, content)
            }
        }
        // The logger is installed before the key check, so it stays set even when the method
        // returns false.
        Logger.setLogger(c, li)
        if (TextUtils.isEmpty(PushUtils.miuiId) || TextUtils.isEmpty(PushUtils.miuiKey)) {
            return false
        }

        MiPushClient.registerPush(c, PushUtils.miuiId, PushUtils.miuiKey)
        MiPushClient.setAlias(c,PushUtils.deviceId,null)
        return true
    }
    fun HMSInit():Boolean{
        try {
            // Returns true only because this call did not throw. It does not mean a token was
            // obtained.
            HmsMessaging.getInstance(c).setAutoInitEnabled(true)
        }catch (e:Exception){
            return false
        }

        return true
    }
    //vivo推送
    fun VIVOInit(){
        // An initialize failure is only printed, and the method still goes on to turnOnPush and
        // bindAlias.
        try {
            val config = PushConfig.Builder()
                .agreePrivacyStatement(true)
                .build()
            PushClient.getInstance(c).initialize(config)
        }catch (e:VivoPushException){
            e.printStackTrace()
        }

    // The reg id is requested inside the turnOnPush callback whatever its state. On failure pushId
    // keeps its previous value.
    PushClient.getInstance(c).turnOnPush { state ->
        PushClient.getInstance(
            c
        ).getRegId(object : IPushQueryActionListener {
            override fun onSuccess(regid: String) {
                PushUtils.pushId = regid
            }

            override fun onFail(errerCode: Int) {
            }
        })
    }
        // The alias binding runs independently of the turnOnPush result, and its outcome is
        // ignored.
        PushClient.getInstance(c).bindAlias(PushUtils.deviceId) { state ->
        }
    }
    //OPPO推送
    fun OPPOInit():Boolean{
        val result: ICallBackResultService
        try {
            HeytapPushManager.init(c,true)
            result = object : ICallBackResultService {
                override fun onRegister(errorCode: Int, regId: String?) {
                    // A null regId is stored as the text "null".
                    PushUtils.pushId = regId.toString()
                }

                override fun onUnRegister(errorCode: Int) {
                }

                override fun onSetPushTime(errorCode: Int, result: String?) {
                }

                override fun onGetPushStatus(errorCode: Int, status: Int) {
                }

                override fun onGetNotificationStatus(errorCode: Int, status: Int) {
                }

                override fun onError(errorCode: Int, message: String?) {
                    System.out.println("$errorCode->$message")
                }
            }
            HeytapPushManager.register(c,PushUtils.oppoKey,PushUtils.oppoSecret,result)
            // Registering here means onLogUpdate only starts printing after a successful OPPO
            // setup.
            TestModeUtil.setUpdateTestMode(this)
            HeytapPushManager.getPushStatus()
            // The callbacks that receive these statuses are empty, so the results are not kept.
            HeytapPushManager.getNotificationStatus()
        }catch (e:Exception) {
            return false
        }
        return true
    }
    override fun onLogUpdate(type: Int) {
        System.out.println("oppo推送log->${TestModeUtil.getLastLog()}")
    }

}
