/*
 * Keeps single values in one private preferences file, choosing the typed put or get call from the
 * runtime class name of the value or default passed in. Read a key back with a default of the type
 * it was written with, because that default picks which getter runs.
 */
package pelvero.app.chen.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences 操作
 */
object SharedPreferencesUtils {

    private const val FILE_NAME = "share_date"

    fun setParam(context: Context, key: String?, `object`: Any) {
        // Kotlin Int and similar values box to java.lang classes, so the simple name is "Integer",
        // not "Int".
        val type = `object`.javaClass.simpleName
        val sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        val editor = sp.edit()

        if ("String" == type) {
            editor.putString(key, `object` as String)
        } else if ("Integer" == type) {
            editor.putInt(key, `object` as Int)
        } else if ("Boolean" == type) {
            editor.putBoolean(key, `object` as Boolean)
        } else if ("Float" == type) {
            editor.putFloat(key, `object` as Float)
        } else if ("Long" == type) {
            editor.putLong(key, `object` as Long)
        }

        // commit() writes synchronously before returning. For a type not listed above nothing is
        // put, but the commit still runs.
        editor.commit()
    }

    fun getParam(context: Context, key: String?, defaultObject: Any): Any? {
        val type = defaultObject.javaClass.simpleName
        val sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

        // A default of any other type, such as Double, yields null.
        return when (type) {
            "String" -> sp.getString(key, defaultObject as String)
            "Integer" -> sp.getInt(key, defaultObject as Int)
            "Boolean" -> sp.getBoolean(key, defaultObject as Boolean)
            "Float" -> sp.getFloat(key, defaultObject as Float)
            "Long" -> sp.getLong(key, defaultObject as Long)
            else -> null
        }
    }
}
