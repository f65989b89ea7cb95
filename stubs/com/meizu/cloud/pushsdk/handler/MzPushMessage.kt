// Stand-in for Meizu push's notification message; never delivered here.
package com.meizu.cloud.pushsdk.handler

class MzPushMessage
