/*
 * Holds state for the PDF page as LiveData fields and runs two actions: sending a like and
 * downloading a file. addlike builds a key-sorted parameter map from the cached user, passes it
 * through CacheUtil.getMd5 and ApiService.toraw, and sends it to one of two services. The outcome
 * is published through hotStates. downZip saves the file a URL points to in the app's internal
 * files directory and only logs progress.
 */
package pelvero.app.chen.ui.page.pdf

import android.content.Context
import androidx.lifecycle.MutableLiveData
import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.DownLoadHttpUtils
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class PDFViewModel : BaseViewModel() {

    var status: StringLiveData = StringLiveData()
    var hide: IntLiveData = IntLiveData()
    var msgHide: BooleanLiveData = BooleanLiveData()
    var progress: IntLiveData = IntLiveData()
    var isZan: BooleanLiveData = BooleanLiveData()
    var zanNum: StringLiveData = StringLiveData()
    var shareNum: StringLiveData = StringLiveData()
    var msgNum: StringLiveData = StringLiveData()

    /**
     * Each addlike call reports its result here as a ResultState.
     */
    val hotStates: MutableLiveData<ResultState<BaseBean<HotStatesBean>>> = MutableLiveData()

    fun addlike(text_id: String) {
        // TreeMap keeps keys sorted, so the map reaches getMd5 ordered as authtoken, text_id, uid,
        // whatever the insertion order.
        val map = TreeMap<String, Any?>()
        // Throws if no user is cached, so addlike needs a logged-in user.
        map["uid"] = CacheUtil.getUser()!!.uid
        map["text_id"] = text_id
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""

        requestNoCheck({

            // the signed body is sent to the VIP service when the VIP host is enabled
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.addzan(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/")))
            } else
                apiService.addzan(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/")))

        }, hotStates)
    }
fun downZip(context: Context,url:String){
    // The file name is the last path segment: "a/b/report.zip" gives "report.zip", and a trailing
    // slash gives an empty name.
    val s = url.split("/").last()
    DownLoadHttpUtils.getInstance()
        .initUrl(url, null)
        .setFilePath(context.filesDir.absolutePath)
        .setFileName(s)
        .setActionCallBack(
            download_start = {
                println("download start")
            },
            download_state = { state -> },
            download_success = {
                println("download success")
            },
            download_error = {
                println("error :$it")
            })
        .down()

}
}
