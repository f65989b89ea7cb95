/*
 * Sends the select page's network requests and holds its page state. Each request method puts the
 * user's authtoken (empty when no user is cached) and its own parameters into a TreeMap, turns it
 * into a request body with CacheUtil.getMd5 and ApiService.toraw inside a requestNoCheck block,
 * and posts the outcome to a MutableLiveData that observers watch. The host is chosen inside that
 * block: CacheUtil.getVIPHost() picks the VIP or plain services, and for getAllPb and the HF calls
 * CacheUtil.getPog() or the method itself also decides between the Go and plain services.
 * getOptionalFollow and getShareOptionalname post into the same LiveData, so an observer cannot
 * tell which call produced a given result.
 */
package pelvero.app.chen.ui.fragment.selectpage

import androidx.lifecycle.MutableLiveData

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.GetAllDpBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.RecommandCodeBean
import pelvero.app.chen.model.SelectHFModel
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

import okhttp3.RequestBody

import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class SelectViewModel : BaseViewModel() {
    /**
     * These flags, time, lableName and the BooleanLiveData fields are not read or written by any
     * method in this class.
     */
    var showSite = false
    var showSiteState = false
    var time: Long = 0L
    var lableName = "基金"
    var isShowSite = BooleanLiveData()
    var hide = BooleanLiveData()
    var hideState = BooleanLiveData()
    var showRed = BooleanLiveData()

    var fundId: String = ""

    /**
     * This property has the same name as the getAllPb() method, which Kotlin allows; the method
     * posts its result here.
     */
    var getAllPb = MutableLiveData<ResultState<BaseBean<GetAllDpBean>>>()

    var getOptionalFollow = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()

    var getHF = MutableLiveData<ResultState<BaseBean<SelectHFModel>>>()
    var hf: SelectHFModel? = null
    fun getAllPb() {
        // A TreeMap iterates its keys in sorted order, so getMd5 always sees the parameters in the
        // same order however they were inserted.
        val map = TreeMap<String, Any>()
        val authtoken: String = CacheUtil.getUser()?.authtoken ?: ""
        map["authtoken"] = authtoken
        // The host is chosen when the request block runs rather than when the method is called, so
        // a VIP or pog setting that changes between calls applies to the next request.
        requestNoCheck({
            val str = CacheUtil.getMd5(map, appContext, "https://api.service.example/")
            val toRequestBody: RequestBody = ApiService.toraw(str)

            if (CacheUtil.getVIPHost()) {
                // For example, getVIPHost() true with getPog() 0 uses apiServiceGoVIP, while
                // getPog() 1 (or any non-zero value) uses apiServiceVIP.
                if (CacheUtil.getPog() == 0) apiServiceGoVIP.getAllDp(toRequestBody) else apiServiceVIP.getAllDp(
                    toRequestBody
                )
            } else {
                if (CacheUtil.getPog() == 0) apiServiceGo.getAllDp(toRequestBody) else apiService.getAllDp(
                    toRequestBody
                )
            }
        }, getAllPb)
    }

    fun getHf_2() {
        val map = TreeMap<String, Any>()
        val authtoken: String = CacheUtil.getUser()?.authtoken ?: ""
        map["authtoken"] = authtoken
        requestNoCheck({
            val str = CacheUtil.getMd5(map, appContext, "https://api.service.example/")
            val toRequestBody: RequestBody = ApiService.toraw(str)
            // Unlike getAllPb, this call and closeHf never consult getPog(): they always use the
            // Go services and choose only between VIP and plain.
            if (CacheUtil.getVIPHost()) apiServiceGoVIP.getHF(toRequestBody) else apiServiceGo.getHF(
                toRequestBody
            )
        }, getHF)
    }

    /**
     * Receives the result of closeHf().
     */
    var close = MutableLiveData<ResultState<BaseBean<Any>>>()
    fun closeHf() {
        val map = TreeMap<String, Any>()
        val authtoken: String = CacheUtil.getUser()?.authtoken ?: ""
        map["authtoken"] = authtoken
        requestNoCheck({
            val str = CacheUtil.getMd5(map, appContext, "https://api.service.example/")
            val toRequestBody: RequestBody = ApiService.toraw(str)
            if (CacheUtil.getVIPHost()) apiServiceGoVIP.hfClose(toRequestBody) else apiServiceGo.hfClose(
                toRequestBody
            )
        }, close)
    }

    fun getOptionalFollow(group_id: String, request_type: String, name: String = "") {
        val map = TreeMap<String, Any>()
        map["share"] = 1
        val authtoken: String = CacheUtil.getUser()?.authtoken ?: ""
        map["authtoken"] = authtoken
        // When name is "场内", fixed values type_id "-1_my" and request_type "cn" are sent, the
        // group_id and request_type arguments are ignored, and allSharesalefund is called instead
        // of optionalFollow.
        if (name == "场内") {
            map["type_id"] = "-1_my"
            map["request_type"] = "cn"
            requestNoCheck({
                val str = CacheUtil.getMd5(map, appContext, "https://api.service.example/")
                val toRequestBody: RequestBody = ApiService.toraw(str)
                if (CacheUtil.getVIPHost()) apiServiceVIP.allSharesalefund(toRequestBody) else apiService.allSharesalefund(
                    toRequestBody
                )
            }, getOptionalFollow)
        } else {
            // An empty argument leaves its key out of the map, so the server gets no group_id or
            // request_type at all instead of an empty value.
            if (group_id.isNotEmpty()) map["group_id"] = group_id
            if (request_type.isNotEmpty()) map["request_type"] = request_type
            requestNoCheck({
                val str = CacheUtil.getMd5(map, appContext, "https://api.service.example/")
                val toRequestBody: RequestBody = ApiService.toraw(str)
                if (CacheUtil.getVIPHost()) apiServiceVIP.optionalFollow(toRequestBody) else apiService.optionalFollow(
                    toRequestBody
                )
            }, getOptionalFollow)
        }
    }

    fun getShareOptionalname(request_type: String) {
        val map = TreeMap<String, Any>()
        map["share"] = 1
        map["tp"] = ""
        val authtoken: String = CacheUtil.getUser()?.authtoken ?: ""
        map["authtoken"] = authtoken
        // Unlike getOptionalFollow, request_type is sent even when it is empty.
        map["request_type"] = request_type
        requestNoCheck({
            val str = CacheUtil.getMd5(map, appContext, "https://api.service.example/")
            val toRequestBody: RequestBody = ApiService.toraw(str)
            if (CacheUtil.getVIPHost()) apiServiceVIP.getShareOptionalname(toRequestBody) else apiService.getShareOptionalname(
                toRequestBody
            )
        }, getOptionalFollow)
    }

    var popCallback = MutableLiveData<ResultState<BaseBean<Any>>>()

    fun popCallback(cancel: Boolean) {
        val map = TreeMap<String, Any>()
        // A false cancel leaves the key out entirely rather than sending 0.
        if (cancel) map["cancel"] = 1
        val authtoken: String = CacheUtil.getUser()?.authtoken ?: ""
        map["authtoken"] = authtoken
        requestNoCheck({
            val str = CacheUtil.getMd5(map, appContext, "https://api.service.example/")
            val toRequestBody: RequestBody = ApiService.toraw(str)
            if (CacheUtil.getVIPHost()) apiServiceVIP.setCodeFlag(toRequestBody) else apiService.setCodeFlag(
                toRequestBody
            )
        }, popCallback)
    }

    var recommandCode = MutableLiveData<ResultState<BaseBean<RecommandCodeBean>>>()

    fun recommandCode() {
        val map = TreeMap<String, Any>()
        // The category is fixed, so this request always asks for the "optional" recommendation
        // code.
        map["cate"] = "optional"
        val authtoken: String = CacheUtil.getUser()?.authtoken ?: ""
        map["authtoken"] = authtoken
        requestNoCheck({
            val str = CacheUtil.getMd5(map, appContext, "https://api.service.example/")
            val toRequestBody: RequestBody = ApiService.toraw(str)
            if (CacheUtil.getVIPHost()) apiServiceVIP.recommandCode(toRequestBody) else apiService.recommandCode(
                toRequestBody
            )
        }, recommandCode)
    }

    /**
     * The time comes from the device's default zone, so the answer follows the phone's clock and
     * zone setting.
     */
    fun isCurrentTimeInRange(): Boolean {
        // 获取当前时间
        val currentTime: LocalTime = ZonedDateTime.now(ZoneId.systemDefault()).toLocalTime()
        // 定义开始和结束时间
        val start = LocalTime.of(9, 30)
        // Both bounds are exclusive: at exactly 09:30:00 or 16:10:00 the method returns false, at
        // 09:30:01 it returns true.
        val end = LocalTime.of(16, 10)
        // 判断当前时间是否在指定范围内
        return currentTime.isAfter(start) && currentTime.isBefore(end)
    }

}
