/*
 * Handles a login reply from the account-list flow. On code 0 it closes the one-key auth page,
 * caches the user and login type "1", then saves the account in the local user table on a
 * background thread. It does this by updating a row with the same uid, or inserting one if none
 * exists.
 */
package pelvero.app.chen.ui.fragment.search

import com.chuanglan.shanyan_sdk.OneKeyLoginManager

import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.model.UserList
import pelvero.app.chen.utils.CacheUtil

internal class LoginListObserver(private val searchFragment: SearchFragment) :
    (BaseBean<LoginBean>) -> Unit {
    override fun invoke(it: BaseBean<LoginBean>) {
        // The loading dialog is dismissed before the code is checked, so it closes on failure too.
        // Failure shows nothing else.
        searchFragment.loading.dismiss()
        if (it.code == 0) {
            OneKeyLoginManager.getInstance().finishAuthActivity()
            // The row copies the account fields from the reply and is stored with select set to 1.
            val bean = UserList()
            bean.uid = it.data.account
            bean.authtoken = it.data.authtoken
            bean.header_image = it.data.header_image
            bean.nick_name = it.data.nick_name
            bean.mobile = it.data.mobile
            bean.select = 1
            CacheUtil.setUser(it.data)
            CacheUtil.setLoginType(searchFragment.requireContext(), "1")
            val appContext = searchFragment.requireContext().applicationContext
            // Database work runs on a new thread. It captures only the application context taken
            // above, not the fragment.
            Thread(Runnable {
                val dao = JQDatabase.getInstance(appContext)!!
                    .userListDao()
                // id acts as a found flag. Example: if the stored uids are A and B and bean.uid is
                // B, row B is updated, id becomes 1 and nothing is inserted. If bean.uid is C, id
                // stays 0 and a new row is inserted.
                var id = 0
                for (user in dao!!.getAll()) {
                    if (bean.uid == user.uid) {
                        JQDatabase.getInstance(appContext)!!
                            .userListDao()!!.updateBean(bean)
                        id = 1
                        break
                    }
                }
                if (id == 0) //插入数据库
                    JQDatabase.getInstance(appContext)!!.userListDao()!!
                        .insert(bean)
            }).start()
        }
    }
}
