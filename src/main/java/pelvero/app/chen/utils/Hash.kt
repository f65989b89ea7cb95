package pelvero.app.chen.utils

import java.security.MessageDigest

/** MD5 digest of a string (UTF-8) as 32 lower-case hex digits. */
object Hash {
    @JvmStatic
    fun encode(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).hex()
}
