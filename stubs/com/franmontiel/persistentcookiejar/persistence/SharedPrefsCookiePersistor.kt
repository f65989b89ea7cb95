// Stand-in for the PersistentCookieJar library's store: each cookie is kept in SharedPreferences
// as "domain<TAB>Set-Cookie header" under its name/domain/path, and parsed back with okhttp.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import com.franmontiel.persistentcookiejar.cache.cookieKey
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class SharedPrefsCookiePersistor(context: Context) {
    private val prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)

    internal fun loadAll(): List<Cookie> = prefs.all.values.mapNotNull { value ->
        val (domain, header) = (value as String).split('\t', limit = 2)
        "https://$domain/".toHttpUrlOrNull()?.let { Cookie.parse(it, header) }
    }

    internal fun saveAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        for (cookie in cookies) editor.putString(cookieKey(cookie), "${cookie.domain}\t$cookie")
        editor.apply()
    }

    internal fun removeAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        for (cookie in cookies) editor.remove(cookieKey(cookie))
        editor.apply()
    }
}
