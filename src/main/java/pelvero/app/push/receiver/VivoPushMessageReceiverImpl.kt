/*
 * Subclasses the vivo SDK receiver without overriding anything, so its default handling stays.
 */
package pelvero.app.push.receiver

import com.vivo.push.sdk.OpenClientPushMessageReceiver

class VivoPushMessageReceiverImpl : OpenClientPushMessageReceiver()
