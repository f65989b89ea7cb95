/*
 * A shared base ViewModel for the post, comment and account screens. It turns user actions into
 * signed or plain parameter maps, sends them through the jetpackmvvm request helpers, and
 * publishes each ResultState on a MutableLiveData that observers watch. Most requests read the
 * cached user from CacheUtil for uid and authtoken, so the login path (userInsert, then getInfo)
 * must have stored a user first. The rest of the class holds UI helpers for the post editor: topic
 * labels in a MentionEditText, image picking and OSS upload, and restoring drafts saved in
 * SharedPreferences. It also covers share-sheet handling, converting rich comment text, and the
 * one-key phone login dialogs.
 */
package pelvero.app.chen.base

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.gson.Gson
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil
import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.LinkedList
import java.util.Objects
import java.util.TreeMap
import pelvero.app.chen.R
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.dao.UserListDao
import pelvero.app.chen.databinding.ActivityAddPortsNewBinding
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ChangeWxBean
import pelvero.app.chen.model.CombinationList
import pelvero.app.chen.model.CommentsBean
import pelvero.app.chen.model.GetThemeBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.model.Lss
import pelvero.app.chen.model.PayInfoBean
import pelvero.app.chen.model.RamBean
import pelvero.app.chen.model.ResultFund
import pelvero.app.chen.model.ResultCircleTag
import pelvero.app.chen.model.ResultList
import pelvero.app.chen.model.SelectFileBean
import pelvero.app.chen.model.TextDetailBean
import pelvero.app.chen.model.ToolList
import pelvero.app.chen.model.VoucherBean
import pelvero.app.chen.model.WxBoundBean
import pelvero.app.chen.model.commentTexts
import pelvero.app.chen.model.cts
import pelvero.app.chen.model.getTextBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.requestFragmentNoCheck
import pelvero.app.chen.pop.PopHotShare
import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.ui.adapter.PortsSelectFileAdapter
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.GlideEngine
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.ImageFileCompressEngine
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.utils.SystemUtil
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.utils.WeChatShareUtils
import pelvero.app.chen.utils.sub40
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.AuthUtils
import pelvero.app.chen.weights.LoadingAddDialog
import pelvero.app.chen.weights.biz.ClickableTextViewMentionLinkOnTouchListener
import pelvero.app.chen.weights.dialog.BaseAlertDialogBuilder
import pelvero.app.chen.weights.dialog.RoundCornerDialog
import pelvero.app.chen.weights.mention.Label
import pelvero.app.chen.weights.mention.edit.MentionEditText
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Declared open so screen-specific ViewModels can inherit every request and LiveData below; the
 * inherited requestNoCheck runs in this ViewModel's scope.
 */
open class BasePortFragmentViewModel : BaseViewModel() {

    var more_position = 0

    /**
     * Each of these eight LiveData receives the ResultState of the action method with the same
     * name, so an observer tells results apart by which field fired, not by payload.
     */
    val deltext: MutableLiveData<ResultState<BaseBean<HotStatesBean>>> = MutableLiveData()
    val settop: MutableLiveData<ResultState<BaseBean<HotStatesBean>>> = MutableLiveData()
    val collect: MutableLiveData<ResultState<BaseBean<HotStatesBean>>> = MutableLiveData()
    val defriend: MutableLiveData<ResultState<BaseBean<HotStatesBean>>> = MutableLiveData()
    val report: MutableLiveData<ResultState<BaseBean<HotStatesBean>>> = MutableLiveData()
    val themeSetTop: MutableLiveData<ResultState<BaseBean<HotStatesBean>>> = MutableLiveData()
    val themeSetTag: MutableLiveData<ResultState<BaseBean<HotStatesBean>>> = MutableLiveData()
    val ownerOnly: MutableLiveData<ResultState<BaseBean<HotStatesBean>>> = MutableLiveData()

    /**
     * Takes no fragment and always uses the ViewModel-scoped requestNoCheck, posting into the
     * getVoucher LiveData declared below.
     */
    fun getVoucher() {
        requestNoCheck({
            // Fully qualified because inside this member an unqualified getVoucher() would resolve
            // to this member function itself rather than to the package-level request function.
            pelvero.app.chen.base.getVoucher()
        }, getVoucher)
    }

    var getVoucher: MutableLiveData<ResultState<BaseBean<VoucherBean>>> = MutableLiveData()


    /**
     * Writes a topic or label into the editor; status 0 replaces the list via cts(name, type, id),
     * status 1 inserts a Label at the cursor, and any other status changes nothing. Note the
     * argument order differs: cts takes (name, type, id) but Label takes (name, id, type).
     */
    fun setTopic(status: Int, id: String, type: String, name: String, et: MentionEditText) {
        when (status) {
            // setList alone only stages the new entry; putContent is called right after so the
            // editor text reflects the replaced first topic.
            0 -> {
                et.setList(
                    cts(
                        name,
                        type,
                        id
                    )
                )
                et.putContent()
                //替换第一位的话题
            }
            // The status value (1) is passed on to insert as its second argument.
            1 -> {
                //在光标处添加
                et.insert(
                    Label(
                        name,
                        id,
                        type
                    ), status
                )
            }
        }

    }

    /**
     * Deletes a post by id. It dereferences CacheUtil.getUser() with !!, so calling it while
     * logged out throws before any request is built; the later null check for authtoken never sees
     * a null user.
     */
    fun deltext(fragment: Fragment?, id: String) {

        // A TreeMap keeps parameters sorted by key (authtoken, id, uid here), so every request
        // built this way sends keys in a stable order.
        val map = TreeMap<String, Any>()
        map["uid"] = CacheUtil.getUser()!!.uid
        map["id"] = id
        val authtoken =
            if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        map["authtoken"] = authtoken

        // fragment?.apply returns the fragment when it is non-null, so the elvis branch runs only
        // for a null fragment; there `apply` targets the ViewModel itself. Exactly one of the two
        // request helpers runs per call, and both post into deltext.
        fragment?.apply {
            requestFragmentNoCheck(fragment, {
                deltextRequest(map)
            }, deltext)
        } ?: apply {
            requestNoCheck({
                deltextRequest(map)
            }, deltext)
        }
    }

    /**
     * Same shape as deltext: requires a logged-in user, sends uid, id and authtoken, and posts the
     * outcome to settop.
     */
    fun settop(fragment: Fragment?, id: String) {
        val map = TreeMap<String, Any>()
        map["uid"] = CacheUtil.getUser()!!.uid
        map["id"] = id
        val authtoken =
            if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        map["authtoken"] = authtoken

        fragment?.apply {
            requestFragmentNoCheck(fragment, {
                SettopRequest(map).request()
            }, settop)
        } ?: apply {
            requestNoCheck({
                SettopRequest(map).request()
            }, settop)
        }
    }

    /**
     * Sends the post id under the key "id" even though the parameter is named text_id; the result
     * goes to collect.
     */
    fun collect(fragment: Fragment?, text_id: String) {
        val map = TreeMap<String, Any>()
        map["uid"] = CacheUtil.getUser()!!.uid
        map["id"] = text_id
        val authtoken =
            if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        map["authtoken"] = authtoken
        fragment?.apply {
            requestFragmentNoCheck(fragment, {
                collectRequest(map)
            }, collect)
        } ?: apply {
            requestNoCheck({
                collectRequest(map)
            }, collect)
        }
    }

    /**
     * Unlike its siblings, the "uid" key here carries the uid passed in, not the cached user's
     * uid, so this method does not need a logged-in user beyond the authtoken fallback to "".
     */
    fun defriend(fragment: Fragment?, uid: String) {
        val map = TreeMap<String, Any>()
        map["uid"] = uid
        val authtoken =
            if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        map["authtoken"] = authtoken
        fragment?.apply {
            requestFragmentNoCheck(fragment, {
                defriendRequest(map)
            }, defriend)
        } ?: apply {
            requestNoCheck({
                defriendRequest(map)
            }, defriend)
        }
    }

    /**
     * Requires a logged-in user; the report is sent with an empty "reason" value, so callers
     * cannot supply one through this method.
     */
    fun report(fragment: Fragment?, id: String) {
        val map = TreeMap<String, Any>()
        map["uid"] = CacheUtil.getUser()!!.uid
        map["id"] = id
        map["reason"] = ""
        val authtoken =
            if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        map["authtoken"] = authtoken

        fragment?.apply {
            requestFragmentNoCheck(fragment, {
                reportRequest(map)
            }, report)
        } ?: apply {
            requestNoCheck({
                reportRequest(map)
            }, report)
        }
    }

    /**
     * Forwards theme_id, title and is_update unchanged alongside uid and id; all are strings, so
     * callers format is_update themselves.
     */
    fun themeSetTop(
        fragment: Fragment?,
        id: String,
        theme_id: String,
        title: String,
        is_update: String
    ) {
        val map = TreeMap<String, Any>()
        map["uid"] = CacheUtil.getUser()!!.uid
        map["id"] = id
        map["theme_id"] = theme_id
        map["title"] = title
        map["is_update"] = is_update
        val authtoken =
            if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        map["authtoken"] = authtoken

        fragment?.apply {
            requestFragmentNoCheck(fragment, {
                themeSetTopRequest(map)
            }, themeSetTop)
        } ?: apply {
            requestNoCheck({
                themeSetTopRequest(map)
            }, themeSetTop)
        }
    }

    /**
     * Always sends tag_id as the integer 2 together with the post and theme ids; callers cannot
     * choose another tag here.
     */
    fun themeSetTag(fragment: Fragment?, id: String, theme_id: String) {
        val map = TreeMap<String, Any>()
        map["uid"] = CacheUtil.getUser()!!.uid
        map["id"] = id
        map["theme_id"] = theme_id
        map["tag_id"] = 2
        val authtoken =
            if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        map["authtoken"] = authtoken
        fragment?.apply {
            requestFragmentNoCheck(fragment, {
                ThemeSetTagRequest(map).request()
            }, themeSetTag)
        } ?: apply {
            requestNoCheck({
                ThemeSetTagRequest(map).request()
            }, themeSetTag)
        }
    }

    /**
     * Same request pattern as settop, posting to ownerOnly; requires a logged-in user.
     */
    fun ownerOnly(fragment: Fragment?, id: String) {
        val map = TreeMap<String, Any>()
        map["uid"] = CacheUtil.getUser()!!.uid
        map["id"] = id
        val authtoken =
            if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        map["authtoken"] = authtoken
        fragment?.apply {
            requestFragmentNoCheck(fragment, {
                ownerOnlyRequest(map)
            }, ownerOnly)
        } ?: apply {
            requestNoCheck({
                ownerOnlyRequest(map)
            }, ownerOnly)
        }
    }

    /**
     * Sends only id and authtoken, with no uid, then passes the map through CacheUtil.getMd5 once
     * all keys are in place and before the request is queued.
     */
    fun vip(fragment: Fragment?, id: String) {
        val map = TreeMap<String, Any>()
        map["id"] = id
        val authtoken =
            if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        map["authtoken"] = authtoken
        // Of the request builders here, getMd5 is applied in vip, addlike, bindphone, oneKeyLogin,
        // sendcode, the three register methods, registerwx, changePhone, addlike_ar and
        // followUser; the others send their map without it.
        CacheUtil.getMd5(map, appContext, "https://api.portal.example/", false)

        fragment?.apply {
            requestFragmentNoCheck(fragment, {
                payinfoRequest(map)
            }, vip)
        } ?: apply {
            requestNoCheck({
                payinfoRequest(map)
            }, vip)
        }
    }

    var vip: MutableLiveData<ResultState<BaseBean<PayInfoBean>>> = MutableLiveData()


    /**
     * Likes a post (key text_id) and publishes to hotStates, which is separate from hotStates_ar
     * used for comment likes.
     */
    fun addlike(fragment: Fragment?, text_id: String) {
        val map = TreeMap<String, Any>()
        map["uid"] = CacheUtil.getUser()!!.uid
        map["text_id"] = text_id
        val authtoken =
            if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        map["authtoken"] = authtoken
        // getMd5 is called after authtoken is set, so the map it receives already holds every
        // parameter of this request.
        CacheUtil.getMd5(map, appContext, "https://api.portal.example/", false)

        fragment?.apply {
            requestFragmentNoCheck(fragment, {
                addlikeRequest(map)
            }, hotStates)
        } ?: apply {
            requestNoCheck({
                addlikeRequest(map)
            }, hotStates)
        }
    }

    /**
     * Result channel for addlike; defined after its writer, which Kotlin allows because the lambda
     * reads it only when the request runs.
     */
    val hotStates: MutableLiveData<ResultState<BaseBean<HotStatesBean>>> = MutableLiveData()


    /**
     * Returns silently when no user is cached, so bindphone receives nothing in that case and
     * observers must not wait for it.
     */
    fun bindphone(fragment: Fragment?, phone_token: String, phone: String, code: String) {
        if (CacheUtil.getUser() == null) return
        val map = TreeMap<String, Any>()
        // A millisecond timestamp is added on every call, so two calls with identical arguments
        // still produce different maps.
        map["ts"] = System.currentTimeMillis().toString()

        // Empty arguments are omitted rather than sent as blanks; for example with phone_token
        // empty and phone and code set, the map holds ts, phone, code and authtoken.
        if (phone_token.isNotEmpty())
            map["phone_token"] = phone_token
        if (phone.isNotEmpty())
            map["phone"] = phone
        if (code.isNotEmpty())
            map["code"] = code
        val authtoken =
            if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        map["authtoken"] = authtoken
        CacheUtil.getMd5(map, appContext, "https://api.portal.example/", false)

        fragment?.apply {
            requestFragmentNoCheck(fragment, {
                bindphoneRequest(map)
            }, bindphone)
        } ?: apply {
            requestNoCheck({
                bindphoneRequest(map)
            }, bindphone)
        }
    }

    var bindphone: MutableLiveData<ResultState<BaseBean<WxBoundBean>>> = MutableLiveData()
    /**
     * Exchanges the one-key login phone_token plus the value from CacheUtil.getCId() for a
     * LoginBean posted to login.
     */
    fun oneKeyLogin(fragment: Fragment?, phone_token: String) {
        val map = TreeMap<String, Any>()
        map["phone_token"] = phone_token
        map["jq_cid"] = CacheUtil.getCId()
        CacheUtil.getMd5(map, appContext, "https://api.portal.example/", false)

        fragment?.apply {
            requestFragmentNoCheck(fragment, {
                oneKeyLoginRequest(map)
            }, login)
        } ?: apply {
            requestNoCheck({
                oneKeyLoginRequest(map)
            }, login)
        }


    }

    /**
     * Shared by oneKeyLogin, registerWithPhoneUser and registerWithNumberUser, so an observer of
     * login cannot tell which of the three produced a given result.
     */
    var login: MutableLiveData<ResultState<BaseBean<LoginBean>>> = MutableLiveData()

    /**
     * With no cached user it posts null straight into getInfo and returns, so observers of getInfo
     * must accept a null ResultState as "logged out".
     */
    fun getInfo(fragment: Fragment?) {
        val map = TreeMap<String, Any>()
        // This check runs before any map use, which is why userInsert stores the user first and
        // only then calls getInfo(null).
        if (CacheUtil.getUser() == null) {
            getInfo.postValue(null)
            return
        }
        val authtoken =
            if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        map["authtoken"] = authtoken

        fragment?.apply {
            requestFragmentNoCheck(fragment, {
                getInfoRequest(map)
            }, getInfo)
        } ?: apply {
            requestNoCheck({
                getInfoRequest(map)
            }, getInfo)
        }

    }

    var getInfo: MutableLiveData<ResultState<BaseBean<LoginBean>>> = MutableLiveData()

    /**
     * Sends only the phone number and posts to sendcode; no user is required, so it works before
     * login.
     */
    fun sendcode(fragment: Fragment?, phone: String) {
        val map = TreeMap<String, Any>()
        map["phone"] = phone
        CacheUtil.getMd5(map, appContext, "https://api.portal.example/", false)

        fragment?.apply {
            requestFragmentNoCheck(fragment, {
                SendcodeRequest(map).request()
            }, sendcode)
        } ?: apply {
            requestNoCheck({
                SendcodeRequest(map).request()
            }, sendcode)
        }

    }

    /**
     * The payload type is an ArrayList of java.util.Objects, so observers only use the ResultState
     * status, not its content.
     */
    var sendcode: MutableLiveData<ResultState<BaseBean<ArrayList<Objects>>>> =
        MutableLiveData()

    /**
     * Registers by phone and code, sending account, password and ss as empty strings, and posts to
     * registeruser rather than login.
     */
    fun registeruser(fragment: Fragment?, phone: String, code: String) {
        val map = TreeMap<String, Any>()
        map["phone"] = phone
        map["account"] = ""
        map["code"] = code
        map["jq_cid"] = CacheUtil.getCId()
        map["password"] = ""
        map["ss"] = ""
        CacheUtil.getMd5(map, appContext, "https://api.portal.example/", false)
        fragment?.apply {
            requestFragmentNoCheck(fragment, {
                registerUserRequest(map)
            }, registeruser)
        } ?: apply {
            requestNoCheck({
                registerUserRequest(map)
            }, registeruser)
        }
    }

    var registeruser: MutableLiveData<ResultState<BaseBean<LoginBean>>> = MutableLiveData()


    /**
     * Phone plus password registration; shares the login LiveData with oneKeyLogin.
     */
    fun registerWithPhoneUser(fragment: Fragment?, phone: String, pwd: String) {
        val map = TreeMap<String, Any>()
        map["phone"] = phone
        map["jq_cid"] = CacheUtil.getCId()
        map["password"] = pwd
        CacheUtil.getMd5(map, appContext, "https://api.portal.example/", false)

        fragment?.apply {
            requestFragmentNoCheck(fragment, {
                registerWithPhoneUserRequest(map)
            }, login)
        } ?: apply {
            requestNoCheck({
                registerWithPhoneUserRequest(map)
            }, login)
        }

    }

    /**
     * The uid argument is sent under the key "account", not "uid"; result also lands in login.
     */
    fun registerWithNumberUser(fragment: Fragment?, uid: String, pwd: String) {
        val map = TreeMap<String, Any>()
        map["account"] = uid
        map["jq_cid"] = CacheUtil.getCId()
        map["password"] = pwd
        CacheUtil.getMd5(map, appContext, "https://api.portal.example/", false)
        fragment?.apply {
            requestFragmentNoCheck(fragment, {
                registerWithNumberUserRequest(map)
            }, login)
        } ?: apply {
            requestNoCheck({
                registerWithNumberUserRequest(map)
            }, login)
        }

    }

    /**
     * Sends the code with a fixed wx_type of "2" and posts to loginwx, kept apart from login so
     * its observer can react differently.
     */
    fun registerwx(fragment: Fragment?, code: String) {
        val map = TreeMap<String, Any>()
        map["wx_type"] = "2"
        map["code"] = code
        map["jq_cid"] = CacheUtil.getCId()
        CacheUtil.getMd5(map, appContext, "https://api.portal.example/", false)
        fragment?.apply {
            requestFragmentNoCheck(fragment, {
                registerWxRequest(map)
            }, loginwx)
        } ?: apply {
            requestNoCheck({
                registerWxRequest(map)
            }, loginwx)
        }

    }

    var loginwx: MutableLiveData<ResultState<BaseBean<LoginBean>>> = MutableLiveData()


    /**
     * Sends phone_uid with the current authtoken; the ChangeWxBean result goes to changePhone.
     */
    fun changePhone(fragment: Fragment?, phone_uid: String) {
        val map = TreeMap<String, Any>()
        map["phone_uid"] = phone_uid
        val authtoken =
            if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        map["authtoken"] = authtoken
        CacheUtil.getMd5(map, appContext, "https://api.portal.example/", false)

        fragment?.apply {
            requestFragmentNoCheck(fragment, {
                changePhoneRequest(map)
            }, changePhone)
        } ?: apply {
            requestNoCheck({
                changePhoneRequest(map)
            }, changePhone)
        }

    }

    var changePhone: MutableLiveData<ResultState<BaseBean<ChangeWxBean>>> = MutableLiveData()


    /**
     * Likes a comment. The fragment is non-null here, so there is no ViewModel-scoped fallback; it
     * sends comment_id (from the text_id parameter) and posts to hotStates_ar.
     */
    fun addlike_ar(fragment: Fragment, text_id: String) {
        val map = TreeMap<String, Any>()
        map["uid"] = CacheUtil.getUser()!!.uid
        map["comment_id"] = text_id
        val authtoken =
            if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        map["authtoken"] = authtoken
        CacheUtil.getMd5(map, appContext, "https://api.portal.example/", false)

        // Only the fragment-bound helper is used, so this method cannot be called from code
        // without a Fragment.
        requestFragmentNoCheck(fragment, {
            addlikeAr(map)
        }, hotStates_ar)
    }

    val hotStates_ar: MutableLiveData<ResultState<BaseBean<HotStatesBean>>> =
        MutableLiveData()

    /**
     * Three overloads share one request function but differ in parameters and target: this one
     * sends theme_id and posts to getTheme.
     */
    fun getTheme(id: String) {
        val map = TreeMap<String, Any>()
        map["theme_id"] = id
        val authtoken =
            if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        map["authtoken"] = authtoken

        requestNoCheck({
            getThemeRequest(map)
        }, getTheme)
    }

    /**
     * Sends an empty theme_id and publishes to getAudioState instead of getTheme, so its result
     * does not reach getTheme observers.
     */
    fun getTheme() {
        val map = TreeMap<String, Any>()
        map["theme_id"] = ""
        val authtoken =
            if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        map["authtoken"] = authtoken

        requestNoCheck({
            getThemeRequest(map)
        }, getAudioState)
    }

    /**
     * Sends gd_id and gd_code instead of theme_id; singType case "1" calls this with the sing_id
     * and fund_code intent extras.
     */
    fun getTheme(gd_id: String, gd_code: String) {
        val map = TreeMap<String, Any>()
        map["gd_id"] = gd_id
        map["gd_code"] = gd_code
        val authtoken =
            if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        map["authtoken"] = authtoken

        requestNoCheck({
            getThemeRequest(map)
        }, getTheme)
    }

    /**
     * Written by getTheme(id) and getTheme(gd_id, gd_code).
     */
    var getTheme: MutableLiveData<ResultState<BaseBean<GetThemeBean>>> = MutableLiveData()

    /**
     * Written only by the no-argument getTheme().
     */
    var getAudioState: MutableLiveData<ResultState<BaseBean<GetThemeBean>>> =
        MutableLiveData()


    /**
     * Loads a post by id without a fragment; singType case "2" calls it and shows a loading dialog
     * first.
     */
    fun getText(id: String) {
        val map = TreeMap<String, Any>()
        map["id"] = id
        val authtoken =
            if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        map["authtoken"] = authtoken

        requestNoCheck({
            getTextRequest(map)
        }, getText)
    }

    var getText: MutableLiveData<ResultState<BaseBean<getTextBean>>> = MutableLiveData()


    /**
     * Requires a logged-in user (uid via !!); the target id and the user's uid are both sent, then
     * the map goes through getMd5 before the request.
     */
    fun followUser(fragment: Fragment?, id: String) {
        val map = TreeMap<String, Any>()
        map["uid"] = CacheUtil.getUser()!!.uid
        map["id"] = id
        val authtoken =
            if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        map["authtoken"] = authtoken


        CacheUtil.getMd5(map, appContext, "https://api.portal.example/", false)
        fragment?.apply {
            requestFragmentNoCheck(fragment, {
                followUserRequest(map)
            }, followUser)
        } ?: apply {
            requestNoCheck({
                followUserRequest(map)
            }, followUser)
        }

    }

    val followUser: MutableLiveData<ResultState<BaseBean<HotStatesBean>>> =
        MutableLiveData()

    /**
     * Set true by shareHandle when a forward is attempted without a cached user, and posted false
     * by createDialog when the bind dialog is confirmed.
     */
    var boundOrLogin: BooleanLiveData = BooleanLiveData()

    /**
     * circleTag is posted by singType from intent extras; the lists below have no writers in this
     * class.
     */
    var circleTag: MutableLiveData<ResultCircleTag> = MutableLiveData()
    var circleUserNameList: ArrayList<ResultList> = ArrayList()
    var circleFundList: ArrayList<ResultFund> = ArrayList()
    var circleCombinationList: ArrayList<CombinationList> = ArrayList()
    var circleToolList: ArrayList<ToolList> = ArrayList()

    /**
     * The same nine MIME types appear in fileTypes as an array and in fileTypesStr joined by '|';
     * a type added to one must be added to the other to keep them aligned.
     */
    val fileTypes = arrayOf(
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.ms-powerpoint",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "text/plain",
        "application/pdf",
        "audio/mpeg"
    )

    /**
     * Pipe-separated form of fileTypes, in the same order.
     */
    val fileTypesStr =
        "application/msword|application/vnd.openxmlformats-officedocument.wordprocessingml.document|application/vnd.ms-excel|application/vnd.openxmlformats-officedocument.spreadsheetml.sheet|application/vnd.ms-powerpoint|application/vnd.openxmlformats-officedocument.presentationml.presentation|text/plain|application/pdf|audio/mpeg"


    var etLine = 0

    /**
     * Each selected label kind (user, fund, combination, tool, topic) has its own LiveData so the
     * editor can react per kind.
     */
    var selectUser: MutableLiveData<Label> = MutableLiveData()
    var selectFund: MutableLiveData<Label> = MutableLiveData()
    var selectCombination: MutableLiveData<Label> = MutableLiveData()
    var selectTool: MutableLiveData<Label> = MutableLiveData()
    var selectTopic: MutableLiveData<Label> = MutableLiveData()

    var map: HashMap<Int, Any> = HashMap()

    var circleUserName: BooleanLiveData = BooleanLiveData()

    var close: BooleanLiveData = BooleanLiveData()
    var change: BooleanLiveData = BooleanLiveData()

    /**
     * Delegates entirely to StateViewModel.saveImgDialog with the activity and url; the View
     * argument is not used.
     */
    fun downFile(stateviewmodel: StateViewModel, context: Activity, url: String, v: View) {
        stateviewmodel.saveImgDialog(context, url)
    }


    /**
     * Configures a PictureSelector look: numbered selection badges, a black grid background, a
     * left-aligned album title without a cancel button, and a grey preview nav bar. It mutates the
     * style object passed in and returns that same instance, so the caller's style is changed too.
     */
    fun wechatStyle(
        context: Context,
        selectorStyle: PictureSelectorStyle
    ): PictureSelectorStyle {
        val mainStyle = SelectMainStyle()
        mainStyle.isSelectNumberStyle = true
        mainStyle.isPreviewSelectNumberStyle = false
        mainStyle.isPreviewDisplaySelectGallery = true
        mainStyle.selectBackground = R.drawable.ps_default_num_selector
        mainStyle.previewSelectBackground = R.drawable.ps_preview_checkbox_selector
        mainStyle.selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg
        mainStyle.setSelectNormalTextColor(
            ContextCompat.getColor(
                context,
                R.color.ps_color_53575e
            )
        )
        mainStyle.selectNormalText = context.getString(R.string.ps_send)
        mainStyle.adapterPreviewGalleryBackgroundResource = R.drawable.ps_preview_gallery_bg
        mainStyle.adapterPreviewGalleryItemSize = DensityUtil.dip2px(context, 52f)
        mainStyle.previewSelectText = context.getString(R.string.ps_select)
        mainStyle.previewSelectTextSize = 14
        mainStyle.previewSelectTextColor = ContextCompat.getColor(context, R.color.ps_color_white)
        mainStyle.previewSelectMarginRight = DensityUtil.dip2px(context, 6f)
        mainStyle.selectBackgroundResources = R.drawable.ps_select_complete_bg
        mainStyle.selectText = context.getString(R.string.ps_send_num)
        mainStyle.selectTextColor = ContextCompat.getColor(context, R.color.ps_color_white)
        mainStyle.mainListBackgroundColor = ContextCompat.getColor(context, R.color.ps_color_black)
        mainStyle.isCompleteSelectRelativeTop = true
        mainStyle.isPreviewSelectRelativeBottom = true
        mainStyle.isAdapterItemIncludeEdge = false

        // 头部TitleBar 风格
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.isHideCancelButton = true
        titleBarStyle.isAlbumTitleRelativeLeft = true
        titleBarStyle.titleAlbumBackgroundResource = R.drawable.ps_album_bg
        titleBarStyle.titleDrawableRightResource = R.drawable.ps_ic_grey_arrow
        titleBarStyle.previewTitleLeftBackResource = R.drawable.ps_ic_normal_back

        // 底部NavBar 风格
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.bottomPreviewNarBarBackgroundColor =
            ContextCompat.getColor(context, R.color.ps_color_half_grey)
        bottomNavBarStyle.bottomPreviewNormalText = context.getString(R.string.ps_preview)
        bottomNavBarStyle.bottomPreviewNormalTextColor =
            ContextCompat.getColor(context, R.color.ps_color_9b)
        bottomNavBarStyle.bottomPreviewNormalTextSize = 16
        bottomNavBarStyle.isCompleteCountTips = false
        bottomNavBarStyle.bottomPreviewSelectText = context.getString(R.string.ps_preview_num)
        bottomNavBarStyle.bottomPreviewSelectTextColor =
            ContextCompat.getColor(context, R.color.ps_color_white)

        // 设置原有整套样式
        selectorStyle.titleBarStyle = titleBarStyle
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        selectorStyle.selectMainStyle = mainStyle
        // Returning the same object lets initPic pass the call inline to setSelectorUIStyle.
        return selectorStyle
    }

    /**
     * 选择图片
     */
    fun addImg(
        num: Int,
        list: List<LocalMedia>,
        et: EditText,
        context: Activity,
        selectorStyle: PictureSelectorStyle,
        listenter: OnResultCallbackListener<LocalMedia>
    ) {

        // When storage permission is missing, an explanation dialog appears first; when it is
        // already granted, the picker opens immediately.
        if (!XXPermissions.isGranted(
                context,
                Permission.Group.STORAGE
            )
        ) {
            val builder: RoundCornerDialog.Builder = RoundCornerDialog.Builder(context)
            builder.name = "权限请求"
            builder.msg = "我们需要文件权限来执行选取图片上传操作，请允许该权限。"
            builder.setNegativeButton(
                "取消"
            ) { v: View? -> builder.dismiss() }

            // The confirm button goes on to initPic and then dismisses the dialog; the cancel
            // button only dismisses, so no picker is opened.
            builder.setPositiveButton(
                "确定"
            ) {
                initPic(
                    num,
                    list,
                    et,
                    context,
                    selectorStyle,
                    listenter
                )
                builder.dismiss()
            }
            builder.createTwoButtonDialog()
            builder.show(context)
        } else {
            initPic(num, list, et, context, selectorStyle, listenter)
        }

    }

    /**
     * Opens the gallery for images only, caps selection at num, preselects the items in list, and
     * compresses picks with ImageFileCompressEngine before the results reach listenter.
     */
    fun initPic(
        num: Int,
        list: List<LocalMedia>,
        et: EditText,
        context: Activity,
        selectorStyle: PictureSelectorStyle,
        listenter: OnResultCallbackListener<LocalMedia>
    ) {
        // The keyboard is closed first so it is not left over the picker's screen.
        KeyBoardUtils.closeKeybord(et, context)
        PictureSelector.create(context)
            .openGallery(
                SelectMimeType.ofImage()
            )
            .setImageEngine(
                GlideEngine.createGlideEngine()
            )
            .setSelectorUIStyle(

                wechatStyle(
                    context, selectorStyle
                )
            )
            .isGif(
                false
            )
            .setMaxSelectNum(num)
            .setCompressEngine(
                ImageFileCompressEngine()
            )
            .setQueryOnlyMimeType(
                PictureMimeType.ofPNG(),
                PictureMimeType.ofJPEG(),
                PictureMimeType.ofMPEG(),
                PictureMimeType.ofWEBP(),
                PictureMimeType.ofWapBMP(),
                PictureMimeType.ofGIF(),
                PictureMimeType.ofBMP(),
                PictureMimeType.ofXmsBMP()
            )
            .isDirectReturnSingle(true)

            .setSelectedData(list)
            .forResult(
                listenter
            )
    }


    /**
     * Shows a bind-phone prompt; b picks which of two tip texts appears. Only the submit button
     * starts the one-key authentication flow.
     */
    fun createDialog(
        context: Context, openLoginAuthListener: OpenLoginAuthListener,
        oneKeyLoginListener: OneKeyLoginListener,
        b: Boolean
    ) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_bind_phone, null)
        val tips = dialogView.findViewById<TextView>(R.id.tv_tips)
        // b true shows the community-posting requirement text; b false shows the general service
        // text.
        if (b)
            tips.setText("根据相关法律法规要求，社区发言\n需绑定手机号")
        else
            tips.setText("为了您更好的使用财友汇服务，\n请绑定手机号")
        val dismiss = dialogView.findViewById<TextView>(R.id.tv_dismiss)
        val submit = dialogView.findViewById<TextView>(R.id.tv_submit)
        val dialog: AlertDialog = BaseAlertDialogBuilder(context)
            .setView(dialogView)
            .create()
        dialog.show()
        dismiss.setOnClickListener { v: View? ->
            dialog.dismiss()
        }
        // The dialog is dismissed before the auth page opens, so the two are never on screen
        // together.
        submit.setOnClickListener { v: View? ->
            dialog.dismiss()
            // postValue rather than setValue, so the reset to false is queued to the main thread.
            boundOrLogin.postValue(false)
            // The auth theme must be set before openLoginAuth so the auth page uses the bind-phone
            // layout, which is wired to the close and change LiveData.
            OneKeyLoginManager.getInstance().setAuthThemeConfig(
                AuthUtils().getToolsBindConfig(BaseApplication.context, close, change),
                null
            )
            OneKeyLoginManager.getInstance().openLoginAuth(false, openLoginAuthListener, oneKeyLoginListener)
        }
    }

    /**
     * Handles one tap in the share popup: position 0 forwards inside the app, 1 and 2 share to
     * WeChat with scene values 0 and 1, 3 copies the link, and any other position does nothing.
     * Each branch reads its data from item and returns early when item is null.
     */
    fun shareHandle(
        context: Context,
        position: Int,
        sharepop: PopHotShare,
        statemodel: StateViewModel,
        item: HotList?,
        from: String,
        type: Int
    ) {
        //弹窗的参数从item里面取
        if (item == null) return
        // May be null; the callbacks use ?. while the direct fallback paths use !!.
        val shareUtils = WeChatShareUtils.getInstance()
        when (position) {
            0 -> {
                // Forwarding requires a cached user with a non-empty mobile number.
                sharepop.dismiss()

                //转发到自己的圈子
                if (CacheUtil.getUser() == null || CacheUtil.getUser()!!.mobile == null || CacheUtil.getUser()!!.mobile!!
                        .isEmpty()
                ) {
                    // No user at all asks the screen to log in via boundOrLogin; a user without a
                    // phone instead triggers the bind-phone prompt, with bindPhoneTips set false
                    // first.
                    if (CacheUtil.getUser() == null) {
                        boundOrLogin.setValue(true)
                    } else {
                        statemodel.bindPhoneTips = false
                        statemodel.bindPhone.setValue(true)
                    }
                    return
                }

                //带有主题的帖子暂不可转发
                if (item.theme_list != null && item.theme_list!!.size > 0) {
                    // Posts attached to any theme (non-empty theme_list) stop here with a toast
                    // and are not forwarded.
                    ToastUtils.show("暂不可转发")
                    return
                }
                // The forward page opens as a web activity whose URL WebUrlConfig.forward builds
                // from the post id, type and origin.
                ActivityCollector.toWebActivity(
                    context, WebUrlConfig.forward(
                        item.id,
                        type,
                        from,
                        context
                    )
                )
            }
            // Share to WeChat with scene 0; branch 2 repeats this logic with scene 1, so changes
            // to title or subtitle rules must be made in both.
            1 -> {
                // Both start empty because the title may be built up by concatenation below.
                var shareTitle = ""
                var shareAuthor = ""
                // Articles other than types 0 and 7 use the stored title; for 0 and 7 the title is
                // rebuilt from the rich-text pieces.
                if (item.article != 0 && item.article != 7) {
                    shareTitle = item.title
                } else {
                    // Pieces that start with "#" and are clickable (is_click "1") are topic tags
                    // and are skipped. For pieces ["#tag#" clickable, "hello"] the title becomes
                    // "hello".
                    item.image_text.forEach {
                        if (!it.name.startsWith("#") || it.is_click != "1")
                            shareTitle += it.name
                    }
                }
                try {
                    // Type 0 gets a "from <nick_name>" discussion line, type 7 gets fund name plus
                    // fund code, and others get the first text piece passed through sub40.
                    shareAuthor = if (item.article == 0) {
                        "来自 " + item.userInfo!!.nick_name + " 的讨论"
                    } else if (item.article == 7) {
                        item.userInfo!!.fund_name + item.userInfo!!.fund_code
                    } else {
                        item.image_text[0].name.sub40()
                    }
                } catch (e: Exception) {
                    // Any exception, such as a null userInfo or an empty image_text list, falls
                    // back to a fixed default subtitle.
                    shareAuthor = "财友汇"
                }
                //如果图片加载失败将会默认分享
                val getBitmap = GlideUtils.getBitmapFromUrl(
                    context,
                    item.image_url,
                    object : GlideUtils.BitmapLoadListener {
                        // Loaded image path: shares with the downloaded bitmap as the thumbnail.
                        override fun onBitmapLoaded(bitmap: Bitmap) {
                            shareUtils?.shareUrl(
                                item.share_link,
                                shareTitle.trim(),
                                bitmap, shareAuthor, 0, statemodel.previous_act
                            )
                        }

                        // Failed image load path: shares with the bundled share_icon thumbnail
                        // instead.
                        override fun onBitmapLoadFailed() {
                            val thumb: Bitmap = BitmapFactory.decodeResource(
                                context.resources,
                                R.mipmap.share_icon, null
                            )
                            shareUtils?.shareUrl(
                                item.share_link,
                                shareTitle.trim(),
                                thumb, shareAuthor, 0, statemodel.previous_act
                            )
                        }
                    })
                // getBitmapFromUrl returns false when no load was started; the share then goes out
                // at once with the default icon, since no callback will follow.
                if (!getBitmap) {
                    val thumb: Bitmap = BitmapFactory.decodeResource(
                        context.resources,
                        R.mipmap.share_icon, null
                    )
                    shareUtils!!.shareUrl(
                        item.share_link,
                        shareTitle.trim(), thumb, shareAuthor, 0, statemodel.previous_act
                    )
                }
                // shareTools and dismiss run right after the share is started, without waiting for
                // the image callbacks.
                statemodel.shareTools()
                sharepop.dismiss()
            }
            // Same as branch 1 but passes scene 1 to shareUrl; the variables carry a trailing
            // underscore only to keep them distinct.
            2 -> {
                var shareTitle_ = ""
                var shareContent_ = ""
                if (item.article != 0 && item.article != 7) {
                    shareTitle_ = item.title
                } else {
                    item.image_text.forEach {
                        if (!it.name.startsWith("#") || it.is_click != "1")
                            shareTitle_ += it.name
                    }
                }
                try {
                    shareContent_ = if (item.article == 0) {
                        "来自 " + item.userInfo!!.nick_name + " 的讨论"
                    } else if (item.article == 7) {
                        item.userInfo!!.fund_name + item.userInfo!!.fund_code
                    } else {
                        item.image_text[0].name.sub40()
                    }
                } catch (e: Exception) {
                    shareContent_ = "财友汇"
                }

                //如果图片加载失败将会默认分享
                val getBitmap_ = GlideUtils.getBitmapFromUrl(
                    context,
                    item.image_url,
                    object : GlideUtils.BitmapLoadListener {
                        override fun onBitmapLoaded(bitmap: Bitmap) {
                            shareUtils?.shareUrl(
                                item.share_link,
                                shareTitle_.trim(),
                                bitmap, shareContent_, 1, statemodel.previous_act
                            )
                        }

                        override fun onBitmapLoadFailed() {
                            val thumb: Bitmap = BitmapFactory.decodeResource(
                                context.resources,
                                R.mipmap.share_icon, null
                            )
                            shareUtils?.shareUrl(
                                item.share_link,
                                shareTitle_.trim(),
                                thumb, shareContent_, 1, statemodel.previous_act
                            )
                        }
                    })
                if (!getBitmap_) {
                    val thumb_: Bitmap = BitmapFactory.decodeResource(
                        context.resources,
                        R.mipmap.share_icon, null
                    )
                    shareUtils!!.shareUrl(
                        item.share_link,
                        shareTitle_.trim(), thumb_, shareContent_, 1, statemodel.previous_act
                    )
                }
                statemodel.shareTools()
                sharepop.dismiss()
            }
            // The toast reports whether SystemUtil.copyStr put share_link on the clipboard.
            3 -> {
                //复制链接
                ToastUtils.show(
                    if (SystemUtil.copyStr(
                            context,
                            item.share_link
                        )
                    ) "复制成功" else "复制失败"
                )
                sharepop.dismiss()
            }
        }
    }

    /**
     * Inserts a picked label at the cursor (setTopic status 1), converting tagId, tagType and
     * tagLable with toString, so a null field becomes the text "null".
     */
    fun setTopData(
        it: Label,
        et: MentionEditText,
        cl: View,
        context: Context
    ) {
        // Status 1 means insert at the cursor, not replace the first topic.
        setTopic(
            1,
            it.tagId.toString(),
            it.tagType.toString(),
            it.tagLable.toString(),
            et
        )
        // Only when cl is visible does the editor regain focus and show the keyboard, after 500 ms
        // so the insertion and layout settle first.
        if (cl.visibility == View.VISIBLE) {
            et.postDelayed({
                et.requestFocus()
                KeyBoardUtils.openKeybord(et, context)
            }, 500)
        }

    }

    /**
     * Uploads the image at position i of the grid adapter. It builds a dated object key, records
     * half of the image's size under the file name in selectImgMap, re-encodes the compressed file
     * to JPEG bytes, and hands them to OssUtils.uploadImage.
     */
    fun upFile(
        rladapter: GridImageAdapter,
        context: Activity,
        i: Int,
        selectImgMap: HashMap<String, String>,
        outils: OssUtils
    ) {
        val calendar: Calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH counts from 0, so +1 gives 1 to 12; folders are not zero-padded (month 3
        // gives "3", not "03").
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        // A 13-character random name keeps two uploads on the same day from colliding in the same
        // folder.
        val rand: String = Utils.getRandom(13)
        val imgPath = rladapter.data[i]
        val fileName: String = imgPath.fileName
        // The extension is the text after the last '.', e.g. "IMG_1.png" gives "png"; a name
        // without a dot yields the whole name.
        val ext = fileName.split(".").last()
        // 最终名称
        val finalName = "$rand" + "." + ext
        // Resulting key shape is app/cy/android/<year>/<month>/<day>/<rand>.<ext>.
        val fileNameX = "app/cy/android/$year/$month/$day/$finalName"
        // The map key is just the final name, and the value is integer-halved width and height,
        // e.g. 1081x1920 gives "540,960".
        selectImgMap[fileNameX.split("/").last()] =
            "${imgPath.width / 2}" + "," + "${imgPath.height / 2}"
        // 组装
        val stream = ByteArrayOutputStream()
        // compressPath must point to a decodable image file, because the bitmap is used without a
        // null check on the next line.
        val image = BitmapFactory.decodeFile(imgPath.compressPath)
        // Bytes are always JPEG at quality 100, even when the key's extension is png or webp.
        image.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val byteArray = stream.toByteArray()
        outils.uploadImage(
            context, i, fileNameX, byteArray
        )
    }

    /**
     * Appends one rich-text piece s to txt, wrapping clickable pieces in invisible Unicode markers
     * (U+200B zero-width space, U+200D zero-width joiner, U+200E left-to-right mark). Link pieces
     * are queued in canmap, and the name is mapped to its link in map for click lookups.
     */
    fun detailInit(
        s: commentTexts,
        canmap: LinkedList<String>,
        txt: StringBuffer,
        map: HashMap<String, String>
    ) {
        // A null name leaves txt, canmap and map untouched.
        if (s.name == null) return
        //去除空行
        var strb = StringBuffer()
        strb.append(s.name)
        // Repeats until no double newline remains: "a\n\n\n\nb" becomes "a\n\nb" and then "a\nb".
        while (strb.toString().contains("\n\n")) {
            val replaced = strb.toString().replace("\n\n", "\n")
            strb = StringBuffer()
            strb.append(replaced)
        }
        // "<br />" tags become newlines only after collapsing, so text made from them is not
        // collapsed again.
        val strb_txt: String = strb.toString().replace("<br />", "\n")
        strb = StringBuffer(strb_txt)
        // Only clickable pieces get markers; non-clickable text goes through the else branch at
        // the end.
        if (s.is_click == "1") {
            // The piece whose name equals the fixed link-label text is a link: its
            // "link^jump_type" is queued in canmap, and it is wrapped with U+200D and a
            // private-use character in front.
            if (s.name == "查看链接") {
                canmap.add(s.link + "^" + s.jump_type)

                // canmap and txt grow in step, so the nth link marker in txt pairs with the nth
                // canmap entry.
                txt.append("\u200D\uE9CB " + strb + " \u200D")
            } else if (s.name.startsWith("@")) {
                // Mentions are wrapped in U+200E on both sides.
                txt.append("\u200E" + strb + "\u200E")
            } else if (s.name.startsWith("#")) {
                    // Topics get U+200B plus U+200D appended after the text.
                    txt.append(strb.toString() + "\u200B\u200D")
            } else if (s.name.startsWith("$")) {
                // Symbol pieces drop their first and last characters: "$ABC$" becomes "ABC" and is
                // emitted as "$", U+200E, "ABC", "$", U+200E, U+200B.
                try {
                    // A one-character name "$" makes substring(1, 0) throw, which the catch turns
                    // into the raw name wrapped in U+200E plus U+200B.
                    val strb_symbol = s.name.substring(1, s.name.length - 1)
                    txt.append("$\u200E" + strb_symbol + "$\u200E\u200B")
                } catch (e: Exception) {
                    txt.append("\u200E" + s.name + "\u200E\u200B")

                }

            } else if (strb.toString()
                    .startsWith("#") && !strb.toString().endsWith("#")
            ) {
                txt.append(strb.toString() + "\u200B\u200D")
            } else {
                txt.append(strb.toString() + "\u200B")
            }
        } else {
            // Plain text has U+200B removed so ordinary content cannot carry the marker that
            // clickable pieces use.
            txt.append(strb.toString().replace("\u200B", ""))
        }
        // Every non-null piece is recorded, clickable or not, keyed by its trimmed name; a later
        // piece with the same trimmed name overwrites the earlier link.
        map[s.name.trim()] = s.link
    }

    /**
     * Builds an Lss from a comment, taking time from the caller instead of the bean and filling
     * the rest with fixed defaults.
     */
    fun lssInit(it: CommentsBean, time: String): Lss {
        // Positional arguments: image_info is passed twice, and the fixed false, empty lists, ""
        // and 0 sit at set positions, so any change to Lss's parameter order must be mirrored
        // here.
        return Lss(
            false, ArrayList(), it.commendUserInfo,
            it.commend_uid,
            it.comment_num, "", it.ip_sd,
            it.comment_text, 0, time, it.fund_person, it.fund_tag, it.group,
            it.id, it.image_info, it.image_info, it.image_url, it.is_hd, it.is_own,
            it.is_relay, it.is_shen, it.is_zan, it.last_id, it.parent_id,
            it.relay_id, it.show, it.state, it.state2, it.text_id, it.tool_info,
            it.type, it.uid, it.update_time, it.userInfo, it.zan_number, it.original_id,
            ArrayList(), null, null
        )
    }


    /**
     * Replaces tv's touch listener with a mention/link listener whose click handling is delegated
     * to AddListenerStateListener.
     */
    fun addListener(
        context: Activity,
        tv: TextView,
        map: HashMap<String, String>,
        stateviewmodel: StateViewModel,
        data: TextDetailBean?,
        status: Boolean, from: String
    ) {
        // One new listener per call, so calling this again on the same TextView replaces the
        // earlier one.
        val listener = ClickableTextViewMentionLinkOnTouchListener()

        // map is the name-to-link table that detailInit fills, so detailInit must run over the
        // text before clicks can resolve.
        listener.setOnClickStateListener(AddListenerStateListener(map, context, status, data, stateviewmodel, from))
        tv.setOnTouchListener(listener)
    }


    /**
     * Sets the theme from AuthUtils.getHConfig and opens auth with true as the first argument,
     * whereas createDialog passes false.
     */
    fun unBind(
        applicationContext: Context, openLoginAuthListener: OpenLoginAuthListener,
        oneKeyLoginListener: OneKeyLoginListener, other: BooleanLiveData
    ) {
        OneKeyLoginManager.getInstance().setAuthThemeConfig(
            AuthUtils().getHConfig(
                applicationContext,
                other
            ), null
        )
        // setAuthThemeConfig is called right before openLoginAuth, so the page opened uses this
        // method's theme rather than one left by an earlier call.
        OneKeyLoginManager.getInstance().openLoginAuth(true, openLoginAuthListener, oneKeyLoginListener)

    }


    /**
     * Same sequence as unBind but with AuthUtils.getMainConfig as the theme.
     */
    fun unLogin(
        applicationContext: Context, openLoginAuthListener: OpenLoginAuthListener,

        oneKeyLoginListener: OneKeyLoginListener, other: BooleanLiveData
    ) {
        OneKeyLoginManager.getInstance().setAuthThemeConfig(
            AuthUtils().getMainConfig(applicationContext, other), null
        )
        OneKeyLoginManager.getInstance().openLoginAuth(true, openLoginAuthListener, oneKeyLoginListener)

    }


    /**
     * Offers to restore a saved post draft. The draft is stored as JSON in SharedPreferences under
     * the user's account plus "_ports"; an empty value means there is nothing to restore.
     */
    fun haveLocation(
        context: Activity,
        etAddPorts: MentionEditText,
        tvTopicState: TextView,
        rvAddPic: RecyclerView,
        rladapter: GridImageAdapter,
        circleFileList: ArrayList<SelectFileBean>,
        fileadapter: PortsSelectFileAdapter
    ) {
        // The try covers reading the draft and showing the dialog; the button lambdas run later,
        // outside it.
        try {
            // The "${...}" template turns whatever getParam returns into a String.
            var saveStr = "${
                SharedPreferencesUtils.getParam(
                    context, CacheUtil.getUser()!!.account + "_ports", ""
                )
            }"
            // Any non-empty saved value triggers the prompt; the JSON is parsed only after the
            // user confirms.
            if (saveStr.isNotEmpty()) {

                val builder: RoundCornerDialog.Builder = RoundCornerDialog.Builder(context)
                builder.message = "是否继续上次的操作"
                // Declining clears the stored draft, so the prompt will not appear again for it.
                builder.setNegativeButton(
                    "取消"
                ) { v: View? ->
                    builder.dismiss()
                    // Writing "" rather than removing the key works because the check above treats
                    // an empty value as no draft.
                    SharedPreferencesUtils.setParam(
                        context,
                        CacheUtil.getUser()!!.account + "_ports",
                        ""
                    )
                }

                // Confirming reads the draft again and rebuilds the editor contents; the key is
                // not cleared on this path.
                builder.setPositiveButton(
                    "确定"
                ) {

                    builder.dismiss()
                    val gson = Gson()
                    val bean = gson.fromJson("${
                                SharedPreferencesUtils.getParam(
                                    context, CacheUtil.getUser()!!.account + "_ports", ""
                                )
                            }"
                                .replace("\\u003c", "<")
                                .replace("\\u003e", ">")
                                .replace("\\u003d", "=")
                                .replace("\\u0027", "'")
                        , RamBean::class.java)
                    // Content items are replayed in saved order, so labels and plain text come
                    // back in their original sequence.
                    bean.content.forEach {
                        // Items with an id are labels; items without one are plain text appended
                        // as-is.
                        if (it.id.isNotEmpty()) {
                            //topic
                            if (it.type == "6") {
                                // A saved topic is restored only when the screen was not opened
                                // with a "circle" or "theme_id" extra, so a preset topic is not
                                // overwritten.
                                if (context.intent.getStringExtra("circle") == null && context.intent.getStringExtra(
                                        "theme_id"
                                    ) == null
                                ) {
                                    // Topic items replace the first topic (status 0) with '#'
                                    // stripped, e.g. "#Funds#" becomes "Funds".
                                    setTopic(
                                        0,
                                        it.id, it.type,
                                        it.content.replace("#", ""), etAddPorts
                                    )
                                    tvTopicState.text = "#更换话题"
                                }
                            } else {

                                // Other label types are inserted at the cursor (status 1) with '$'
                                // stripped.
                                setTopic(
                                    1,
                                    it.id, it.type,
                                    it.content.replace("$", ""), etAddPorts
                                )
                                tvTopicState.text = "#选择话题"
                            }
                        } else {
                            // append adds to the end of the editor text, after any labels already
                            // placed.
                            etAddPorts.append(it.content)
                        }
                    }
                    // The image grid is shown only when the draft has images; attachments are
                    // added to circleFileList and to the file adapter.
                    rvAddPic.isVisible = bean.imgs.size > 0
                    rladapter.setList(bean.imgs)
                    circleFileList.addAll(bean.files)
                    fileadapter.setList(bean.files)
                    rladapter.notifyDataSetChanged()
                }
                builder.createTwoButtonDialog()
                builder.show(context)
            }
        } catch (e: Exception) {
            // On any exception while reading or showing, the method returns without a prompt and
            // leaves the stored draft in place.
            return
        }


    }

    /**
     * Configures the editor from the "sing" intent extra: values "0" to "3" lock the top row and
     * hide llList, and any other value, including null, changes nothing. The extras each case
     * reads are dereferenced with !!, so a missing one throws.
     */
    fun singType(
        context: Activity,
        mDatabind: ActivityAddPortsNewBinding,
        load: LoadingAddDialog
    ) {
        // tp must parse as an Int, or toInt() throws in cases "0", "1" and "3".
        when (context.intent.getStringExtra("sing")) {
            "0" -> {
                mDatabind.rlTop.setClickable(false)
                mDatabind.rlTop.setFocusable(false)
                mDatabind.llList.visibility = View.GONE
                mDatabind.ivRight.visibility = View.VISIBLE
                // id is passed for both of the first two ResultCircleTag arguments.
                circleTag.setValue(
                    ResultCircleTag(
                        context.intent.getStringExtra("id")!!,
                        context.intent.getStringExtra("id")!!,
                        context.intent.getStringExtra("tag_name")!!,
                        0,
                        context.intent.getStringExtra("tp")!!.toInt()
                    )
                )
            }
            "1" -> {
//基金话题
            mDatabind.rlTop.setClickable(false)
            mDatabind.rlTop.setFocusable(false)
                mDatabind.llList.visibility = View.GONE
                mDatabind.ivRight.visibility = View.VISIBLE

                circleTag.setValue(
                    ResultCircleTag(
                        context.intent.getStringExtra("id")!!,
                        context.intent.getStringExtra("id")!!,
                        context.intent.getStringExtra("tag_name")!!,
                        0,
                        context.intent.getStringExtra("tp")!!.toInt()
                    )
                )
                // Case "1" also loads the theme through the gd_id/gd_code overload, whose result
                // arrives on getTheme.
                getTheme(
                    context.intent.getStringExtra("sing_id")!!,
                    context.intent.getStringExtra("fund_code")!!
                )
            }
            "2" -> {
                // Case "2" shows the loading dialog before getText starts; closing it is left to
                // whoever observes getText.
                load.show()
                mDatabind.rlTop.setClickable(false)
                mDatabind.rlTop.setFocusable(false)

                mDatabind.llList.visibility = View.GONE
                mDatabind.ivRight.visibility = View.VISIBLE
                getText(
                    context.intent.getStringExtra("id")!!
                )
            }
            "3" -> {
                // Case "3" matches "0" except that ivRight is not made visible.
                mDatabind.rlTop.setClickable(false)
                mDatabind.rlTop.setFocusable(false)
                mDatabind.llList.visibility = View.GONE
                circleTag.setValue(
                    ResultCircleTag(
                        context.intent.getStringExtra("id")!!,
                        context.intent.getStringExtra("id")!!,
                        context.intent.getStringExtra("tag_name")!!,
                        0,
                        context.intent.getStringExtra("tp")!!.toInt()
                    )
                )
            }

        }
    }

    /**
     * Completes a login: stores data in the local database, caches it as the current user, closes
     * the one-key auth page, signals loginState, and refreshes profile info.
     */
    fun userInsert(context: Activity, data: LoginBean, loginState: BooleanLiveData) {
        // The !! means a null database instance throws here, before anything is cached.
        val dao = JQDatabase.getInstance(context)!!
        JQDBUtils.iouSql(dao, data)
        // The user-list query runs on a new plain thread, off the calling thread, and its result
        // is not used here.
        Thread {
            val db = JQDatabase.getInstance(context)
            val userListDao: UserListDao = db!!.userListDao()!!
            userListDao.getUserBySelect()
        }.start()
        // The user is cached before getInfo runs; otherwise getInfo would see no user and post
        // null.
        CacheUtil.setUser(data)


        // The auth page is closed before loginState is set, so observers react after it has been
        // finished.
        OneKeyLoginManager.getInstance().finishAuthActivity()
        loginState.setValue(true)
        // A null fragment sends the profile refresh through the ViewModel-scoped requestNoCheck
        // branch.
        getInfo(null)
    }

}
