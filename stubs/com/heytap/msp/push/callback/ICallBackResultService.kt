// Stand-in for OPPO (HeyTap) push's result callback.
package com.heytap.msp.push.callback

/**
 * HeytapPushManager here calls only onRegister and onError.
 */
interface ICallBackResultService {
    fun onRegister(errorCode: Int, regId: String?)

    fun onUnRegister(errorCode: Int)

    fun onSetPushTime(errorCode: Int, result: String?)

    fun onGetPushStatus(errorCode: Int, status: Int)

    fun onGetNotificationStatus(errorCode: Int, status: Int)

    fun onError(errorCode: Int, message: String?)
}
