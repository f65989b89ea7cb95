/*
 * Handles a login response by caching the user and recording the account in the local UserList
 * table. Nothing happens unless the code is 0. In that case it builds a UserList row with select =
 * 1, sets CacheUtil.user and sends a loginsuccess notice to the page script. It then writes the
 * row on a separate thread.
 */
package pelvero.app.chen.ui.page.web

import com.google.gson.Gson
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.dao.UserListDao
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.H5SuccessBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.model.UserList
import pelvero.app.chen.utils.CacheUtil

class WebviewActivityLoginSaveObserver(val activity:WebviewActivity):(BaseBean<LoginBean>)-> Unit {
    override fun invoke(it: BaseBean<LoginBean>) {
        if(it.code==0){
            val userlist = UserList()
            userlist.uid = it.data.account
            userlist.authtoken = it.data.authtoken
            userlist.header_image = it.data.header_image
            userlist.nick_name = it.data.nick_name
            userlist.mobile = it.data.mobile
            userlist.select = 1
            CacheUtil.user = it.data
            val bean = H5SuccessBean("loginsuccess", 0, it.data)
            // The page is notified before the database thread starts, so the script never waits
            // for the write.
            activity.viewmodel.web!!.post(Runnable {
                try {
                    activity.viewmodel.web!!.loadUrl("javascript:_basics.app_notice.receive(" + Gson().toJson(
                        bean
                    ) + ")"
                    )
                } catch (_: Exception) {
                }
            })
            // Update the stored account if it already exists, otherwise insert it
            val thread = Thread(Runnable {
                val dao: UserListDao = JQDatabase
                    .getInstance(activity)!!.userListDao()!!
                // Every stored row is loaded and compared by uid. For example, with rows for uids
                // A and B, a login for B updates that row and returns, while a login for C finds
                // no match and falls through to insert.
                val all = dao.getAll();
                for (bean:UserList in all){
                    if (userlist.uid==(bean.uid)){

                        val dao2: UserListDao = JQDatabase
                            .getInstance(activity)!!.userListDao()!!
                        dao2.updateBean(userlist)
                        return@Runnable
                    }
                }
                val dao2: UserListDao = JQDatabase
                    .getInstance(activity)!!.userListDao()!!
                dao2.insert(userlist)
            })
            thread.start()
        }
    }
}
