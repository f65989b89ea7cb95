// Stand-in for the PersistentCookieJar library's in-memory cookie set: one cookie per
// name/domain/path, a newer one replacing the older.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache {
    internal val cookies = LinkedHashMap<String, Cookie>()

    internal fun addAll(newCookies: Collection<Cookie>) {
        for (cookie in newCookies) cookies[cookieKey(cookie)] = cookie
    }
}

internal fun cookieKey(cookie: Cookie) = "${cookie.name}|${cookie.domain}|${cookie.path}"
