package pelvero.app.chen.network

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request's method and URL, and the answer's status, time taken and body. */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        Log.d(TAG, "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        // peekBody leaves the body unread for the converter.
        val body = response.peekBody(MAX_LOGGED_BYTES).string()
        Log.d(TAG, "<-- ${response.code} ${request.url} (${tookMs}ms) $body")
        return response
    }

    companion object {
        private const val TAG = "LogInterceptor"
        private const val MAX_LOGGED_BYTES = 64L * 1024
    }
}
