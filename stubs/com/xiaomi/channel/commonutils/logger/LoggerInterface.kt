// Stand-in for Xiaomi push's logger callback.
package com.xiaomi.channel.commonutils.logger

interface LoggerInterface {
    fun setTag(tag: String)

    fun log(content: String, t: Throwable)

    fun log(content: String)
}
