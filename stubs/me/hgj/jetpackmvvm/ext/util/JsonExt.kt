// Stand-in for JetpackMvvm's toJson extension.
package me.hgj.jetpackmvvm.ext.util

import com.google.gson.Gson

/** This value written as JSON by Gson ("null" for null). */
fun Any?.toJson(): String = Gson().toJson(this)
