/*
 * A ViewModel that sends three signed requests to the backend and shows a colored "n/10" counter.
 * Each request works the same way. It fills a TreeMap with parameters, taking the auth token from
 * the cached user or an empty string when there is none. It signs the map with CacheUtil.getMd5
 * and converts the result with ApiService.toraw. It then sends it through the VIP or the regular
 * service, as CacheUtil.getVIPHost says at call time. requestNoCheck publishes each outcome to
 * that request's own LiveData: tools, cate or save.
 */
package pelvero.app.chen.ui.page.edittools

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import java.util.TreeMap
import pelvero.app.chen.R
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.CateBean
import pelvero.app.chen.model.OldDownUrlBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class EditToolsViewModel : BaseViewModel() {
    var group: HashMap<String, String> = HashMap()
    var tools = MutableLiveData<ResultState<BaseBean<OldDownUrlBean>>>()
    var cate = MutableLiveData<ResultState<BaseBean<CateBean>>>()
    var save = MutableLiveData<ResultState<BaseBean<Any>>>()
    var time: Long = 0
    var name_list: ArrayList<String> = ArrayList()

    fun downurl() {
        // A TreeMap iterates its keys in sorted order, so the map handed to getMd5 has the same
        // key order however the entries were inserted.
        val paramsObj = TreeMap<String, Any>()
        paramsObj["ss"] = ""
        // The current time in milliseconds, so each call produces a different parameter set.
        paramsObj["act_time"] = System.currentTimeMillis().toString()
        paramsObj["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        // Calls getCate2 and posts the result, typed as OldDownUrlBean, into tools rather than
        // cate.
        requestNoCheck(
            {
                // The host choice is read inside the request block, so a change to the VIP setting
                // applies to the next request.
                if (CacheUtil.getVIPHost()) {
                    val b = ApiService.toraw(CacheUtil.getMd5(paramsObj, appContext, "https://api.vendor.example/"))
                    apiServiceVIP.getCate2(b)
                } else {
                    val b = ApiService.toraw(CacheUtil.getMd5(paramsObj, appContext, "https://api.vendor.example/"))
                    apiService.getCate2(b)
                }

            }, tools)
    }
    fun getCate_2(){
        val paramsObj = TreeMap<String, Any>()
        paramsObj["ss"] = ""
        paramsObj["act_time"] = System.currentTimeMillis().toString()
        paramsObj["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        // Same parameters as downurl, but this calls getCate and delivers the result to cate.
        requestNoCheck(
            {
                if (CacheUtil.getVIPHost()) {
                    val b = ApiService.toraw(CacheUtil.getMd5(paramsObj, appContext, "https://api.vendor.example/"))
                    apiServiceVIP.getCate(b)
                } else {
                    val b = ApiService.toraw(CacheUtil.getMd5(paramsObj, appContext, "https://api.vendor.example/"))
                    apiService.getCate(b)
                }
            }, cate)
    }
    fun saveCate(cate: String){
        val paramsObj = TreeMap<String, Any>()
        // Unlike the other two requests, this sends no ss or act_time, only the category string
        // and the token.
        paramsObj["cate"] = cate
        paramsObj["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck(
            {
                if (CacheUtil.getVIPHost()) {
                    val b = ApiService.toraw(CacheUtil.getMd5(paramsObj, appContext, "https://api.vendor.example/"))
                    apiServiceVIP.custom(b)
                } else {
                    val b = ApiService.toraw(CacheUtil.getMd5(paramsObj, appContext, "https://api.vendor.example/"))
                    apiService.custom(b)
                }
            }, save)
    }
    @DelicateCoroutinesApi
    fun getAll() {
        // Only the parameter building and the requestNoCheck call run inside the IO context here.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                downurl()

            }
        }
    }
    /**
     * For total 3 the text is "3/10": range 0..1 gets gray_666 and range 1..4 ("/10") gets
     * gray_bd. For total 10 the ranges are 0..2 and 2..5.
     */
    fun setNum(total:Int,tv:TextView, context: Context){
        val spannableString = SpannableString(total.toString()+"/10")
        spannableString.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.gray_666)),0,total.toString().length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.gray_bd)),total.toString().length,total.toString().length+3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = spannableString
    }
}
