/*
 * After the answer arrives, merges its Set-Cookie headers into the string stored for the request's
 * host, keyed by cookie name, so a new value replaces an old one.
 */
package pelvero.app.chen.network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/** Keeps the cookies an answer sets, per host, for AddCookiesInterceptor to send back. */
class SaveCookiesInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val setCookies = response.headers("Set-Cookie")
        if (setCookies.isNotEmpty()) {
            // Only the name=value part of each cookie is sent back.
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            // LinkedHashMap keeps first-seen order. For example, stored "a=1; b=2" plus Set-Cookie
            // "b=3; Path=/" gives "a=1; b=3".
            val merged = LinkedHashMap<String, String>()
            prefs.getString(request.url.host, null)?.split("; ")
                ?.filter { it.isNotEmpty() }
                ?.forEach { merged[it.substringBefore('=')] = it }
            setCookies.forEach {
                val cookie = it.substringBefore(';')
                merged[cookie.substringBefore('=')] = cookie
            }
            val cookies = merged.values.joinToString("; ")
            prefs.edit()
                .putString(request.url.host, cookies).apply()
        }
        // The response passes on unchanged; only the preferences are written.
        return response
    }

    companion object {
        const val PREFS = "cookies_prefs"
    }
}
