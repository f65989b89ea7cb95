// Stand-in for Meizu push's UnRegisterStatus answer; never delivered here.
package com.meizu.cloud.pushsdk.platform.message

class UnRegisterStatus
