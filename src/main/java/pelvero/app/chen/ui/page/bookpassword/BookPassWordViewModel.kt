/*
 * Holds this screen's title, entry state and password check. requestPassValid puts the password
 * and the user token into a TreeMap, passes it through CacheUtil.getMd5 and ApiService.toraw, and
 * sends the result to passValid. CacheUtil.getVIPHost decides whether the VIP or the standard
 * service is used. requestNoCheck posts the ResultState to bookpasswordvalid, which the activity
 * observes.
 */
package pelvero.app.chen.ui.page.bookpassword

import androidx.lifecycle.MutableLiveData
import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookPassWordValidBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.TitleViewModel
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class BookPassWordViewModel : BaseViewModel() {

    val titleViewModel: TitleViewModel = TitleViewModel()

    fun initHead(name: String) {
        titleViewModel.navigationText.value = name
    }

    /**
     * The activity sets from and book_id from the intent before any request is made.
     */
    var from: Int = 0
    var book_id: String = ""
    val bookpasswordvalid = MutableLiveData<ResultState<BaseBean<BookPassWordValidBean>>>()
    fun requestPassValid(pass: String) {
        // A TreeMap orders its keys, so any iteration over it, such as inside CacheUtil.getMd5,
        // sees authtoken before pass whatever the insertion order.
        val map = TreeMap<String, Any>()
        map["pass"] = pass
        // Without a cached user, an empty token is sent rather than skipping the request.
        val userToken = CacheUtil.getUser()?.authtoken ?: ""
        map["authtoken"] = userToken
        requestNoCheck({
            // The host flag is read each time a request runs, so a change in the cache applies to
            // the next check.
            if (CacheUtil.getVIPHost()) {
                val  raw = ApiService.toraw(
                    CacheUtil.getMd5(
                        map,
                        appContext,
                        "https://api.example/"
                    )
                )
                apiServiceGoVIP.passValid(
                    raw
                )
            } else {
                val  raw = ApiService.toraw(
                    CacheUtil.getMd5(
                        map,
                        appContext,
                        "https://api.example/"
                    )
                )
                apiServiceGo.passValid(
                    raw
                )
            }
        }, bookpasswordvalid)
    }
}
