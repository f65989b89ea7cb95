// Stand-in for Meizu push's SubTagsStatus answer; never delivered here.
package com.meizu.cloud.pushsdk.platform.message

class SubTagsStatus
