/*
 * Checks the stored session against the server response. When the code is 0 and CacheUtil still
 * reports a login, it requests messages and saves the refreshed account, token, avatar, nickname
 * and mobile as the selected user row. It then caches the user and updates the VIP-host flag.
 * Otherwise it marks the app logged out, shows the server message plus an expiry notice, and opens
 * LoginActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package pelvero.app.chen.ui.page.main

import android.app.Activity
import android.content.Intent
import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.ui.page.login.onekey.LoginActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.UserList

class MainActivitySessionObserver(private val mainActivity: MainActivity, private val activity: Activity) : (BaseBean<LoginBean>) -> Unit{
    override fun invoke(it: BaseBean<LoginBean>) {
        if (it.code == 0&&CacheUtil.isLogin) {
            mainActivity.viewmodel.getMsg_2()
            val bean = UserList()
            bean.uid = it.data.account
            bean.authtoken = it.data.authtoken
            bean.header_image = it.data.header_image
            bean.nick_name = it.data.nick_name
            bean.mobile = it.data.mobile
            // select = 1 marks this row as the selected account in the user list.
            bean.select = 1
            // The database write runs on a new thread to keep it off the UI thread.
            // CacheUtil.setUser below does not wait for it to finish.
            Thread{
                val db = JQDatabase.getInstance(mainActivity)
                val dao = db!!.userListDao()
                dao!!.updateBean(bean)
            }.start()

            CacheUtil.setUser(it.data)
            try{
                if (mainActivity.statemodel.is_vip_host&&(it.data.is_vip||it.data.is_club_vip)) {
                    CacheUtil.setVIPHost(true)
                }
                else{
                    CacheUtil.setVIPHost(false)
                }
            }
            catch (e:Exception){

            }

        }
        else{
            CacheUtil.setIsLogin(false)
            ToastUtils.show(it.message)
            ToastUtils.show("登录过期,请重新登录")
            val intent = Intent(activity, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            mainActivity.startActivity(intent)
        }
    }
}
