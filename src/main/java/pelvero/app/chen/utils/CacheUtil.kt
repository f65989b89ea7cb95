/*
 * Keeps app-wide state: persistent settings and session data in the MMKV store with ID "app", and
 * plain in-memory fields shared across the process. Each persistent accessor reopens that store by
 * ID and reads or writes a single key, so values are never cached here and a write is visible to
 * the next read. Objects such as the user, tabs and voucher are stored as Gson JSON strings, and
 * an empty string stands for "absent". Writing the user also updates the "login" flag, so isLogin
 * follows it. getMd5 adds common fields to the caller's request map and returns a sorted copy
 * carrying slices of a digest of the values.
 */
package pelvero.app.chen.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.CookieSyncManager

import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.TreeMap

import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.model.VoucherBean
import pelvero.app.chen.model.tabBars
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.push.value.PushUtils

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

object CacheUtil {
    @JvmField var ac: Activity? = null
    @JvmField var page = 0
    var mainPage = -1
    var startFromHome = false
    var pageState = HashMap<Int, String>()

    /**
     * h5版本号
     * */
    fun getH5ResourceVersion_2(): String{
        // decodeString yields null for a missing key, so the !! throws until setH5ResourceVersion
        // has stored a value.
        return MMKV.mmkvWithID("app").decodeString("h5ResourceVersion")!!
    }

    fun setH5ResourceVersion(version: String){
        MMKV.mmkvWithID("app").encode("h5ResourceVersion", version)
    }

    var pog: Int
        /**
         * decodeInt returns 0 when the key was never written, so pog starts at 0.
         */
        @JvmName("pogValue") get() = MMKV.mmkvWithID("app").decodeInt("pog")
        @JvmName("pogValue") set(state) { MMKV.mmkvWithID("app").encode("pog", state) }

    var VIPHost: Boolean
        @JvmName("vipHostValue") get() = MMKV.mmkvWithID("app").decodeBool("viphost")
        @JvmName("vipHostValue") set(state) { MMKV.mmkvWithID("app").encode("viphost", state) }

    @JvmField var isTrySee = -1

    /**
     * h5资源版本号
     */
    @JvmField var h5ResourceVersion: Int = 24901

    @JvmField var isShowAnim = true

    /**
     * 用户
     */
    var user: LoginBean?
        @JvmName("userValue") get() {
            // An empty string is written when the user is cleared, and isEmpty treats it the same
            // as a missing key.
            val json = MMKV.mmkvWithID("app").decodeString("user")
            if (TextUtils.isEmpty(json)) {
                return null
            }
            return Gson().fromJson(json, LoginBean::class.java)
        }
        @JvmName("userValue") set(userResponse) {
            // Clearing writes "" instead of removing the key. Both branches also keep the "login"
            // flag in step with whether a user is stored.
            if (userResponse == null) {
                MMKV.mmkvWithID("app").encode("user", "")
                setIsLogin(false)
            } else {
                MMKV.mmkvWithID("app").encode("user", Gson().toJson(userResponse))
                setIsLogin(true)
            }
        }

    /**
     * tab列表
     */
    fun getTabs(): ArrayList<tabBars>? {
        val json = MMKV.mmkvWithID("app").decodeString("tabs2")
        if (TextUtils.isEmpty(json)) {
            return null
        }
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds tabBars
        // objects rather than untyped maps.
        val typeToken = object : TypeToken<ArrayList<tabBars>>() {}.type
        return Gson().fromJson<ArrayList<tabBars>>(json, typeToken)
    }

    fun setTabs(tabs: ArrayList<tabBars>) {
        MMKV.mmkvWithID("app").encode("tabs2", Gson().toJson(tabs))
    }

    val SUBMITSUCCESS = 10010
    val SUBMITCIRCLESUCCESS = 10020
    val HANDLESTATE = -1

    @JvmField var followshow = true
    @JvmField var hotsaleshow = true
    var ip: String = "127.0.0.1"


    var bookPassWordState: Boolean
        @JvmName("bookPassWordStateValue") get() = MMKV.mmkvWithID("app").decodeBool("bookpasswordstate")
        @JvmName("bookPassWordStateValue") set(isFinish) { MMKV.mmkvWithID("app").encode("bookpasswordstate", isFinish) }

    fun getVoucher(): VoucherBean? {
        val dataString = MMKV.mmkvWithID("app").decodeString("voucher")
        // A missing or empty "voucher" entry gives null; otherwise the JSON is parsed again on
        // every call.
        return if (TextUtils.isEmpty(dataString)) {
            null
        } else Gson().fromJson(dataString, VoucherBean::class.java)
    }

    fun setVoucher(voucher: VoucherBean) {
        MMKV.mmkvWithID("app").encode("voucher", Gson().toJson(voucher))
    }

    /**
     * As with the H5 version, the getter throws until a device ID has been written.
     */
    var deviceId: String
        get() = MMKV.mmkvWithID("app").decodeString("deviceid")!!
        set(deviceid) { MMKV.mmkvWithID("app").encode("deviceid", deviceid) }

    @JvmField var STSTOKEN = ""
    @JvmField var ACCESS_KEY_SECRET = ""
    var ACCESS_KEY_ID = ""
    var BUCKETNAME = ""
    @JvmField var ACTIVITYNAME = ""

    var wd = StringLiveData()

    @JvmField var stateViewModel = StateViewModel()

    var CId: String
        /**
         * The getter takes the push ID from PushUtils and turns null into "". The setter writes
         * the "jq_cid" key in MMKV.
         */
        @JvmName("cIdValue") get() = if (PushUtils.deviceId == null) "" else PushUtils.deviceId
        @JvmName("cIdValue") set(deviceid) { MMKV.mmkvWithID("app").encode("jq_cid", deviceid) }

    @JvmField var stateVm: StateViewModel? = null

    @JvmField var openDebug = false

    @JvmField var isSee = false

    /**
     * 给请求参数加上公共参数和签名字段
     */
    fun getMd5(map: MutableMap<String, in Any>, context: Context, url: String, b: Boolean = true): TreeMap<String, Any> {

        // One timestamp is captured up front so the hashed value and the returned act_time match.
        val act_time = System.currentTimeMillis().toString()
        // These puts change the caller's map as well, so the common fields are part of the digest
        // input.
        map["is_app"] = 1
        map["type"] = "app_android"
        map["act_time"] = act_time
        map["version"] = APPUtil.getVersionName(appContext)

        val buff = StringBuffer()
        val sortMap = TreeMap<String, Any>()
        // Values are appended in the caller map's own iteration order, not key order.
        // StringBuffer.append writes a null value as "null" into the hash input, but the key is
        // left out of sortMap.
        for ((key, value) in map) {
            buff.append(value)
            if (value != null) sortMap[key] = value
        }
        // The digest covers the concatenated values followed by this fixed string; keys are not
        // hashed.
        buff.append("YOUR_SIGN_SALT")
        val encode = buff.toString().md5()

        // Each entry takes a slice of the digest by index. For example, substring(21, 23) takes
        // the characters at indices 21 and 22. Some slices repeat, such as 6..8 under two keys.
        // The highest end index, 32, requires the md5 result to be at least 32 characters long;
        // otherwise substring throws StringIndexOutOfBoundsException.
        sortMap.put("abiokytke", encode.substring(21, 23))
        sortMap.put("bd4uy742", encode.substring(26, 27))
        sortMap.put("bd24y6421f", encode.substring(24, 26))
        sortMap.put("bgd7h8tyu54", encode.substring(6, 8))
        sortMap.put("bgiuytkw", encode.substring(9, 11))
        sortMap.put("bioduytlw", encode.substring(5, 6))
        sortMap.put("bvytikwqjk", encode.substring(6, 8))
        sortMap.put("fjlkatj", encode.substring(2, 5))
        sortMap.put("ghtoiutkmlg", encode.substring(11, 14))
        sortMap.put("h67456y", encode.substring(16, 19))
        sortMap.put("hy5641d321t", encode.substring(25, 27))
        sortMap.put("h13ey474", encode.substring(29, 32))
        sortMap.put("iogojti", encode.substring(25, 26))
        sortMap.put("ibvytiqjek", encode.substring(14, 16))
        sortMap.put("jnhf8u5231", encode.substring(9, 11))
        sortMap.put("kf54ge7", encode.substring(31, 32))
        sortMap.put("lksytkjh", encode.substring(17, 21))
        sortMap.put("ngd4uy551", encode.substring(17, 19))
        sortMap.put("nd354uy4752", encode.substring(30, 31))
        sortMap.put("ngd4yut78", encode.substring(12, 14))
        sortMap.put("nkjhrew", encode.substring(26, 27))
        sortMap.put("n3bf4uj7y7", encode.substring(18, 19))
        sortMap.put("nbf4uj7y432", encode.substring(21, 23))
        sortMap.put("quikgdky", encode.substring(27, 29))
        sortMap.put("sbnoywr", encode.substring(23, 25))
        sortMap.put("tirgkjfs", encode.substring(0, 2))
        sortMap.put("tiklsktr4", encode.substring(1, 2))
        sortMap.put("tbvdiuytk", encode.substring(16, 17))
        sortMap.put("u54rg5d", encode.substring(2, 4))
        sortMap.put("y654b5fs3tr", encode.substring(11, 12))
        sortMap.put("yt447e13f", encode.substring(8, 9))
        sortMap.put("yi854tew", encode.substring(29, 31))
        // Re-putting the common fields overwrites the copies added by the loop with the same
        // values. mobile_brand is added only after hashing, so it is not covered by the digest.
        sortMap["is_app"] = 1
        sortMap["type"] = "app_android"
        sortMap["act_time"] = act_time
        sortMap["version"] = APPUtil.getVersionName(appContext)
        sortMap["mobile_brand"] = DeviceUtils.getManufacturer()

        return sortMap
    }

    fun getLoginType(context: Context): String {
        // The login type is kept in SharedPreferences rather than MMKV, so clearing MMKV does not
        // reset it.
        return SharedPreferencesUtils.getParam(context, "type", "") as String
    }
    fun setLoginType(context: Context, LoginType: String) {
         SharedPreferencesUtils.setParam(context, "type", LoginType)
    }
    fun isLogin(): Boolean {
        // The default is false, so a fresh install reports logged out until setIsLogin or the user
        // setter runs.
        return MMKV.mmkvWithID("app").decodeBool("login", false)
    }

    fun setIsLogin(isLogin: Boolean) {
        MMKV.mmkvWithID("app").encode("login", isLogin)
    }

    fun isBoundPhone(): String {
        // The default "account,0" is built before decodeString runs, so user!! throws whenever no
        // user is stored, even if "bound" already has a value.
        return MMKV.mmkvWithID("app").decodeString("bound", CacheUtil.user!!.account+",0")!!
    }

    fun setIsBoundPhone(isBound: String) {
        MMKV.mmkvWithID("app").encode("bound", isBound)
    }

    fun isFirst(): Boolean {
        // This defaults to true until setFirst(false) is stored. Like the other setters below,
        // setFirst returns MMKV's encode result.
        return MMKV.mmkvWithID("app").decodeBool("first", true)
    }

    fun setFirst(first: Boolean): Boolean {
        return MMKV.mmkvWithID("app").encode("first", first)
    }

    var pwd: String
        get() = MMKV.mmkvWithID("app").decodeString("pwd")!!
        set(pwd) { MMKV.mmkvWithID("app").encode("pwd", pwd) }

    fun isFirstShowTips(): Boolean {
        return MMKV.mmkvWithID("app").decodeBool("firstShowTips", true)
    }

    fun setFirstShowTips(first: Boolean): Boolean {
        return MMKV.mmkvWithID("app").encode("firstShowTips", first)
    }

    fun isBetaShow(): Boolean {
        return MMKV.mmkvWithID("app").decodeBool("betaShow", true)
    }

    fun setIsBetaShow(first: Boolean): Boolean {
        return MMKV.mmkvWithID("app").encode("betaShow", first)
    }

    /**
     * 清理 cookie
     */
    fun removeCookie(context: Context) {
        // CookieSyncManager.getInstance throws unless createInstance has run first, so the order
        // of these calls matters.
        CookieSyncManager.createInstance(context)
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookie()
        // sync asks for the cleared cookie state to be persisted after removeAllCookie.
        CookieSyncManager.getInstance().sync()
    }

    /**
     * Lines are joined with no separators, so line breaks in the file are lost.
     */
    fun readHtmlFile(filePath: String): String {
        val file = File(filePath)
        val htmlSb = StringBuilder()
        try {
            val br = BufferedReader(FileReader(file))
            var st: String?
            st = br.readLine()
            while (st != null) {
                htmlSb.append(st)
                st = br.readLine()
            }
            br.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return htmlSb.toString()
    }

    @JvmField var hasNetwork: Boolean = true

    /* The same values under the other names and forms the callers use */
    fun getUser() = user
    fun setUser(user: LoginBean?) { this.user = user }
    fun getVIPHost() = VIPHost
    fun setVIPHost(state: Boolean) { VIPHost = state }
    /**
     * The property reference delegate reads and writes VIPHost directly, so both names share the
     * same MMKV key.
     */
    var vipHost by ::VIPHost
    var vIPHost: Boolean
        @JvmName("vIPHostValue") get() = VIPHost
        @JvmName("vIPHostValue") set(state) { VIPHost = state }
    fun getPog() = pog
    fun setPog(state: Int) { pog = state }
    fun getCId() = CId
    fun setCId(id: String) { CId = id }
    var cId: String
        @JvmName("cIdAlias") get() = CId
        @JvmName("cIdAlias") set(id) { CId = id }
    fun getBookPassWordState() = bookPassWordState
    fun setBookPassWordState(state: Boolean) { bookPassWordState = state }
    fun getPage() = page
    fun setPage(page: Int) { this.page = page }
    fun setAc(ac: Activity?) { this.ac = ac }
    fun setACTIVITYNAME(name: String) { ACTIVITYNAME = name }
    fun setSTSTOKEN(token: String) { STSTOKEN = token }
    fun setACCESS_KEY_SECRET(secret: String) { ACCESS_KEY_SECRET = secret }
    fun getFollowshow() = followshow
    fun getHotsaleshow() = hotsaleshow
    fun setHotsaleshow(show: Boolean) { hotsaleshow = show }
    fun setOpenDebug(open: Boolean) { openDebug = open }
    fun isSee() = isSee
    fun setSee(see: Boolean) { isSee = see }
    fun isShowAnim() = isShowAnim
    fun setShowAnim(show: Boolean) { isShowAnim = show }
    var showAnim: Boolean
        @JvmName("showAnimValue") get() = isShowAnim
        @JvmName("showAnimValue") set(show) { isShowAnim = show }
    var trySee by ::isTrySee
    fun getStateViewModel() = stateViewModel
    fun getStateVm() = stateVm
    fun getHasNetwork() = hasNetwork
    fun getH5ResourceVersion() = h5ResourceVersion
    var tabs: ArrayList<tabBars>?
        @JvmName("tabsValue") get() = getTabs()
        /**
         * A null assignment is ignored and leaves the stored tabs unchanged, unlike user, where
         * null clears the entry.
         */
        @JvmName("tabsValue") set(tabs) { if (tabs != null) setTabs(tabs) }
    var voucher: VoucherBean?
        @JvmName("voucherValue") get() = getVoucher()
        /**
         * Null is likewise ignored here, so this property cannot clear a stored voucher.
         */
        @JvmName("voucherValue") set(voucher) { if (voucher != null) setVoucher(voucher) }
    var isLogin: Boolean
        @JvmName("isLoginValue") get() = isLogin()
        /**
         * Assigning here writes only the "login" flag and leaves the stored user untouched.
         */
        @JvmName("isLoginValue") set(login) = setIsLogin(login)
    var isFirst: Boolean
        @JvmName("isFirstValue") get() = isFirst()
        @JvmName("isFirstValue") set(first) { setFirst(first) }
    var isFirstShowTips: Boolean
        @JvmName("isFirstShowTipsValue") get() = isFirstShowTips()
        @JvmName("isFirstShowTipsValue") set(first) { setFirstShowTips(first) }
}
