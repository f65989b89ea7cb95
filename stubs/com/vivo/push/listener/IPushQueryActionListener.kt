// Stand-in for vivo push's callback of a query such as the registration id.
package com.vivo.push.listener

interface IPushQueryActionListener {
    fun onSuccess(result: String)

    fun onFail(errorCode: Int)
}
