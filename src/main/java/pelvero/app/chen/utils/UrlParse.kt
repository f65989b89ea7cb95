package pelvero.app.chen.utils

import java.net.URLDecoder

object UrlParse {

    /** The query parameters of url (after "?", before "#"), decoded. */
    @JvmStatic
    fun getUrlParams(url: String?): Map<String, String> {
        val map = HashMap<String, String>()
        val query = url?.substringAfter('?', "")?.substringBefore('#') ?: return map
        for (pair in query.split('&')) {
            if (pair.isEmpty()) continue
            val key = pair.substringBefore('=')
            val value = pair.substringAfter('=', "")
            map[decode(key)] = decode(value)
        }
        return map
    }

    private fun decode(s: String) = try {
        URLDecoder.decode(s, "UTF-8")
    } catch (e: Exception) {
        s
    }
}
