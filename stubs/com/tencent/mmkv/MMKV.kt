// Stand-in for Tencent MMKV, whose native library cannot load under Robolectric/JVM: each id is a
// properties file under <files dir>/mmkv, read on first use and rewritten on every encode.
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

class MMKV private constructor(private val file: File) {
    private val values = Properties().apply { if (file.exists()) file.inputStream().use { load(it) } }

    fun encode(key: String, value: String): Boolean = put(key, value)

    fun encode(key: String, value: Boolean): Boolean = put(key, value.toString())

    fun encode(key: String, value: Int): Boolean = put(key, value.toString())

    @Synchronized
    fun decodeString(key: String): String? = values.getProperty(key)

    fun decodeString(key: String, defaultValue: String?): String? = decodeString(key) ?: defaultValue

    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean =
        decodeString(key)?.toBoolean() ?: defaultValue

    fun decodeInt(key: String): Int = decodeString(key)?.toIntOrNull() ?: 0

    @Synchronized
    private fun put(key: String, value: String): Boolean {
        values.setProperty(key, value)
        return try {
            file.outputStream().use { values.store(it, null) }
            true
        } catch (e: java.io.IOException) {
            false
        }
    }

    companion object {
        private var rootDir: File? = null
        private val opened = HashMap<String, MMKV>()

        /** Called once by the Application; returns the folder that holds the stores. */
        @JvmStatic
        @Synchronized
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv")
            dir.mkdirs()
            rootDir = dir
            opened.clear()
            return dir.absolutePath
        }

        @JvmStatic
        @Synchronized
        fun mmkvWithID(mmapID: String): MMKV {
            val dir = checkNotNull(rootDir) { "MMKV.initialize(Context) must be called first" }
            return opened.getOrPut(mmapID) { MMKV(File(dir, "$mmapID.properties")) }
        }
    }
}
