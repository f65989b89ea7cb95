// Stand-in for the PersistentCookieJar library: an okhttp3 CookieJar that keeps every cookie in a
// SetCookieCache and writes the persistent ones (those with an expiry) through a
// SharedPrefsCookiePersistor, so they survive a restart. Expired cookies are dropped on load.
package com.franmontiel.persistentcookiejar

import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class PersistentCookieJar(
    private val cache: SetCookieCache,
    private val persistor: SharedPrefsCookiePersistor
) : CookieJar {

    init {
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.addAll(cookies)
        // A session cookie that replaces a stored one must not come back after a restart.
        persistor.removeAll(cookies.filter { !it.persistent })
        persistor.saveAll(cookies.filter { it.persistent })
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val expired = cache.cookies.values.filter { it.expiresAt < now }
        cache.cookies.values.removeAll(expired.toSet())
        persistor.removeAll(expired)
        return cache.cookies.values.filter { it.matches(url) }
    }
}
