// Stand-in for Huawei push's received message: its data payload.
package com.huawei.hms.push

class RemoteMessage(val data: String)
