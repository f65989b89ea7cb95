// Stand-in for Meizu push's SubAliasStatus answer; never delivered here.
package com.meizu.cloud.pushsdk.platform.message

class SubAliasStatus
