/*
 * Runs the account and security screen for the signed-in user, covering WeChat and phone binding
 * or rebinding, password setup, account switching, logout and account cancellation. Taps arrive
 * through ProxyClick and through the popup, LoginFragment and one-key SDK listener callbacks.
 * These either start other activities or call a request method on AccountNumberViewModel. Each
 * request's result comes back on a LiveData watched in createObserver, which dismisses the loading
 * dialog and updates CacheUtil, the local user database and the state icons.
 * viewmodel.boundOrLogin is shared state: it is set before the one-key auth page or LoginFragment
 * opens, and read afterwards to choose between binding a phone and logging in.
 */
package pelvero.app.chen.ui.page.accountnumber

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebStorage
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.databinding.ActivityAccountNumberBinding
import pelvero.app.chen.model.UserList
import pelvero.app.chen.model.WxBoundBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopBoundPhoneFirst
import pelvero.app.chen.pop.PopBoundPhoneSecond
import pelvero.app.chen.pop.PopBoundWxFirst
import pelvero.app.chen.pop.PopBoundWxSecond
import pelvero.app.chen.pop.PopUnbound
import pelvero.app.chen.pop.PopboundError
import pelvero.app.chen.ui.fragment.login.LoginFragment
import pelvero.app.chen.ui.page.bookpassword.BookPassWordActivity
import pelvero.app.chen.ui.page.login.number.NumberActivity
import pelvero.app.chen.ui.page.login.onekey.LoginActivity
import pelvero.app.chen.ui.page.login.password.PassWordActivity
import pelvero.app.chen.ui.page.login.updatepwd.UpdatePwdActivity
import pelvero.app.chen.ui.page.switchnumber.SwitchNumberActivity
import pelvero.app.chen.ui.page.unbound.phone.phonemsg.PhoneMsgActivity
import pelvero.app.chen.ui.page.unbound.wx.UnboundWXActivity
import pelvero.app.chen.ui.page.unbound.wxbounderror.WXBoundErrorActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.utils.WechatLoginUtils
import pelvero.app.chen.weights.AuthUtils
import pelvero.app.chen.weights.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Implements every popup, LoginFragment and one-key SDK listener interface so those components
 * call straight back into this activity. The popup references and loading are assigned in initView
 * and later dereferenced with !!, so initView must run before any callback or observer fires.
 */
class AccountNumberActivity :
    BaseActivity<AccountNumberViewModel, ActivityAccountNumberBinding>(),
    PopUnbound.ondoClickListener, PopboundError.onerrordoClickListener,
    OpenLoginAuthListener, OneKeyLoginListener, PopBoundWxFirst.wxClickListener,
    PopBoundWxSecond.wxClickListener, LoginFragment.onLoginClickListener,
    PopBoundPhoneFirst.phoneClickListener, PopBoundPhoneSecond.phoneClickListener {
    
    /**
     * Holds the most recently created unbind confirmation popup; each unbind tap builds a new one
     * and overwrites this reference.
     */
    var pop: PopUnbound? = null
    var poperror: PopboundError? = null
    /**
     * Holds the LoginFragment opened last; code checks it for null and visibility before
     * dismissing it after a successful login or bind.
     */
    var loginPop: LoginFragment? = null
    /**
     * All observers, click handlers and listener callbacks in this activity share this single
     * activity-scoped instance.
     */
    val viewmodel: AccountNumberViewModel by viewModels()
    
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this@AccountNumberActivity, false)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
        // Binds the view model and a ProxyClick instance to the layout so its click bindings reach
        // the ProxyClick methods.
        mDatabind.setData(viewmodel)
        mDatabind.click = ProxyClick()
        mDatabind.title.viewmodel = viewmodel.titleViewModel
        mDatabind.title.back.setOnClickListener { finish() }
        loading = LoadingDialog(this@AccountNumberActivity)
        viewmodel.initHead("账号与安全")
        // The four binding popups are created once here and reused. Observers and callbacks only
        // call DataInit and showPopupWindow on these existing instances.
        wxbindfirstpop = PopBoundWxFirst(this@AccountNumberActivity)
        wxbindfirstpop!!.setOnWxClickListener(this@AccountNumberActivity)
        wxbindSecondpop = PopBoundWxSecond(this@AccountNumberActivity)
        wxbindSecondpop!!.setOnWxSecondClickListener(this@AccountNumberActivity)
        phonebindfirstpop = PopBoundPhoneFirst(this@AccountNumberActivity)
        phonebindfirstpop!!.setOnWxClickListener(this@AccountNumberActivity)
        phonebindSecondpop = PopBoundPhoneSecond(this@AccountNumberActivity)
        phonebindSecondpop!!.setOnPhoneSecondClickListener(this@AccountNumberActivity)
        // Hands the database to the view model; the getInfo observer later writes through
        // viewmodel.jqDatabase on a background thread, so it must be set before that result
        // arrives.
        var jqDatabase: JQDatabase = JQDatabase.getInstance(this)!!
        viewmodel.jqDatabase = jqDatabase
    }
    
    override fun onResume() {
        super.onResume()
        // Profile data is fetched only when a user is cached, but refreshData runs every time so
        // the phone and WeChat state views are redrawn from whatever state is current.
        if (CacheUtil.getUser() != null) {
            viewmodel.getInfo()
        }
        viewmodel.refreshData(
            this@AccountNumberActivity,
            mDatabind.ivPhoneState,
            mDatabind.ivWechatState,
            mDatabind.ivPhone,
            mDatabind.ivWx
        )
    }
    
    override fun createObserver() {
        // Copies avatar, nickname and uid from the first entry with select == 1; the break ignores
        // any later selected entry, and if none is selected the previous values stay. Entries are
        // assumed non-null because of the !!.
        viewmodel.jqdatalist.observe(this@AccountNumberActivity, Observer<List<UserList>> { userLists: List<UserList?> ->
            for (i in userLists.indices) {
                if (userLists[i]!!.select == 1) {
                    viewmodel.head.setValue(userLists[i]!!.header_image)
                    viewmodel.nickname.setValue(userLists[i]!!.nick_name)
                    viewmodel.uid.setValue(userLists[i]!!.uid)
                    break
                }
            }
        })
        //另一个注册，

        viewmodel.other.observe(this, Observer {
            // The other flag is passed into the one-key auth theme config and, when true, opens
            // LoginFragment in bind mode. It is reset to false at once because LiveData redelivers
            // its latest value to a new observer, which would otherwise open the fragment again.
            if (it) {
                viewmodel.boundOrLogin.setValue(false)
                loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value,0)
                loginPop!!.show(supportFragmentManager, "number")
                loginPop!!.setOnLoginClickListener(this)
                viewmodel.other.setValue(false)
            }
        })
        //退出
        viewmodel.logout.observe(this, Observer { result ->
            parseState(result, {
                loading!!.dismiss()
                // On a successful logout, the code clears the login flag, the cached user and
                // WebView storage, marks the shared state model as logged out, returns result code
                // 10 to the caller and closes the screen.
                if (it.code == 0) {
                    CacheUtil.setIsLogin(false)
                    CacheUtil.setUser(null)
                    WebStorage.getInstance().deleteAllData()
                    CacheUtil.setShowAnim(true)
                    ToastUtils.show("退出成功")
                    statemodel.login.postValue(false)
                    statemodel.logout = true
                    setResult(10)
                    finish()
                } else {
                    ToastUtils.show(it.message)
                }
            })
        })

        //注销
        viewmodel.cancel.observe(this, Observer { result ->
            parseState(result, {
                loading!!.dismiss()
                if (it.code == 0) {
                    ToastUtils.show("注销成功")
                    WebStorage.getInstance().deleteAllData()
                    // Account cancellation runs its database delete and cache writes on the IO
                    // dispatcher. The user's account is read in the first two steps, so
                    // setUser(null) must come after them or getUser()!! would throw. The
                    // bound-phone flag is stored as the account followed by ",0".
                    GlobalScope.launch {
                        withContext(Dispatchers.IO) {
                            JQDatabase.getInstance(this@AccountNumberActivity)!!.userListDao()!!.delete(CacheUtil.getUser()!!.account)
                            CacheUtil.setIsBoundPhone(CacheUtil.getUser()!!.account + ",0")
                            CacheUtil.setIsLogin(false)
                            CacheUtil.setUser(null)
                            var intent = Intent(this@AccountNumberActivity, LoginActivity::class.java)
                            intent.putExtra("from", "logout")
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            // The login screen is opened with FLAG_ACTIVITY_CLEAR_TOP and from =
                            // "logout" so it can tell it was reached through cancellation.
                            startActivity(intent)
                        }
                    }

                } else {
                    ToastUtils.show(it.message)
                }
            })
        })
        //一键绑定微信
        viewmodel.bindwx.observe(this, Observer { result ->
            parseState(result, {
                loading!!.dismiss()
                // A failed WeChat bind is not shown as a toast. Instead, the returned data fills
                // the first WeChat popup, whose callbacks lead to wxLogin or wxAgain below.
                if (it.code == 0) {
                    ToastUtils.show("微信绑定成功")
                    viewmodel.getInfo()
                } else {
                    wxbindfirstpop!!.DataInit(it.data)
                    wxbindfirstpop!!.showPopupWindow()
                }
            })
        })
        //获取用户信息
        viewmodel.getInfo.observe(this, Observer { result ->
            if (result == null) {
                loading!!.dismiss()
            } else {
                parseState(result, {
                    loading!!.dismiss()
                    if (it.code == 0) {
                        // Builds a UserList marked select = 1 from the fresh profile and saves it
                        // with updateBean on a separate thread, off the main thread. The profile
                        // is cached before the state icons are redrawn.
                        val user = UserList()
                        user.uid = it.data.account
                        user.authtoken = it.data.authtoken
                        user.header_image = it.data.header_image
                        user.nick_name = it.data.nick_name
                        user.mobile = it.data.mobile
                        user.select = 1
                        Thread {
                            //这里存到数据库
                            viewmodel.jqDatabase.userListDao()!!.updateBean(user)
                        }.start()
                        CacheUtil.setUser(it.data)
                        viewmodel.refreshData(
                            this@AccountNumberActivity,
                            mDatabind.ivPhoneState,
                            mDatabind.ivWechatState,
                            mDatabind.ivPhone,
                            mDatabind.ivWx
                        )
                    }
                })
            }

        })
        //一键绑定手机号
        viewmodel.bindphone.observe(this, Observer { result ->
            parseState(result, {
                loading!!.dismiss()
                // The server message is shown for every result code, including success.
                ToastUtils.show(it.message)
                // A code of 0 refreshes the profile, closes any visible LoginFragment and the
                // one-key auth page. A code of 9997 closes the fragment and opens the first phone
                // popup with the returned data. Any other code only hides the SDK loading
                // indicator and leaves the auth page open.
                if (it.code == 0) {
                    viewmodel.getInfo()
                    if (loginPop != null) {
                        if (loginPop!!.isVisible) {
                            loginPop!!.dismiss()
                        }
                    }
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                } else if (it.code == 9997) {
                    if (loginPop != null) {
                        if (loginPop!!.isVisible) {
                            loginPop!!.dismiss()
                        }
                    }
                    phonebindfirstpop!!.DataInit(it.data)
                    phonebindfirstpop!!.showPopupWindow()
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                } else {
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                }
            })
        })
        //验证码获取成功啊
        viewmodel.sendcode.observe(this, Observer { result ->
            parseState(result, {
                loading!!.dismiss()
                if (it.code == 0) {
                    ToastUtils.show("验证码发送成功")
                } else {
                    ToastUtils.show(it.message)
                }
            })
        })
        //微信登录
        viewmodel.loginwx.observe(this, Observer { result ->
            parseState(result, {
                loading!!.dismiss()
                // A WeChat login is saved to the local database through JQDBUtils.iouSql and
                // cached as the current user. The code then closes the auth page, records login
                // type "1" and refreshes the profile.
                if (it.code == 0) {
                    val jqDatabase: JQDatabase =JQDatabase.getInstance(this)!!
                    JQDBUtils.iouSql(jqDatabase, it.data);
                    CacheUtil.setUser(it.data)
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                    CacheUtil.setLoginType(this@AccountNumberActivity, "1")
                    viewmodel.getInfo()
                }
            })
        })
        //微信换绑成功
        viewmodel.changeWx.observe(this, Observer { result ->
            parseState(result, {
                // After a successful WeChat rebind, the second popup is closed first, then the
                // first popup if it is showing. Exceptions from dismissing are ignored so the
                // profile refresh still runs.
                if (it.code == 0) {
                    ToastUtils.show("微信换绑成功")
                    try {
                        wxbindSecondpop!!.dismiss()
                        if (wxbindfirstpop != null) {
                            if (wxbindfirstpop!!.isShowing) {
                                wxbindfirstpop!!.dismiss()
                            }
                        }
                    } catch (e: Exception) {
                    }
                    viewmodel.getInfo()
                } else {
                    ToastUtils.show(it.message)
                }
            })
        })
        //换绑手机号成功接口
        viewmodel.changePhone.observe(this, Observer { result ->
            parseState(result, {
                // A successful phone rebind closes both phone popups, ignoring any exception from
                // dismissing, then refreshes the profile.
                if (it.code == 0) {
                    ToastUtils.show("手机号换绑成功")
                    try {
                        phonebindfirstpop!!.dismiss()
                        phonebindSecondpop!!.dismiss()
                    } catch (e: Exception) {
                    }
                    viewmodel.getInfo()
                } else {
                    ToastUtils.show(it.message)
                }
            })
        })



        // Opens LoginFragment in login mode (boundOrLogin true). Unlike the other observer above,
        // this one does not reset its flag.
        viewmodel.loginOther.observe(this, Observer {
            if (it) {
                viewmodel.boundOrLogin.setValue(true)
                loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value,0)
                loginPop!!.show(supportFragmentManager, "number")
                loginPop!!.setOnLoginClickListener(this)
            }
        })



        //登录接口
        viewmodel.login.observe(this, Observer { result ->
            parseState(result, {
                loading!!.dismiss()
                // On success, userInsert stores the user and updates statemodel.login. The toast
                // names the mobile number when it is non-empty, and any visible LoginFragment is
                // closed.
                if (it.code == 0) {
                    viewmodel.userInsert(this, it.data,statemodel.login)
                    if (it.data.mobile != "") {
                        ToastUtils.show("已登录账号：" + it.data.mobile)
                    } else {
                        ToastUtils.show("登录成功")
                    }
                    try {
                        if (loginPop != null) {
                            if (loginPop!!.isVisible) {
                                loginPop!!.dismiss()
                            }
                        }
                    } catch (e: Exception) {
                    }
                    try {
                        // The VIP host flag is true only when the host flag and either VIP flag
                        // are both set. For example, is_vip_host true with is_club_vip true gives
                        // true, while is_vip_host false gives false whatever the VIP flags are.
                        if (statemodel.is_vip_host && (it.data.is_vip || it.data.is_club_vip)) {
                            CacheUtil.setVIPHost(true)
                        } else {
                            CacheUtil.setVIPHost(false)
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    ToastUtils.show(it.message)
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                }
            })
        })
    }
    
    
    /**
     * Screens started for result (request 0 or 1 from popdo) land here. The profile is refreshed
     * whenever a user is cached, whatever the request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (CacheUtil.getUser() != null) {
            viewmodel.getInfo()
        }
    }
    
    inner class ProxyClick {
        //切换账号
        fun switchNumber() {
            startActivity(Intent(this@AccountNumberActivity, SwitchNumberActivity::class.java))
        }
        
        //解绑微信
        fun unboundWX() {
            // When the displayed WeChat state text contains viewmodel.s (case-sensitive), the tap
            // starts WeChat authorization and binds the returned code. Otherwise it shows an
            // unbind confirmation popup of type 1.
            if (viewmodel.wxstate.value.contains(viewmodel.s, false)) {
                WechatLoginUtils.getInstance().login(object : WechatLoginUtils.ResultCallback {
                    override fun onSuccess(code: String?) {
                        loading!!.show()
                        viewmodel.bindwx(code!!)
                    }
                    
                    override fun onFailed(errorCode: Int) {
                        println("登录失败：$errorCode")
                    }
                })
            } else {
                val s: String = getString(R.string.unbound_wx)
                pop = PopUnbound(this@AccountNumberActivity, s, 1)
                pop!!.showPopupWindow()
                pop!!.setOnItemClickListener(this@AccountNumberActivity)
            }
        }
        
        //解绑手机号按钮
        fun unboundPhone() {
            // Binding state is judged from the displayed text. With no phone bound, one-key auth
            // opens in bind mode (boundOrLogin false).
            if (viewmodel.phone.value != "手机号未绑定") {
                val s: String = getString(R.string.unbound_phone)
                // Type 2 marks the phone version of the unbind confirmation popup.
                pop = PopUnbound(this@AccountNumberActivity, s, 2)
                pop!!.showPopupWindow()
                pop!!.setOnItemClickListener(this@AccountNumberActivity)
            } else {
                viewmodel.boundOrLogin.setValue(false)
                OneKeyLoginManager.getInstance().setAuthThemeConfig(AuthUtils().getHConfig(applicationContext,viewmodel.other), null)
                OneKeyLoginManager.getInstance().openLoginAuth(true, this@AccountNumberActivity, this@AccountNumberActivity)
            }
        }
        
        //修改登录密码
        fun update() {
            // Bind mode is set first so that a one-key token obtained below is bound rather than
            // used to log in.
            viewmodel.boundOrLogin.setValue(false)
            // Without a mobile number, the one-key bind flow opens. With one, the code opens the
            // set-password screen when has_pwd is "0" and the change-password screen (with the
            // phone) otherwise. This assumes a user is cached.
            if (CacheUtil.getUser()!!.mobile == null || CacheUtil.getUser()!!.mobile!!.isEmpty()) {
                OneKeyLoginManager.getInstance().setAuthThemeConfig(AuthUtils().getHConfig(applicationContext,viewmodel.other), null)
                OneKeyLoginManager.getInstance().openLoginAuth(true, this@AccountNumberActivity, this@AccountNumberActivity)
            } else {
                if (CacheUtil.getUser()!!.has_pwd =="0") {
                    startActivity(Intent(this@AccountNumberActivity, PassWordActivity::class.java))
                } else {
                    var intent = Intent(this@AccountNumberActivity, UpdatePwdActivity::class.java)
                    intent.putExtra("phone", CacheUtil.getUser()!!.mobile)
                    startActivity(intent)
                }
            }
            
        }
        
        //注销
        fun cancel() {
            val intent = Intent(this@AccountNumberActivity, WebviewActivity::class.java)
            // Opens the account cancellation web page built by WebUrlConfig.cancelUser instead of
            // calling the cancel request directly.
            intent.putExtra("url", WebUrlConfig.cancelUser("4047", this@AccountNumberActivity))
            startActivity(intent)
        }
        
        //设置记账密码
        fun setbookpw() {
            // When a user is cached and has_acc_pass is true, BookPassWordActivity opens with from
            // = 1. Otherwise, including when no user is cached, the set-password web page opens.
            if (CacheUtil.getUser() != null && CacheUtil.getUser()!!.has_acc_pass) {
                val intent = Intent(this@AccountNumberActivity, BookPassWordActivity::class.java)
                intent.putExtra("from", 1)
                startActivity(intent)
            }else{
                ActivityCollector.toWebActivity(this@AccountNumberActivity,WebUrlConfig.festivalUrl("/pagesE/fund_book/set_pwd?type=1","4047",this@AccountNumberActivity))
            }
        }
        
        //退出登录
        fun logout() {
            loading!!.show()
            viewmodel.logout()
        }
        
    }
    
    /**
     * Dispatches on b: 0 opens NumberActivity. 1 is WeChat unbinding, which needs a cached user
     * and picks WXBoundErrorActivity (request 0) when has_pwd is "0", or UnboundWXActivity
     * (request 1) otherwise. Any other value opens PhoneMsgActivity with the uid and the displayed
     * phone.
     */
    override fun popdo(v: View, b: Int) {
        var intent: Intent = Intent()
        when (b) {
            0 -> startActivity(Intent(this@AccountNumberActivity, NumberActivity::class.java))
            1 -> if (CacheUtil.getUser() != null) {
                if (CacheUtil.getUser()!!.has_pwd == "0") {
                    intent.setClass(this@AccountNumberActivity, WXBoundErrorActivity::class.java)
                    intent.putExtra("id", viewmodel.uid.value)
                    startActivityForResult(intent, 0)
                } else {
                    intent.setClass(this@AccountNumberActivity, UnboundWXActivity::class.java)
                    intent.putExtra("id", viewmodel.uid.value)
                    startActivityForResult(intent, 1)
                }
                
            } else {
                ToastUtils.show("请登录")
            }
            else -> {
                intent.setClass(this@AccountNumberActivity, PhoneMsgActivity::class.java)
                intent.putExtra("id", viewmodel.uid.value)
                intent.putExtra("phone", viewmodel.phone.value)
                startActivity(intent)
            }
        }
        
    }
    
    override fun popdoerror(v: View) {
    }
    
    //授权页拉不起来进入到这里
    override fun getOpenLoginAuthStatus(code: Int, result: String?) {
        // Any code other than 1000 from opening the one-key auth page falls back to LoginFragment,
        // keeping the current boundOrLogin mode.
        if (code != 1000) {
            loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value,0)
            loginPop!!.show(supportFragmentManager, "number")
            loginPop!!.setOnLoginClickListener(this)
        }
        
        
    }
    
    //一键登录返回类型
    override fun getOneKeyLoginStatus(code: Int, result: String?) {
        // Only a success code of 1000 is handled; any other code from the SDK is ignored here.
        if (code == 1000) {
            // The one-key SDK hands back a JSON string; only its "token" entry is used.
            // boundOrLogin picks the path: false binds that token as a phone number, true logs in
            // with it.
            val map: Map<String, String> = Gson().fromJson(result, MutableMap::class.java) as Map<String, String>
            if (!viewmodel.boundOrLogin.value) {
                statemodel.click("190009_登录-一键绑定的绑定按钮",0)
                viewmodel.bindphone(map["token"].toString(), "", "")
            } else {
                statemodel.click("190008_登录-一键登录的登录按钮",0)
                viewmodel.oneKeyLogin(map["token"].toString())
            }
        }
    }
    
    /**
     * Only requests the verification code; the sendcode observer reports the result.
     */
    override fun getCode(v: View, phone: String) {
        viewmodel.sendcode(phone)
    }
    
    /**
     * Binding with phone and code passes an empty one-key token, the reverse of the one-key path,
     * which passes the token with an empty phone and code.
     */
    override fun bound(v: View, phone: String, code: String) {
        loading!!.show()
        viewmodel.bindphone("", phone, code)
    }
    
    /**
     * Maps the fragment's action to a request: 0 logs in with a verification code, 1 binds a
     * phone, 2 logs in by account number and password. 3 logs in by phone and password when
     * Utils.isMobile accepts the input, otherwise by account number. For any other type, the
     * loading dialog is shown and no request is sent.
     */
    override fun loginType(v: View, type: Int, phone: String, code: String) {
        loading!!.show()
        when (type) {
            0 -> {
                statemodel.click("190004_登录-手机号验证码登录按钮的点击",0)
                viewmodel.registeruser(phone, code)
                return
            }
            1 -> {
                statemodel.click("190007_登录-绑定手机号的绑定按钮",0)
                viewmodel.bindphone("", phone, code)
                return

            }
            2 -> {
                statemodel.click("190006_登录-韭圈号登录按钮的点击",0)
                viewmodel.registerWithNumberUser(phone,code)
                return
            }
            3 -> {
                if (Utils.isMobile(phone)) {
                    statemodel.click("190005_登录-手机号密码登录按钮的点击",0)
                    viewmodel.registerWithPhoneUser(phone,code)
                } else {
                    statemodel.click("190006_登录-韭圈号登录按钮的点击",0)
                    viewmodel.registerWithNumberUser(phone,code)
                }
                return

            }
        }

    }
    
    
    /**
     * Chose to log in with the account already holding this phone: the code records hasNum = 2 and
     * the mobile, shares the mobile through statemodel.poj, opens LoginFragment in login mode and
     * closes the first phone popup.
     */
    override fun phoneLogin(v: View, wb: WxBoundBean) {
        viewmodel.hasNum = 2
        viewmodel.mobile = wb.mobile
        statemodel.poj.value=viewmodel.mobile
        viewmodel.boundOrLogin.setValue(true)
        loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value,0)
        loginPop!!.setOnLoginClickListener(this)
        loginPop!!.show(supportFragmentManager, "main")
        phonebindfirstpop!!.dismiss()
    }
    
    /**
     * Opens the second phone popup with the same data; phoneSubmit below sends its uid to
     * changePhone, whose observer closes both phone popups.
     */
    override fun phoneAgain(v: View, wb: WxBoundBean) {
        phonebindSecondpop!!.DataInit(wb)
        phonebindSecondpop!!.showPopupWindow()
    }
    
    override fun phoneSubmit(v: View, uid: String) {
        viewmodel.changePhone(uid)
    }
    
    /**
     * Starts WeChat authorization and sends the returned code to registerwx; a failure is only
     * printed.
     */
    override fun wxLogin(v: View) {
        WechatLoginUtils.getInstance().login(object : WechatLoginUtils.ResultCallback {
            override fun onSuccess(code: String?) {
                viewmodel.registerwx(code!!)
            }
            
            override fun onFailed(errorCode: Int) {
                println("登录失败：$errorCode")
            }
        })
    }
    
    /**
     * Puts the conflicting account into statemodel.poj and opens LoginFragment with bind mode
     * false and type 1, then closes the first WeChat popup.
     */
    override fun wxLogin(v: View, wb: WxBoundBean) {
        statemodel.poj.value=wb.account
        loginPop = LoginFragment.newInstance(false,1)
        loginPop!!.setOnLoginClickListener(this)
        loginPop!!.show(supportFragmentManager, "main")
        wxbindfirstpop!!.dismiss()
    }
    
    /**
     * The second WeChat popup receives the same data; wxSubmit sends its uid to changeWx, whose
     * observer closes both WeChat popups.
     */
    override fun wxAgain(v: View, wb: WxBoundBean) {
        wxbindSecondpop!!.DataInit(wb)
        wxbindSecondpop!!.showPopupWindow()
    }
    
    override fun wxSubmit(v: View, uid: String) {
        viewmodel.changeWx(uid)
    }
    
}
