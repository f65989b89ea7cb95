// Stand-in for Meizu push's PushSwitchStatus answer; never delivered here.
package com.meizu.cloud.pushsdk.platform.message

class PushSwitchStatus
