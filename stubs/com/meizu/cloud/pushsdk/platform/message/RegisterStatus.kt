// Stand-in for Meizu push's registration answer: the push id.
package com.meizu.cloud.pushsdk.platform.message

class RegisterStatus(val pushId: String)
