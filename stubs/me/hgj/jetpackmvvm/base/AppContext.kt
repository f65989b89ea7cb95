// Stand-in for JetpackMvvm's getAppContext() (kept apart from BaseApp.kt so its JVM name does not
// clash with the appContext getter).
package me.hgj.jetpackmvvm.base

import android.app.Application

fun getAppContext(): Application = appContext
