package pelvero.app.chen.ui.page.video

import com.chuanglan.shanyan_sdk.OneKeyLoginManager

import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.utils.CacheUtil

internal class LoginResultHandler(private val activity: VideoActivity,private val owner: VideoActivity) : (BaseBean<LoginBean>) -> Unit {
    override fun invoke(it: BaseBean<LoginBean>) {
        // Loading closes for every result; a failure shows no message.
        activity.loading.dismiss()

        if (it.code == 0) {
            // The database instance is asserted non-null; a null throws here.
            JQDBUtils.iouSql(JQDatabase.getInstance(activity)!!,it.data)
            CacheUtil.setUser(it.data)
            OneKeyLoginManager.getInstance().finishAuthActivity()
            // Login type "1" here; LoginSuccessHandler stores "".
            CacheUtil.setLoginType(owner,"1")
        }
    }
}
