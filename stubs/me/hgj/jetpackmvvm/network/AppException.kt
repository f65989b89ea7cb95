// Stand-in for JetpackMvvm's AppException.
package me.hgj.jetpackmvvm.network

import retrofit2.HttpException

/**
 * A failed request. errorCode is the HTTP status when the server answered with an error status
 * (e.g. "401"), else empty; errorMsg is the cause's message; errorLog names the cause and its
 * message.
 */
class AppException(cause: Throwable) : Exception(cause.message, cause) {

    val errorCode: String = (cause as? HttpException)?.code()?.toString() ?: ""

    val errorMsg: String = cause.message ?: cause.javaClass.simpleName

    val errorLog: String = cause.toString()
}
