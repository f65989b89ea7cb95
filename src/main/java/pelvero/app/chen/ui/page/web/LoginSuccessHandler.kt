/*
 * Handles a login result by closing the one-key auth screen, caching the user with login type "1",
 * notifying the web page through its receive hook and saving the account to the local user list. A
 * non-zero code returns right after the loading dialog is dismissed.
 */
package pelvero.app.chen.ui.page.web

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.google.gson.Gson

import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.H5SuccessBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.model.UserList
import pelvero.app.chen.utils.CacheUtil

class LoginSuccessHandler(private val webActivity: WebviewActivity) : (BaseBean<LoginBean>) -> Unit {
    override fun invoke(it: BaseBean<LoginBean>) {
        webActivity.loading.dismiss()
        if (it.code != 0) return
        OneKeyLoginManager.getInstance().finishAuthActivity()
        // The stored row is built from the login data, with uid taken from the account value.
        val userList = UserList().apply {
            uid = it.data.account
            authtoken = it.data.authtoken
            header_image = it.data.header_image
            nick_name = it.data.nick_name
            mobile = it.data.mobile
            select = 1
        }
        CacheUtil.setUser(it.data)
        CacheUtil.setLoginType(webActivity, "1")
        val h5SuccessBean = H5SuccessBean("loginsuccess", 0, userList)
        // The JavaScript call is posted to the web view so that it runs on the view's UI thread.
        webActivity.viewmodel.web!!.post {
            try {
                webActivity.viewmodel.web!!.loadUrl("javascript:_basics.app_notice.receive(${Gson().toJson(h5SuccessBean)})")
            } catch (e: Exception) {
            }
        }

        // Database work runs on a new thread. A row with the same uid is updated and the thread
        // returns, so insert is reached only when no uid matched.
        Thread {
            JQDatabase.getInstance(webActivity)!!
                .userListDao()!!.getAll().forEach {
                    if (userList.uid == it.uid) {
                        //update
                        JQDatabase.getInstance(webActivity)!!.userListDao()!!
                            .updateBean(userList)
                        return@Thread
                    }
                }

            JQDatabase.getInstance(webActivity)!!.userListDao()!!
                .insert(userList)
        }.start()
    }
}
