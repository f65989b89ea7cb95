/*
 * Logs out the cached user: deletes their saved account row, marks that account as not
 * phone-bound, clears the login flag, then clears the user.
 */
package pelvero.app.chen.ui.page.web

import android.app.Activity

import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.utils.CacheUtil

fun clearLoginState(activity: Activity) {
    val userListDao = JQDatabase.getInstance(activity)!!.userListDao()
    userListDao!!.delete(CacheUtil.getUser()!!.account)
    CacheUtil.setIsBoundPhone("${CacheUtil.getUser()!!.account},0")
    CacheUtil.setIsLogin(false)
    CacheUtil.setUser(null)
}
