/*
 * Looks up the cookie string SaveCookiesInterceptor stored under the request's host and adds it as
 * one Cookie header.
 */
package pelvero.app.chen.network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/** Sends the cookies SaveCookiesInterceptor kept for the request's host. */
class AddCookiesInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val cookies = context.getSharedPreferences(SaveCookiesInterceptor.PREFS, Context.MODE_PRIVATE)
            .getString(request.url.host, null)
        // A missing or empty entry sends the request unchanged.
        if (cookies.isNullOrEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().addHeader("Cookie", cookies).build())
    }
}
