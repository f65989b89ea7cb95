/*
 * Builds and switches the main screen's tab views and sends its server requests. Each tab view is
 * inflated from tab_item_view and holds a text, an image and a Lottie view, and the tab methods
 * show either the text-and-image pair or the Lottie view inside a tab's customView. Tab icons come
 * from URLs in stateViewModel.tabList and load off the main thread through DownloadImageTask. Each
 * request method fills a TreeMap of parameters and hands it to requestNoCheck, whose ResultState
 * lands in one of the MutableLiveData fields near the end. initState must run before
 * changeTabSelect or changeTabNormal, because both read the lateinit stateViewModel.
 */
package pelvero.app.chen.ui.page.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.airbnb.lottie.LottieAnimationView
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.Objects
import java.util.TreeMap

import pelvero.app.chen.R
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.dao.UserListDao
import pelvero.app.chen.databinding.ActivityMainBinding
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ChangeWxBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.model.MedalAlertBean
import pelvero.app.chen.model.MsgNumBean
import pelvero.app.chen.model.Payload
import pelvero.app.chen.model.RecommendBean
import pelvero.app.chen.model.WxBoundBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.ui.page.accountnumber.AccountNumberActivity
import pelvero.app.chen.ui.page.classList.ClassListActivity
import pelvero.app.chen.ui.page.edittools.EditToolsActivity
import pelvero.app.chen.ui.page.newclassList.NewClassListActivity
import pelvero.app.chen.ui.page.setting.SettingActivity
import pelvero.app.chen.ui.page.tools.ToolsActivity
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.ui.page.zbList.ZbListActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.StateViewModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class MainViewModel : BaseViewModel() {
    /**
     * Reading this before initState has run throws UninitializedPropertyAccessException.
     */
    lateinit var stateViewModel: StateViewModel

    fun initState(state: StateViewModel) {
        stateViewModel = state
    }
    var pageid = ""
    var clickgoid = ""
    var clickdismissid = ""
    var openPhone = true
    var canSlide = BooleanLiveData()
    var close = BooleanLiveData()
    var loginOther = BooleanLiveData()
    var bind = BooleanLiveData()
    var phone = ""
    var isPhoneBound = true
    var hasNum = 1
    var boundOrLogin = BooleanLiveData() // 绑定手机 或 登录
    var circleTop = IntLiveData()
    var slide = IntLiveData()

    var homePage = IntLiveData()
    var homeTopPage = IntLiveData()
    var selectItem = IntLiveData()

    /**
     * Inflates a tab view with no parent, so it is returned detached for the caller to attach to a
     * tab. The Lottie view always gets a 10dp top margin, converted to pixels for this screen.
     */
    @SuppressLint("StaticFieldLeak")
    fun getTabView(context: Activity, id: Int, title: String?, image_src: String): View {
        val view = LayoutInflater.from(context).inflate(R.layout.tab_item_view, null)
        val textview = view.findViewById<TextView>(R.id.textview)
        val imageview = view.findViewById<ImageView>(R.id.imageview)
        val lav = view.findViewById<LottieAnimationView>(R.id.lav)
        AbScreenUtils.setMargins(lav, 0, AbScreenUtils.dp2px(context, 10f), 0, 0)
        textview.text = title

        // id 1 shows only the Lottie view, parked on its first frame. Every other id keeps text
        // and image and loads image_src into the image.
        if (id == 1) {
            textview.visibility = View.GONE
            imageview.visibility = View.GONE
            lav.visibility = View.VISIBLE
            // Cancels any running playback first, so the animation cannot move the frame away from
            // the progress set next.
            if (lav.isAnimating) {
                lav.cancelAnimation()
            }
            lav.progress = 0F // 显示初始帧
        } else {
            // Runs asynchronously, so the view is returned before its icon arrives. A URL that
            // fails to load leaves the image empty.
            DownloadImageTask(imageview).execute(image_src)
        }
        return view
    }

    var lifeFirst = true
    var oneKeyLogin = BooleanLiveData()

    /**
     * Despite its name, this reveals the text and image and hides the Lottie view. The !! throws
     * if the tab has no custom view.
     */
    fun hide(tab: TabLayout.Tab) {

        val contentView = tab.customView
        val textView = contentView!!.findViewById<TextView>(R.id.textview)
        val imageview = contentView.findViewById<ImageView>(R.id.imageview)
        val lav = contentView.findViewById<LottieAnimationView>(R.id.lav)
        textView.visibility = View.VISIBLE
        imageview.visibility = View.VISIBLE
        lav.visibility = View.GONE
    }

    /**
     * Hides the Lottie view first. Position 0 then goes through selectPage, which shows the Lottie
     * view again. Any other position shows the selected icon, icon_yes, for that index in tabList,
     * so the index must be within that list. The text turns red_25 in both cases.
     */
    @SuppressLint("StaticFieldLeak")
    fun changeTabSelect(tab: TabLayout.Tab, context: Activity) {

        val contentView = tab.customView
        val textView = contentView!!.findViewById<TextView>(R.id.textview)
        val imageview = contentView.findViewById<ImageView>(R.id.imageview)
        val lav = contentView.findViewById<LottieAnimationView>(R.id.lav)
        lav.visibility = View.GONE
        if (tab.position == 0) {
            selectPage(tab)
        } else {
            imageview.visibility = View.VISIBLE
            val img = stateViewModel.tabList[tab.position].icon_yes
            DownloadImageTask(imageview).execute(img)
        }
        textView.setTextColor(context.resources.getColor(R.color.red_25))
    }

    /**
     * Loads the unselected icon, icon_no, for the tab's index, greys the text and shows it. The
     * image and Lottie visibility are left as they are.
     */
    @SuppressLint("StaticFieldLeak")
    fun changeTabNormal(context: Activity, tab: TabLayout.Tab) {
        val contentView = tab.customView
        val textView = contentView!!.findViewById<TextView>(R.id.textview)
        val imageview = contentView.findViewById<ImageView>(R.id.imageview)
        val img = stateViewModel.tabList[tab.position].icon_no
        DownloadImageTask(imageview).execute(img)
        textView.setTextColor(context.resources.getColor(R.color.gray_99))
        textView.visibility = View.VISIBLE
    }

    /**
     * Does nothing while lifeFirst is true. Otherwise it always swaps the tab to its Lottie
     * view, but only plays the animation when CacheUtil.page is not 2. State 1 plays forward from
     * progress 1 at normal speed. State 2 plays in reverse at double speed from progress 0. Any
     * other state plays with whatever progress and speed the view already has.
     */
    fun showAnimTabState(state: Int, tab: TabLayout.Tab) {
        if (lifeFirst) {
            return
        }
        val contentView = tab.customView
        val imageview = contentView!!.findViewById<ImageView>(R.id.imageview)
        val textView = contentView.findViewById<TextView>(R.id.textview)
        val lav = contentView.findViewById<LottieAnimationView>(R.id.lav)
        imageview.visibility = View.GONE
        textView.visibility = View.GONE
        lav.visibility = View.VISIBLE
        if (CacheUtil.page != 2) {
            when (state) {
                1 -> {
                    lav.progress = 1F
                    lav.speed = 1F
                }

                2 -> {
                    lav.progress = 0F // 显示初始帧
                    lav.speed = -2F // 反向播放
                }
                else -> {}
            }
            if (lav.isAnimating) {
                lav.cancelAnimation()
            }
            lav.playAnimation()
        }
    }

    /**
     * Shows only the Lottie view and sets its frame from CacheUtil.pageState for the current
     * CacheUtil.page, without playing it. For example, a state of "1" jumps to the last frame and
     * "2" to the first. Any other value leaves the progress unchanged.
     */
    fun selectPage(tab: TabLayout.Tab) {
        val view = tab.customView
        val imageview = view!!.findViewById<ImageView>(R.id.imageview)
        val textView = view.findViewById<TextView>(R.id.textview)
        val lav = view.findViewById<LottieAnimationView>(R.id.lav)
        imageview.visibility = View.GONE
        textView.visibility = View.GONE
        lav.visibility = View.VISIBLE
        if (CacheUtil.pageState[CacheUtil.page] == "1") {
            lav.progress = 1F
        } else if (CacheUtil.pageState[CacheUtil.page] == "2") {
            lav.progress = 0F
        }
    }

    /**
     * While false, getAd returns before sending anything.
     */
    var closeAd = true
    var msgCount = 0
    /**
     * With no cached user the authtoken falls back to an empty string, so the request is still
     * sent. The result goes to replyNum.
     */
    fun getReplyNum_2() {
        // A TreeMap keeps its keys in sorted order, so the parameters are always iterated
        // alphabetically, for example act_time before authtoken.
        val map = TreeMap<String, Any>()
        map["authtoken"] = CacheUtil.user?.authtoken ?: ""
        requestNoCheck(
            { getReplyNum(map) }, replyNum
        )
    }

    /**
     * act_time is the current time in milliseconds. The result goes to medalAlert.
     */
    fun getMedal() {
        val map = TreeMap<String, Any>()
        map["act_time"] = System.currentTimeMillis()
        map["authtoken"] = CacheUtil.user?.authtoken ?: ""
        requestNoCheck(
            { getMedalRequest(map) }, medalAlert
        )
    }

    /**
     * Requests the ad at most once per ViewModel. Once appAd holds any value, whatever its state,
     * later calls return early.
     */
    fun getAd() {
        try {
            if (appAd.value != null)
                return
        } catch (e: Exception) {
        }
        if (!closeAd) {
            return;
        }
        val map = TreeMap<String, Any>()
        map["act_time"] = System.currentTimeMillis()
        map["authtoken"] = CacheUtil.user?.authtoken ?: ""
        requestNoCheck(
            { getAdRequest(map) }, appAd
        )
    }

    /**
     * The result goes to msg.
     */
    fun getMsgNum() {
        val map = TreeMap<String, Any>()
        map["act_time"] = System.currentTimeMillis()
        map["authtoken"] = CacheUtil.user?.authtoken ?: ""
        requestNoCheck(
            { getMsgNum(map) }, msg
        )
    }

    /**
     * Shares the login LiveData with registerWithPhoneUser, registeruser and oneKeyLogin, so an
     * observer of login cannot tell which of these produced a result.
     */
    fun registerWithNumberUser(uid: String, pwd: String) {
        val map = TreeMap<String, Any>()
        map["account"] = uid
        // jq_cid is read from CacheUtil.cId each time a request is built, in every method that
        // sends it.
        map["jq_cid"] = CacheUtil.cId
        map["password"] = pwd
        requestNoCheck(
            { registerWithNumberUser(map) }, login
        )

    }
    fun registerWithPhoneUser(phone: String, pwd: String) {
        val map = TreeMap<String, Any>()
        map["phone"] = phone
        map["jq_cid"] = CacheUtil.cId
        map["password"] = pwd
        requestNoCheck(
            { registerWithPhoneUser(map) }, login
        )

    }
    /**
     * ts is a millisecond timestamp sent as a string. phone_token, phone and code are added only
     * when non-empty, but authtoken is always sent. For example, bindphone("", "p", "c") sends ts,
     * phone, code and authtoken. The result goes to the bindphone field, not to login.
     */
    fun bindphone(phone_token: String, phone: String, code: String) {
        val map = TreeMap<String, Any>()
        map["ts"] = System.currentTimeMillis().toString()
        if (phone_token.isNotEmpty()) {
            map["phone_token"] = phone_token
        }
        if (phone.isNotEmpty()) {
            map["phone"] = phone
        }
        if (code.isNotEmpty()) {
            map["code"] = code
        }
        map["authtoken"] = CacheUtil.user?.authtoken ?: ""
        requestNoCheck(
            { bindphoneRequest(map) }, bindphone
        )
    }

    /**
     * Sends only the phone, with no authtoken. The result type carries a list of the payload.
     */
    fun sendcode(phone: String) {
        val map = TreeMap<String, Any>()
        map["phone"] = phone
        requestNoCheck(
            { sendcode(map) }, sendcode
        )
    }

    /**
     * wx_type is fixed at "2". The result goes to loginwx, not to login, so observers of login do
     * not see this path.
     */
    fun registerwx(code: String) {
        val map = TreeMap<String, Any>()
        map["wx_type"] = "2"
        map["code"] = code
        map["jq_cid"] = CacheUtil.cId
        requestNoCheck(
            { registerwx(map) }, loginwx
        )
    }

    /**
     * account, password and ss are always sent as empty strings, so only phone, code and jq_cid
     * vary between calls.
     */
    fun registeruser(phone: String, code: String) {
        val map = TreeMap<String, Any>()
        map["phone"] = phone
        map["account"] = ""
        map["code"] = code
        map["jq_cid"] = CacheUtil.cId
        map["password"] = ""
        map["ss"] = ""
        requestNoCheck(
            { registeruser(map) }, login
        )
    }

    /**
     * The result goes to getMsg, a separate LiveData from replyNum, although both carry
     * HotStatesBean.
     */
    fun getMsg_2() {
        val map = TreeMap<String, Any>()
        map["authtoken"] = CacheUtil.user?.authtoken ?: ""
        requestNoCheck(
            { getMsg(map) }, getMsg
        )
    }

    var getSearchTagsObserver: Observer<ResultState<BaseBean<RecommendBean>>>? = null

    /**
     * changeWx and changePhone post separate LiveData of the same ChangeWxBean type, so each
     * observer needs to watch its own field.
     */
    fun changeWx(uid_wx: String) {
        val map = TreeMap<String, Any>()
        map["uid_wx"] = uid_wx
        map["authtoken"] = CacheUtil.user?.authtoken ?: ""
        requestNoCheck(
            { changeWxRequest(map) }, changeWx
        )
    }

    fun changePhone(phone_uid: String) {
        val map = TreeMap<String, Any>()
        map["phone_uid"] = phone_uid
        map["authtoken"] = CacheUtil.user?.authtoken ?: ""
        requestNoCheck(
            { changePhoneRequest(map) }, changePhone
        )
    }

    /**
     * Sends the authtoken together with the code. The result goes to bindwx.
     */
    fun bindwx(code: String) {
        val map = TreeMap<String, Any>()
        map["authtoken"] = CacheUtil.user?.authtoken ?: ""
        map["code"] = code
        requestNoCheck(
            { bindwxRequest(map) }, bindwx
        )
    }

    /**
     * Sends the phone_token with jq_cid but no authtoken. The result goes to login.
     */
    fun oneKeyLogin(phone_token: String) {
        val map = TreeMap<String, Any>()
        map["phone_token"] = phone_token
        map["jq_cid"] = CacheUtil.cId
        requestNoCheck(
            { oneKeyLogin(map) }, login
        )
    }
    var firstOpen = false
    /**
     * The stateViewModel parameter shadows the field of the same name, and this method uses only
     * the parameter.
     */
    fun userInsert(
        context: Activity,
        stateViewModel: StateViewModel,
        data: LoginBean,
        loginState: BooleanLiveData
    ) {
        // The !! throws NullPointerException if getInstance returns null. iouSql runs on the
        // calling thread, while the getUserBySelect query below runs on a new thread.
        val db: JQDatabase = JQDatabase.getInstance(context)!!
        JQDBUtils.iouSql(db, data)
        Thread {
            val db: JQDatabase = JQDatabase.getInstance(context)!!
            val userListDao: UserListDao = db.userListDao()!!
            userListDao.getUserBySelect()
        }.start()
        // The user is cached before getInfo is called. Requests built afterwards by this class
        // then send the new authtoken.
        CacheUtil.user = data
        OneKeyLoginManager.getInstance().finishAuthActivity()
        // LiveData.value may only be set on the main thread, so this method has to be called from
        // the main thread.
        loginState.value = true
        stateViewModel.getInfo()
    }

    var adShow = true

    /**
     * Converts the string map into a Payload by serializing it to JSON with Gson and parsing it
     * back. Gson coerces numeric strings, so a jump_type of "21" becomes 21. An unknown jump_type
     * or page_id starts nothing.
     */
    fun pushHandle(params: Map<String, String>, context: Activity) {
        val push: Payload =
            Gson().fromJson(Gson().toJson(params), Payload::class.java)
        when (push.jump_type) {
            1 -> { // 外链
                val intent = Intent(context, WebviewActivity::class.java)
                intent.putExtra(
                    "url", if (push.url.startsWith("http")) push.url else ApiService.WEB_URL + push.url
                )
                intent.putExtra(
                    "push_notice_id", push.push_notice_id
                )

                context.startActivity(intent)
            }
            // For jump_type 21, page_id chooses the target screen, from 1 to 9.
            21 -> {
                when (push.page_id) {
                    1 -> {
                        val intent = Intent(context, VideoActivity::class.java)
                        intent.putExtra("v_id", push.v_id)
                        // VideoActivity receives type_params under the key "type", not
                        // "type_params".
                        intent.putExtra("type", push.type_params)
                        intent.putExtra("video_id", push.video_id)
                        intent.putExtra("dec_id", push.d_id)
                        intent.putExtra("push_notice_id", push.push_notice_id)
                        context.startActivity(intent)
                    }
                    2 -> {
                        val intent = Intent(context, ToolsActivity::class.java)
                        // ToolsActivity is opened from page_id 2 with from set to "home", and from
                        // page_id 6 with from set to "video".
                        intent.putExtra("from", "home")
                        intent.putExtra("push_notice_id", push.push_notice_id)
                        context.startActivity(intent)
                    }
                    3 -> {
                        val intent = Intent(context, EditToolsActivity::class.java)
                        intent.putExtra("push_notice_id", push.push_notice_id)
                        context.startActivity(intent)

                    }
                    4 -> {
                        val intent = Intent(context, SettingActivity::class.java)
                        intent.putExtra("push_notice_id", push.push_notice_id)
                        context.startActivity(intent)
                    }
                    5 -> {
                        val intent =
                            Intent(context, AccountNumberActivity::class.java)
                        intent.putExtra("push_notice_id", push.push_notice_id)
                        context.startActivity(intent)
                    }
                    6 -> {
                        val intent = Intent(context, ToolsActivity::class.java)
                        intent.putExtra("push_notice_id", push.push_notice_id)
                        intent.putExtra("from", "video")
                        context.startActivity(intent)
                    }
                    7 -> {
                        val intent = Intent(context, ZbListActivity::class.java)
                        intent.putExtra("push_notice_id", push.push_notice_id)
                        intent.putExtra("name", push.name)
                        intent.putExtra("type_params", push.type_params)
                        context.startActivity(intent)
                    }
                    8 -> {
                        val intent = Intent()
                        intent.putExtra("push_notice_id", push.push_notice_id)
                        intent.putExtra("name", push.name)
                        intent.putExtra("type", push.type_params)
                        // Only a type_params of exactly "1" opens ClassListActivity. Any other
                        // value, including null, opens NewClassListActivity.
                        if (push.type_params == "1") {
                            intent.setClass(context, ClassListActivity::class.java)
                        } else {
                            intent.setClass(context, NewClassListActivity::class.java)
                        }
                        context.startActivity(intent)
                    }
                    9 -> {
                        val intent = Intent(context, WebviewActivity::class.java)
                        intent.putExtra(
                            "url", if (push.url.startsWith("http")) push.url else ApiService.WEB_URL + push.url
                        )
                        intent.putExtra("push_notice_id", push.push_notice_id)
                        context.startActivity(intent)
                    }

                }
            }

        }
    }

    /**
     * An empty url_new hides the clNew panel. Any other value shows it.
     */
    fun showNew(mDatabind: ActivityMainBinding,     stateViewModel: StateViewModel) {
        mDatabind.clNew.visibility = if (stateViewModel.url_new == "") View.GONE else View.VISIBLE
    }

    fun hideNew(mDatabind: ActivityMainBinding) {
        mDatabind.clNew.visibility = View.GONE
    }

    var exitTime: Long = 0
    var backClickObserver = BooleanLiveData()
    /**
     * Each of the LiveData fields below receives the ResultState of exactly one request method in
     * this class, and login is the only one with several senders.
     */
    var bindphone: MutableLiveData<ResultState<BaseBean<WxBoundBean>>> = MutableLiveData()
    var sendcode: MutableLiveData<ResultState<BaseBean<ArrayList<Objects>>>> = MutableLiveData()
    var loginwx: MutableLiveData<ResultState<BaseBean<LoginBean>>> = MutableLiveData()
    var getMsg: MutableLiveData<ResultState<BaseBean<HotStatesBean>>> = MutableLiveData()
    var replyNum: MutableLiveData<ResultState<BaseBean<HotStatesBean>>> = MutableLiveData()

    var changeWx: MutableLiveData<ResultState<BaseBean<ChangeWxBean>>> = MutableLiveData()
    var changePhone: MutableLiveData<ResultState<BaseBean<ChangeWxBean>>> = MutableLiveData()
    var bindwx: MutableLiveData<ResultState<BaseBean<WxBoundBean>>> = MutableLiveData()
    var login: MutableLiveData<ResultState<BaseBean<LoginBean>>> = MutableLiveData()
    var appAd: MutableLiveData<ResultState<BaseBean<RecommendBean>>> = MutableLiveData()
    var medalAlert: MutableLiveData<ResultState<BaseBean<MedalAlertBean>>> = MutableLiveData()
    var msg: MutableLiveData<ResultState<BaseBean<MsgNumBean>>> = MutableLiveData()
    /**
     * An AsyncTask whose doInBackground runs on a worker thread and whose onPostExecute runs on
     * the main thread, where it sets the image. It holds the ImageView until it finishes.
     */
    @SuppressLint("StaticFieldLeak")
    private inner class DownloadImageTask(val img: ImageView) : AsyncTask<String, Void, Bitmap?>() {
        override fun doInBackground(vararg urls: String): Bitmap? {
            // Only the first URL is used. An empty or malformed URL throws inside the try block
            // below, so the task returns null.
            val url = urls[0]
            var mIcon: Bitmap? = null
            try {
                // System property fundapp.api (as in NetworkApi) sends the fetch, whatever its host, there.
                val inputStream = URL(System.getProperty("fundapp.api")?.let { url.replace(Regex("^https?://[^/]+/"), it) } ?: url).openConnection() as HttpURLConnection
                // disconnect runs in finally, so the connection is released even when reading or
                // decoding fails.
                try {
                    inputStream.setDoInput(true)
                    inputStream.connect()
                    val `is` = inputStream.getInputStream()
                    // use closes the stream after decoding. decodeStream returns null for data
                    // that is not an image.
                    mIcon = `is`.use { BitmapFactory.decodeStream(it) }
                } finally {
                    inputStream.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return mIcon
        }

        override fun onPostExecute(result: Bitmap?) {
            // 将 Bitmap 设置为 ImageView
            if (result != null) {
                img.setImageBitmap(result)
            }
        }
    }

}
