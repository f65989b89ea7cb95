/*
 * Shows a tools screen with a vertical list of tool categories and a horizontal tool strip, and
 * sends each tool tap to a web page, a protected book screen or a video page. The launch intent's
 * "from" value, or a JSON "extraMap" payload when one is present, decides whether the screen acts
 * as the home tools page or as a tutorial list, which sets its title, which views are visible and
 * which analytics page names are sent. ToolsViewModel LiveData is observed in createObserver, and
 * the shared statemodel's login and toolsupdate signals trigger reloads. Login and phone binding
 * open a one-key auth page first and fall back to LoginFragment, with the viewmodel's boundOrLogin
 * flag choosing between logging in and binding a phone. A connectivity receiver registered in
 * initView hides an error view and reloads data when the network comes back.
 */
package pelvero.app.chen.ui.page.tools

import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import java.util.HashMap
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityToolsBinding
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.Lists
import pelvero.app.chen.model.Payload
import pelvero.app.chen.model.UserList
import pelvero.app.chen.model.getCate
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopHotShare
import pelvero.app.chen.receiver.NetworkConnectChangedReceiver
import pelvero.app.chen.ui.adapter.ToolKindsAdapter
import pelvero.app.chen.ui.adapter.ToolsAdapter
import pelvero.app.chen.ui.adapter.ToolsUnLoginAdapter
import pelvero.app.chen.ui.fragment.login.LoginFragment
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.ui.page.bookfaceortouch.BookFaceOrTouchActivity
import pelvero.app.chen.ui.page.bookpassword.BookPassWordActivity
import pelvero.app.chen.ui.page.edittools.EditToolsActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.DevicesUtils
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.utils.WeChatShareUtils
import pelvero.app.chen.utils.WechatLoginUtils
import pelvero.app.chen.weights.AuthUtils
import pelvero.app.chen.weights.dialog.BaseAlertDialogBuilder
import pelvero.app.chen.weights.itemdecoration.RecyclerViewToolsSpacesItemDecoration
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Implements the callbacks of the login dialog, share popup, category adapter, one-key auth page,
 * one-key login button and network receiver, so each of those components calls straight back into
 * this activity.
 */
class ToolsActivity : BaseActivity<ToolsViewModel, ActivityToolsBinding>(), LoginFragment.onLoginClickListener,
    PopHotShare.ShareClickListener, ToolKindsAdapter.BottomImageStateClickListener, OpenLoginAuthListener,
    OneKeyLoginListener, NetworkConnectChangedReceiver.onNetworkStateListener {

    companion object {
        /**
         * Static handle to the live activity, set in initView; onDestroy clears it only while it
         * still points at that same instance, so destroying an older instance cannot wipe out a
         * newer one.
         */
        var instance: ToolsActivity? = null
    }


    /**
     * When this activity is alone in its task, closing it opens MainActivity so the user lands on
     * the main screen instead of leaving the app.
     */
    override fun finish() {
        super.finish()
        if (isTaskRoot) {
            startActivity(Intent(this@ToolsActivity, MainActivity::class.java))
        }
    }

    val viewmodel: ToolsViewModel by viewModels()
    /**
     * The "from" extra is converted with toString(), so a missing extra reaches the adapter as the
     * text "null" rather than as a null value.
     */
    val toolsadapter by lazy {
        ToolKindsAdapter(
            arrayListOf(),intent.getStringExtra("from").toString()
        )
    }
    /**
     * Filled from the first category in the cate response; the observers attach it to rvTools
     * after a login.
     */
    val adapter by lazy {
        ToolsAdapter(arrayListOf())
    }
    /**
     * Filled from the unLogintools response. Whichever of the two strip adapters is attached to
     * rvTools last is the one shown.
     */
    val adapterUnLogin by lazy {
        ToolsUnLoginAdapter(arrayListOf())
    }
    var loginPop: LoginFragment? = null
    /**
     * Registers the network receiver, picks the screen mode from the intent, logs a push click if
     * there is one, and wires the category list and strip decoration.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
        // The receiver is a lateinit field and must be assigned here, because onDestroy
        // unregisters it unconditionally.
        receiver = NetworkConnectChangedReceiver()
        receiver.setOnNetworkStateListener(this)
        var filter = IntentFilter()
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        filter.addAction("android.net.wifi.STATE_CHANGE")
        registerReceiver(receiver, filter)

        instance = this
        mDatabind.data = viewmodel
        mDatabind.click = ProxyClick()
        // A JSON "extraMap" payload takes priority over plain extras. A missing push_notice_id is
        // logged as an empty string here, while the plain-extra path below skips logging entirely.
        if (intent.getStringExtra("extraMap") != null) {
            var data = Gson().fromJson(intent.getStringExtra("extraMap"), Payload::class.java)
            statemodel.click("0001_App推送消息", data.push_notice_id?:"")
            // Example: from "home" gives "更多工具" with hide true; any other value, including a
            // missing one, gives "功能教程" with hide false.
            viewmodel.navigationText.value = if (data.from != "home") "功能教程" else "更多工具"
            viewmodel.hide.value = if (data.from != "home") false else true
        } else {
            // The push click is recorded only when the extra is present and non-empty.
            if (intent.getStringExtra("push_notice_id")!=null){
                if(intent.getStringExtra("push_notice_id")!!.length>0){
                    statemodel.click("0001_App推送消息", intent.getStringExtra("push_notice_id")!!)
                }
            }
            viewmodel.navigationText.value =
                if (intent.getStringExtra("from") != "home") "功能教程" else "更多工具"
            viewmodel.hide.value = if (intent.getStringExtra("from") != "home") false else true
        }
        // Tutorial mode hides rl1 and the divider and shows the more icon, which opens the share
        // popup through ProxyClick.more; home mode does the reverse.
        if (viewmodel.navigationText.value == "功能教程") {
            mDatabind.rl1.visibility = View.GONE
            mDatabind.v.visibility = View.GONE
            mDatabind.ivMore.visibility = View.VISIBLE
        } else {
            mDatabind.rl1.visibility = View.VISIBLE
            mDatabind.v.visibility = View.VISIBLE
            mDatabind.ivMore.visibility = View.GONE
        }
        // Registers this activity as the adapter's bottom-image listener, which is handled by
        // stateClickListener.
        mDatabind.rlKinds.init(LinearLayoutManager(this), toolsadapter).run {
            toolsadapter.setOnBottomImageStateClickListener(this@ToolsActivity)
        }


        var layout = LinearLayoutManager(this)
        layout.orientation = LinearLayoutManager.HORIZONTAL
        // The decoration is added here, before either strip adapter is attached by the observers
        // below; those observers only replace the layout manager and adapter.
        val map = HashMap<String, Int>()
        map["left_decoration"] = -16.toInt()
        mDatabind.rvTools.addItemDecoration(RecyclerViewToolsSpacesItemDecoration(map))
    }


    override fun onResume() {
        super.onResume()
        // Stores the start time in the viewmodel. onPause reports the elapsed time, so resuming at
        // 10,000 ms and pausing at 13,500 ms sends 3,500 under the same page name chosen here.
        viewmodel.time = System.currentTimeMillis()
        if (intent.getStringExtra("from") == "home") {
            statemodel.page("100010000_工具页")
        } else {
            statemodel.page("1000500055_直播-功能教程改")
        }
    }

    override fun onPause() {
        super.onPause()
        if (intent.getStringExtra("from") == "home") {
            statemodel.pageTime("100010000_工具页", System.currentTimeMillis() - viewmodel.time)
        } else {
            statemodel.pageTime("1000500055_直播-功能教程改", System.currentTimeMillis() - viewmodel.time)
        }
    }

    /**
     * Subscribes to the shared and screen-level LiveData. Every network response is unwrapped by
     * parseState, and only code 0 counts as success.
     */
    override fun createObserver() {
        // A true update signal reloads the tool data through downurl().
        statemodel.toolsupdate.observe(
            this
        ) {
            if (it){
                viewmodel.downurl()
            }
        }
        // Fires after a login. It fetches the categories only when a user is cached, reloads both
        // downurl variants and attaches the logged-in adapter to rvTools with a fresh horizontal
        // layout manager.
        statemodel.login.observe(
            this
        ) {
            if (CacheUtil.user != null) viewmodel.getCate_2()
            viewmodel.downurl("new")
            var layout = LinearLayoutManager(this)
            //设置布局管理器
            layout.orientation = LinearLayoutManager.HORIZONTAL
            mDatabind.rvTools.init(layout, adapter).run {
            }
            viewmodel.downurl()
        }
        viewmodel.cate.observe(
            this
        ) {
            parseState(it, { res ->
                if (res.code == 0) {
                    // Only the first category's lists fill the strip; that element is cast to
                    // getCate before reading.
                    adapter.setList((res.data.cate[0] as getCate).lists)
                }
            })
        }
        viewmodel.tools.observe(
            this
        ) {
            parseState(it, { res ->
                if (res.code == 0) {
                    toolsadapter.setList(res.data)
                }
            })
        }
        viewmodel.unLogintools.observe(
            this
        ) {
            // Replaces the strip's layout manager and adapter with the logged-out ones before
            // filling them, which overrides any earlier logged-in strip.
            parseState(it, { res ->
                if (res.code == 0) {
                    var layout = LinearLayoutManager(this)
                    //设置布局管理器
                    layout.orientation = LinearLayoutManager.HORIZONTAL
                    mDatabind.rvTools.init(layout, adapterUnLogin).run {
                        adapterUnLogin.setList(res.data.param)
                    }
                }
            })
        }
        // The flag is reset to false after the dialog is shown, so a redelivered true value does
        // not open a second LoginFragment.
        viewmodel.close.observe(this) {
            if (it) {
                loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value, 0)
                loginPop!!.setOnLoginClickListener(this)
                loginPop!!.show(supportFragmentManager, "tool")
                viewmodel.close.value = false
            }
        }
        viewmodel.otherLogin.observe(this) {
            // Forces login mode before the dialog is built; unlike close, this flag is never reset
            // here.
            viewmodel.boundOrLogin.value = true
            if (it) {
                loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value, 0)
                loginPop!!.setOnLoginClickListener(this)
                loginPop!!.show(supportFragmentManager, "tool")
            }
        }
        // On success it saves the user through userInsert, passing along the shared login
        // LiveData, clears the stored login type and reports the phone number when there is one.
        // It closes LoginFragment only if that dialog is showing.
        viewmodel.login.observe(this) {
            parseState(it, { res ->
                if (res.code == 0) {
                    viewmodel.userInsert(this, res.data,statemodel.login)
                    CacheUtil.setLoginType(this, "")
                    if (res.data.mobile != "") {
                        ToastUtils.show("已登录账号：" + res.data.mobile)
                    } else {
                        ToastUtils.show("登录成功")
                    }
                    if (loginPop != null) {
                        if (loginPop!!.isVisible) loginPop!!.dismiss()
                    }
                    try {
                        // VIPHost becomes true only when the host flag is on and the user has
                        // either VIP kind. If an exception is thrown, the previous value is kept.
                        if (statemodel.is_vip_host&&(res.data.is_vip || res.data.is_club_vip)) {
                            CacheUtil.VIPHost = true
                        } else {
                            CacheUtil.VIPHost = false
                        }
                    } catch (e: Exception) {

                    }

                } else {
                    ToastUtils.show(res.message)
                    // On failure the one-key page's loading indicator is hidden so the user can
                    // retry.
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                }
            })
        }
        viewmodel.sendcode.observe(this) {
            parseState(it, {
                loading.dismiss()
                if (it.code == 0) {
                    ToastUtils.show("验证码发送成功")
                } else {
                    ToastUtils.show(it.message)
                };
            })
        }
        viewmodel.bindphone.observe(this) {
            parseState(it, {
                loading.dismiss()
                ToastUtils.show(if (it.code == 0) "手机号绑定成功" else it.message)
            })
        }
        // A code login that succeeds releases state through relasePOW, closes the dialog, writes
        // the user to the local database, caches it and posts login=true, which triggers the
        // reload observer above.
        viewmodel.registeruser.observe(this) {
            parseState(it, { res ->
                loading.dismiss()
                ToastUtils.show(if (res.code == 0) "手机号登录成功" else res.message)
                if (res.code == 0) {
                    statemodel.relasePOW(
                        this,
                        res.data.is_bind_wx,
                        res.data.mobile,
                        res.data.account
                    )
                    //更新本数据库
                    loginPop!!.dismiss()
                    val instance = JQDatabase.getInstance(this)!!
                    JQDBUtils.iouSql(instance, res.data)
                    CacheUtil.user = res.data
                    statemodel.login.postValue(true)
                }

            })
        }
        // WeChat login stores the user, closes the one-key auth page, sets login type "1", then
        // asks getInfo for the full profile.
        viewmodel.loginwx.observe(this) {
            parseState(it, { res ->
                loading.dismiss()
                if (res.code == 0) {
                    //插入本数据库
                    val instance = JQDatabase.getInstance(this)!!
                    JQDBUtils.iouSql(instance, res.data)
                    CacheUtil.user = res.data
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                    CacheUtil.setLoginType(this, "1")
                    viewmodel.getInfo()
                }

            })
        }
        // Writes the fetched profile into the local account list on a background thread, marked
        // with select = 1.
        viewmodel.getInfo.observe(this) {
            parseState(it,
                { getUserInfoResponse ->
                    if (getUserInfoResponse.code == 0) {
                        run outside@{
                            val list = UserList()
                            list.uid = getUserInfoResponse.data.account
                            list.authtoken = getUserInfoResponse.data.authtoken
                            list.header_image = getUserInfoResponse.data.header_image
                            list.nick_name = getUserInfoResponse.data.nick_name
                            list.mobile = getUserInfoResponse.data.mobile
                            list.select = 1
                            CacheUtil.user = getUserInfoResponse.data
                            // Updates the stored row whose uid matches and returns early so that
                            // no insert happens. Example: with stored uids A and B, an account of
                            // B updates B, while an account of C inserts a new row.
                            Thread {
                                val instance = JQDatabase.getInstance(this)!!
                                val userListDao = instance.userListDao()!!
                                for (userList in userListDao.getAll()) {
                                    //更新
                                    if (list.uid == userList.uid) {
                                        val instance2 = JQDatabase.getInstance(this)!!
                                        val userListDao2 = instance2.userListDao()!!
                                        userListDao2.updateBean(list)
                                        return@Thread
                                    }
                                }
                                val instance2 = JQDatabase.getInstance(this)!!
                                val userListDao2 = instance2.userListDao()!!
                                userListDao2.insert(list)
                            }.start()

                        }
                    }
                }
            )
        }
    }

    /**
     * Bound to the layout as its click handler through data binding.
     */
    inner class ProxyClick {
        fun back() {
            finish()
        }

        /**
         * A signed-out user gets the one-key auth page in login mode, whose alternate-login action
         * reports through otherLogin. A signed-in user goes to the tool editor.
         */
        fun edit() {
            if (CacheUtil.user == null) {
                viewmodel.boundOrLogin.value = true
                OneKeyLoginManager.getInstance()
                    .setAuthThemeConfig(AuthUtils().getMainConfig(applicationContext, viewmodel.otherLogin), null)
                OneKeyLoginManager.getInstance().openLoginAuth(false, this@ToolsActivity, this@ToolsActivity)
            } else {
                statemodel.click("6002_工具项编辑", 0)
                startActivity(Intent(this@ToolsActivity, EditToolsActivity::class.java))
            }
        }

        /**
         * Builds a new popup on each tap and keeps it in sharepop, so popshareclick can dismiss
         * it.
         */
        fun more() {
            sharepop = PopHotShare(this@ToolsActivity)
            sharepop.hide = true
            sharepop.setOnShareClickListener(this@ToolsActivity)
            sharepop.showPopupWindow()
        }
    }

    /**
     * Handles a tool tap: dis 1 and 2 only show a toast, and any other value navigates. Navigation
     * reuses and changes this activity's own intent, so its launch extras and extras added by
     * earlier taps, such as id, travel with each new start.
     */
    override fun toWebItemClick(v: View, p: Lists) {
        try {
            if (p.name != null) {
                statemodel.click("6001_工具项点击", p.name)
            }
        } catch (e: Exception) {

        }

        when(p.dis){
            1->{
                ToastUtils.show("正在开发中，敬请期待...")
            }
            2->{
                ToastUtils.show("模块维护中，敬请期待...")
            }
            else->{
                if (intent.getStringExtra("from") == "home") {
                    intent.setClass(this, WebviewActivity::class.java)
                    intent.putExtra(
                        "url",
                        if (p.url.startsWith("http")) p.url else WebUrlConfig.ToolsToWebItemClick(p.url,"100010000",this)
                    )
                    // Tools that need a claim or a login first require a cached user, then a bound
                    // phone number. A signed-out tap opens one-key login and stops here.
                    if (p.is_claim == 1 || p.is_login == 1) {
                        if (CacheUtil.user == null) {
                            viewmodel.boundOrLogin.value = true
                            OneKeyLoginManager.getInstance()
                                .setAuthThemeConfig(AuthUtils().getMainConfig(applicationContext, viewmodel.otherLogin), null)
                            OneKeyLoginManager.getInstance().openLoginAuth(false, this@ToolsActivity, this@ToolsActivity)
                            return
                        }
                        if (CacheUtil.user!!.mobile.length>0) {
                            // Tool 116 is gated. When bookPassWordState is false and the account
                            // has a password, fingerprint verification is used if the device
                            // supports it and the account has it enabled; otherwise the password
                            // screen is used. In every other case BookActivity opens directly.
                            // Each target receives id "-3".
                            if (p.id == 116) {
                                if (!CacheUtil.bookPassWordState) {
                                    if (CacheUtil.user != null && CacheUtil.user!!.has_acc_pass) {
                                        if (DevicesUtils().supportFingerprint(this) && CacheUtil.user != null && CacheUtil.user!!.has_acc_zhiw) {
                                            //跳转指纹密保
                                            intent.setClass(this, BookFaceOrTouchActivity::class.java)
                                            intent.putExtra("id", "-3")
                                            startActivity(intent);
                                            return
                                        } else {
                                            //跳转密码密保
                                            intent.setClass(this, BookPassWordActivity::class.java)
                                            intent.putExtra("id", "-3")
                                            startActivity(intent);
                                            return
                                        }
                                    }
                                }
                                //跳转点击密保
                                intent.setClass(this, BookActivity::class.java)
                                intent.putExtra("id", "-3")

                                startActivity(intent);
                            }else{
                                startActivity(intent);
                            }
                        } else {
                            // A user with no phone number is offered a bind dialog instead of the
                            // tool.
                            val view = LayoutInflater.from(this).inflate(R.layout.dialog_bind_phone, null)
                            val tvTips = view.findViewById<TextView>(R.id.tv_tips)
                            val tvDismiss = view.findViewById<TextView>(R.id.tv_dismiss)
                            val tvSubmit = view.findViewById<TextView>(R.id.tv_submit)
                            val bindDialog = BaseAlertDialogBuilder(this).setView(view).create()
                            bindDialog.show()
                            tvTips.text = "为了您更好的使用样例宝服务，\n请绑定手机号"
                            tvDismiss.setOnClickListener {
                                bindDialog.dismiss()
                            }
                            tvSubmit.setOnClickListener {
                                bindDialog.dismiss()
                                // false switches the one-key flow into bind mode;
                                // getOneKeyLoginStatus then calls bindphone instead of
                                // oneKeyLogin.
                                viewmodel.boundOrLogin.value = false
                                // The bind theme reports through close and change, so its fallback
                                // reopens LoginFragment in bind mode.
                                OneKeyLoginManager.getInstance()
                                    .setAuthThemeConfig(
                                        AuthUtils().getToolsBindConfig(applicationContext, viewmodel.close, viewmodel.change),
                                        null
                                    )
                                OneKeyLoginManager.getInstance().openLoginAuth(false, this@ToolsActivity, this@ToolsActivity)
                            }
                        }
                    } else {
                        startActivity(intent);
                    }
                } else {
                    //直播端跳转直播间
                    try {
                        intent.setClass(this, VideoActivity::class.java)
                        if (p.pages_url.title_id==0){
                            ToastUtils.show("正在开发中，敬请期待...")
                            return
                        }
                        intent.putExtra("v_id", p.pages_url.title_id)
                        intent.putExtra("video_id", p.pages_url.video_id)
                        intent.putExtra("dec_id", p.pages_url.dec_id)
                        intent.putExtra("type", "${p.type_params}")
                        startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.show("正在开发中，敬请期待...")
                    }
                }
            }
        }
    }


    /**
     * Any code other than 1000 means the auth page did not open, so LoginFragment is shown in the
     * current boundOrLogin mode; failures while showing it are ignored.
     */
    override fun getOpenLoginAuthStatus(code: Int, result: String?) {
        //授权页回调
        if (code != 1000) {
            try {
                loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value, 0)
                loginPop!!.setOnLoginClickListener(this@ToolsActivity)
                loginPop!!.show(supportFragmentManager, "tool")
            } catch (e: Exception) {

            }
        }
    }

    override fun getOneKeyLoginStatus(code: Int, result: String?) {
        //一键登录或者一键绑定点击回调
        if (code == 1000) {
            // The result is a JSON object whose "token" field is passed on. When boundOrLogin is
            // false the token goes to bindphone with an empty phone and code; otherwise it goes to
            // oneKeyLogin.
            val data: Map<String, String> = Gson().fromJson(
                result,
                MutableMap::class.java
            ) as Map<String, String>
            // Because the check is "== false", a null flag also takes the login path.
            if (viewmodel.boundOrLogin.value == false) {
                statemodel.click("190009_登录-一键绑定的绑定按钮", 0)
                viewmodel.bindphone("${data["token"]}", "", "")
            } else {
                statemodel.click("190008_登录-一键登录的登录按钮", 0)
                viewmodel.oneKeyLogin("${data["token"]}")
            }
        } else {
            // Any other result code closes the auth page.
            OneKeyLoginManager.getInstance().finishAuthActivity()
        }
    }

    override fun getCode(v: View, phone: String) {
        //发送验证码
        viewmodel.sendcode(phone)
    }

    /**
     * The check here is "== true", so a null flag leads to binding with an empty token, which is
     * the opposite of how getOneKeyLoginStatus treats null.
     */
    override fun bound(v: View, phone: String, code: String) {
        //绑定手机号
        loading.show()
        if (viewmodel.boundOrLogin.value == true) {
            viewmodel.registeruser(phone, code)
        } else {
            viewmodel.bindphone("", phone, code)
        }

    }

    /**
     * Type 0 logs in by SMS code, 1 binds a phone, 2 logs in by account number, and 3 sends a
     * valid mobile number to phone-password login and anything else to account login. The loading
     * dialog is shown before the branch, and types outside 0–3 match no branch.
     */
    override fun loginType(v: View, type: Int, phone: String, code: String) {
        loading.show()
        when (type) {
            0 -> {
                statemodel.click("190004_登录-手机号验证码登录按钮的点击", 0)
                viewmodel.registeruser(phone, code)
            }
            1 -> {
                statemodel.click("190007_登录-绑定手机号的绑定按钮", 0)
                viewmodel.bindphone("", phone, code)
            }
            2 -> {
                statemodel.click("190006_登录-韭圈号登录按钮的点击", 0)
                viewmodel.registerWithNumberUser(phone, code)
            }
            3 -> {
                if (Utils.isMobile(phone)) {
                    statemodel.click("190005_登录-手机号密码登录按钮的点击", 0)
                    viewmodel.registerWithPhoneUser(phone, code)
                } else {
                    statemodel.click("190006_登录-韭圈号登录按钮的点击", 0)
                    viewmodel.registerWithNumberUser(phone, code)
                }
            }
        }

    }

    /**
     * A successful login sends the code to registerwx, and the result comes back through the
     * loginwx observer. A failed login only prints the error code.
     */
    override fun wxLogin(v: View) {
        WechatLoginUtils.getInstance().login(object : WechatLoginUtils.ResultCallback {
            override fun onSuccess(code: String?) {
                //微信登录成功回调
                loading.show()
                viewmodel.registerwx(code!!)
            }

            override fun onFailed(errorCode: Int) {
                println("登录失败："+errorCode)
            }
        })
    }

    lateinit var sharepop: PopHotShare
    /**
     * Positions 1 and 2 share the same link, title and icon and differ only in the integer 0 or 1
     * passed to shareUrl. Any other position does nothing and leaves the popup open.
     */
    override fun popshareclick(v: View, position: Int) {
        if (position == 1) {
            val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.share_icon, null)
            //微信分享
            WeChatShareUtils.getInstance()!!.shareUrl(
                "https://app.example/pagesB/zb/entrance_copy?",
                "样例宝APP｜视频-功能教程",
                bitmap,
                "样例宝",
                0,statemodel.previous_act
            )
            sharepop.dismiss()
        } else if (position == 2) {
            val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.share_icon, null)
            //微信分享
            WeChatShareUtils.getInstance()!!.shareUrl(
                "https://app.example/pagesB/zb/entrance_copy?",
                "样例宝APP｜视频-功能教程",
                bitmap,
                "样例宝",
                1,statemodel.previous_act
            )
            sharepop.dismiss()
        }
    }

    /**
     * Unregisters the receiver registered in initView before the activity is torn down.
     */
    override fun onDestroy() {
        unregisterReceiver(receiver)
        if (instance === this) instance = null
        super.onDestroy()
    }

    lateinit var receiver: NetworkConnectChangedReceiver

    /**
     * When the network comes back, the error view is hidden and both downurl variants reload; when
     * it is lost, only the error view is shown.
     */
    override fun networkState(b: Boolean) {
        if (b) {
            mDatabind.llError.visibility = View.GONE
            viewmodel.downurl()
            viewmodel.downurl("new")
        } else {
            mDatabind.llError.visibility = View.VISIBLE
        }
    }

    override fun stateClickListener(v: View, index: Int, child: Int) {
    }
}
