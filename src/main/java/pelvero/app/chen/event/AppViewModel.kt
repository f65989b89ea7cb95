/*
 * A view model holding the current login as UnPeekLiveData that accepts null, seeded from
 * CacheUtil.getUser() when it is constructed.
 */
package pelvero.app.chen.event

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AppViewModel : BaseViewModel() {

    /**
     * Allowing null lets observers receive a cleared login.
     */
    var userinfo = UnPeekLiveData.Builder<LoginBean>().setAllowNullValue(true).create()

    init {
        //保存用户信息
         userinfo.value = CacheUtil.getUser()
    }
}
