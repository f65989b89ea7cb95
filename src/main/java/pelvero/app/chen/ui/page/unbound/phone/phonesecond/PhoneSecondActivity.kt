/*
 * Drives the screen where the user enters a new phone number and verification code to change the
 * bound phone, and recovers when that number already belongs to another account. Text fields push
 * their state into PhoneSecondViewModel LiveData, and ProxyClick methods called from the layout
 * start view-model requests. createObserver reacts to each request's result by showing toasts,
 * finishing pages or opening the PopBoundPhoneFirst, PopBoundPhoneSecond and LoginFragment
 * dialogs, whose callbacks return to this activity's listener methods. A VerifyCodeChangeTimer
 * posts countdown messages to MyHandler, which updates the get-code button. boundOrLogin decides
 * whether the one-key and code callbacks bind or log in.
 */
package pelvero.app.chen.ui.page.unbound.phone.phonesecond

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.viewModels
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import java.lang.ref.WeakReference
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityPhoneSecondBinding
import pelvero.app.chen.impl.addTextChangedListenerDsl
import pelvero.app.chen.model.UserList
import pelvero.app.chen.model.WxBoundBean
import pelvero.app.chen.pop.PopBoundPhoneFirst
import pelvero.app.chen.pop.PopBoundPhoneSecond
import pelvero.app.chen.ui.fragment.login.LoginFragment
import pelvero.app.chen.ui.page.unbound.phone.phonefirst.PhoneFirstViewModel
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.utils.WechatLoginUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.weights.VerifyCodeChangeTimer
import pelvero.app.chen.weights.VerifyCodeTimer
import me.hgj.jetpackmvvm.ext.parseState

class PhoneSecondActivity : BaseActivity<PhoneSecondViewModel, ActivityPhoneSecondBinding>(), PopBoundPhoneFirst.phoneClickListener, LoginFragment.onLoginClickListener, PopBoundPhoneSecond.phoneClickListener,
    OpenLoginAuthListener, OneKeyLoginListener {
    /**
     * Given to the layout through setData, and read by every observer and callback below.
     */
    val viewmodel: PhoneSecondViewModel by viewModels()
    /**
     * Built in initView and cancelled in onDestroy, so initView must run before the activity is
     * destroyed.
     */
    lateinit var vct: VerifyCodeChangeTimer
    /**
     * Stays null until phoneLogin creates the login dialog, so the observers check it for null and
     * visibility before dismissing it.
     */
    var loginPop: LoginFragment? = null


    override fun initView(savedInstanceState: Bundle?) {


        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .init()
        mDatabind.setData(viewmodel)
        mDatabind.click = ProxyClick()
        // Both popups are created and given their listeners here, before any observer result can
        // ask to show them.
        phonebindfirstpop = PopBoundPhoneFirst(this)
        phonebindfirstpop!!.setOnWxClickListener(this)
        phonebindSecondpop = PopBoundPhoneSecond(this)
        phonebindSecondpop!!.setOnPhoneSecondClickListener(this)
        // Stores a static reference to this activity on PhoneSecondViewModel, so the view model
        // can reach it.
        PhoneSecondViewModel.activity = this
        // Both flags start true: code sending is allowed and the fields count as empty.
        viewmodel.canCode.value = true
        viewmodel.isshow.value = true
        // Runs 60000 ms in 1000 ms steps and reports through handler, which changes the get-code
        // button.
        vct = VerifyCodeChangeTimer(60000, 1000, handler)
        mDatabind.etPhone.addTextChangedListenerDsl {
            // Any non-empty phone text sets both ps and canCode to true.
            onTextChanged { charSequence, _, _, _ ->
                viewmodel.ps.value = charSequence.toString().isNotEmpty()
                viewmodel.canCode.value = charSequence.toString().isNotEmpty()

            }
            afterTextChanged {
                // isshow is true while either field is empty, so a filled phone with an empty code
                // still gives true.
                viewmodel.isshow.value = viewmodel.code.value!!.isEmpty() || viewmodel.phone.value!!.isEmpty()

            }
        }
        mDatabind.etCode.addTextChangedListenerDsl {
            onTextChanged { charSequence, _, _, _ ->
                viewmodel.cs.value = charSequence.toString().isNotEmpty()

            }
            afterTextChanged {
                // The new code text is read from the editor argument, while the phone is read from
                // the view model.
                viewmodel.isshow.value = it.toString().isEmpty() || viewmodel.phone.value!!.isEmpty()
            }
        }

    }


    override fun createObserver() {
        // The countdown starts only when the send succeeds with code 0, but the server message is
        // shown in either case.
        viewmodel.sendcode.observe(this) {
            parseState(it, {
                if (it.code == 0) {
                    vct!!.start()
                }
                ToastUtils.show(it.message)
            })
        }

        viewmodel.changephone.observe(this) {
            parseState(it, {
                loading?.dismiss()

                // On code 0 the earlier phone-change page, reached through
                // PhoneFirstViewModel.activity, is finished along with this one. Code 9997 means
                // the new number is already registered, so the returned data fills the first
                // popup.
                if (it.code == 0) {
                    ToastUtils.show("换绑成功")
                    PhoneFirstViewModel.activity!!.finish()
                    finish()
                } else if (it.code == 9997) {
                    //用户已注册
                    ToastUtils.show(it.message)
                    OneKeyLoginManager.getInstance().finishAuthActivity();//关闭授权页
                    phonebindfirstpop!!.DataInit(it.data)
                    phonebindfirstpop!!.showPopupWindow()
                } else {

                    ToastUtils.show(it.message)
                }
            }, {
                loading?.dismiss()
            })
        }

        // Result of bindphone: 9997 opens the registered-number popup, and any other code shows
        // the message.
        viewmodel.bindphone.observe(this) {
            parseState(it, {
                loading?.dismiss()
                if (it.code == 9997) {
                    //用户已注册
                    OneKeyLoginManager.getInstance().finishAuthActivity();//关闭授权页
                    phonebindfirstpop!!.DataInit(it.data)
                    phonebindfirstpop!!.showPopupWindow()
                } else {
                    ToastUtils.show(it.message)
                    // Hides the SDK's loading indicator so the user can try again on the
                    // authorization page.
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false); //关闭Loading
                }
            }, {
                loading?.dismiss()
            })
        }


        viewmodel.changePhone.observe(this) {
            parseState(it, {
                if (it.code == 0) {
                    ToastUtils.show("手机号换绑成功")
                    // Exceptions from dismissing the two popups are ignored, so the result and
                    // finish below still run.
                    try {
                        phonebindfirstpop!!.dismiss()
                        phonebindSecondpop!!.dismiss()
                    } catch (e: Exception) {
                    }
                    // Result code 10 tells the calling screen that the number was changed.
                    setResult(10)
                    finish()
                } else ToastUtils.show(it.message)
            })
        }

        viewmodel.login.observe(this) {
            parseState(it, {
                if (it.code == 0) {
                    // On success the shared state is updated first, then the user is saved through
                    // userInsert.
                    statemodel.relasePOW(this, it.data.is_bind_wx, it.data.mobile, it.data.account)
                    viewmodel.userInsert(this, it.data, statemodel.login)
                    if (it.data.mobile != "") {
                        ToastUtils.show("已登录账号：" + it.data.mobile)
                    } else {
                        ToastUtils.show("登录成功")
                    }

                    loading?.dismiss()
                    if (loginPop != null) {
                        if (loginPop!!.isVisible) {
                            loginPop!!.dismiss()
                        }
                    }
                    try {
                        // VIPHost is set true only when statemodel.is_vip_host is set and the user
                        // has is_vip or is_club_vip. If is_vip_host is false, it stays false
                        // whatever the user data says.
                        if (statemodel.is_vip_host && (it.data.is_vip || it.data.is_club_vip)) {
                            CacheUtil.VIPHost = true
                        } else {
                            CacheUtil.VIPHost = false
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    loading?.dismiss()
                    ToastUtils.show(it.message)
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false); //关闭Loading
                }
            }, {
                loading?.dismiss()
            })
        }

        viewmodel.loginwx.observe(this) {
            parseState(it, { data ->
                loading?.dismiss()

                // A non-zero code dismisses the loading dialog and shows nothing else.
                if (data.code == 0) {
                    if (loginPop != null) {
                        if (loginPop!!.isVisible) {
                            loginPop!!.dismiss()
                        }
                    }
                    viewmodel.userInsert(this, data.data, statemodel.login)
                    ToastUtils.show("已登录账号：" + data.data.nick_name)
                    try {
                        if (statemodel.is_vip_host && (data.data.is_vip || data.data.is_club_vip)) {
                            CacheUtil.VIPHost = true
                        } else {
                            CacheUtil.VIPHost = false
                        }
                    } catch (e: Exception) {
                    }
                }
            })
        }



        viewmodel.getInfo.observe(this) {
            // A null value is skipped before parseState is reached.
            if (it == null) return@observe
            parseState(it, {
                if (it.code == 0) {
                    // Builds the user row marked select = 1 and updates it on a new thread,
                    // because Room database calls are not allowed on the main thread by default.
                    var list = UserList()
                    list.uid = it.data.account
                    list.authtoken = it.data.authtoken
                    list.header_image = it.data.header_image
                    list.nick_name = it.data.nick_name
                    list.mobile = it.data.mobile
                    list.select = 1
                    Thread {
                        val database = JQDatabase.getInstance(this)!!
                        val dao = database.userListDao()!!
                        dao.updateBean(list)
                    }.start()

                    // The cached user is replaced at once and does not wait for the database
                    // update.
                    CacheUtil.user = it.data
                    if (loginPop != null) {
                        if (loginPop!!.isVisible) {
                            loginPop!!.dismiss()
                        }
                    }
                } else {
                    CacheUtil.isLogin = false
                    ToastUtils.show(it.message)
                }
            })
        }


    }

    /**
     * Sets hasNum to 2 and puts the mobile into statemodel.poj. It also sets boundOrLogin to true,
     * so the later one-key and bound callbacks take their bind paths. It then opens the login
     * dialog and closes the first popup.
     */
    override fun phoneLogin(v: View, wb: WxBoundBean) {
        viewmodel.hasNum = 2
        statemodel.poj.value = viewmodel.mobile
        viewmodel.boundOrLogin.value = true
        loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value, 0)
        loginPop!!.setOnLoginClickListener(this@PhoneSecondActivity)
        loginPop!!.show(supportFragmentManager, "main")
        phonebindfirstpop!!.dismiss()
    }

    /**
     * Passes the same bean to the second popup and shows it.
     */
    override fun phoneAgain(v: View, wb: WxBoundBean) {
        phonebindSecondpop!!.DataInit(wb)
        phonebindSecondpop!!.showPopupWindow()
    }

    /**
     * The request result arrives in the changePhone observer.
     */
    override fun phoneSubmit(v: View, uid: String) {
        viewmodel.changePhone(uid)
    }

    /**
     * The SDK reports code 1000 when the authorization page opens. Outside bound mode, the first
     * popup is then closed.
     */
    override fun getOpenLoginAuthStatus(code: Int, msg: String?) {

        if (!(viewmodel.boundOrLogin.value!!)) {
            if (code == 1000) {
                phonebindfirstpop!!.dismiss()
            }
        }
    }

    override fun getOneKeyLoginStatus(
        code: Int,
        msg: String?
    ) {
        if (code == 1000) {
            // msg is parsed as a JSON map. Only its token is sent to bindphone, with an empty
            // phone and code.
            val map = Gson().fromJson(msg, Map::class.java)
            if (viewmodel.boundOrLogin.value!!) {
                statemodel.click("190009_登录-一键绑定的绑定按钮", 0)
                viewmodel.bindphone(map["token"].toString(), "", "")
            }
        }
    }

    /**
     * Called from the login dialog. Unlike ProxyClick.getCode, it does not check the number
     * format.
     */
    override fun getCode(v: View, phone: String) {
        viewmodel.phone.value = phone
        viewmodel.sendcode()
    }

    override fun bound(v: View, phone: String, code: String) {
        // In bound mode the verification-code login runs with isPhoneBound set. Otherwise the phone
        // and code are sent to bindphone without a token.
        if (viewmodel.boundOrLogin.value!!) {
            viewmodel.isPhoneBound = true
            viewmodel.registeruser(phone, code)
        } else {
            viewmodel.bindphone("", phone, code)
        }
    }

    /**
     * type chooses the request: 0 is code login, 1 is binding, 2 is account login and 3 is
     * password login. For type 3, a phone that Utils.isMobile accepts uses registerWithPhoneUser,
     * and any other input falls back to account login.
     */
    override fun loginType(v: View, type: Int, phone: String, code: String) {
        loading?.show()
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
                statemodel.click("190006_登录-账号登录按钮的点击", 0)
                viewmodel.registerWithNumberUser(phone, code)
            }
            3 -> {
                if (Utils.isMobile(phone)) {
                    statemodel.click("190005_登录-手机号密码登录按钮的点击", 0)
                    viewmodel.registerWithPhoneUser(phone, code)
                } else {
                    statemodel.click("190006_登录-账号登录按钮的点击", 0)
                    viewmodel.registerWithNumberUser(phone, code)
                }
            }
        }
    }

    override fun wxLogin(v: View) {
        ///wx登录
        ///登录微信
        WechatLoginUtils.getInstance().login(object : WechatLoginUtils.ResultCallback {
            // The code returned on success is sent to registerwx, whose result reaches the loginwx
            // observer. A failure is only printed.
            override fun onSuccess(code: String?) {
                viewmodel.registerwx(code!!)
            }

            override fun onFailed(errorCode: Int) {
                println("登录失败：$errorCode")
            }
        })
    }

    inner class ProxyClick {
        fun back() {
            finish()
        }

        /**
         * Both fields must be non-empty. The starting intent must carry the oldphone and oldcode
         * extras, or the non-null assertions throw.
         */
        fun submit() {
            if (viewmodel.phone.value!!.isEmpty()) {
                ToastUtils.show("请输入手机号")
                return
            }
            if (viewmodel.code.value!!.isEmpty()) {
                ToastUtils.show("请输入验证码")
                return
            }
            loading?.show()
            val oldphone = intent.getStringExtra("oldphone")!!
            val oldcode = intent.getStringExtra("oldcode")!!
            viewmodel.changephone(oldphone, oldcode);
        }


        fun getCode() {
            // Accepts only 11 characters starting with 1. For example, "12345" fails the length
            // check and "23800000000" fails the prefix check.
            if (viewmodel.phone.value!!.isEmpty() || viewmodel.phone.value!!.length != 11 || !viewmodel.phone.value!!.startsWith(
                    "1"
                )
            ) {
                ToastUtils.show("请输入正确的手机号")
                return
            }
            viewmodel.sendcode()
        }

        fun clearPhone() {
            viewmodel.phone.value = ""
        }

        fun clearCode() {
            viewmodel.code.value = ""
        }


    }

    override fun onDestroy() {
        // Cancelling the timer first stops any more ticks from reaching the handler after
        // destruction.
        vct.cancel()
        super.onDestroy()
    }

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread and can touch views.
     */
    private val handler: MyHandler = MyHandler(this, Looper.getMainLooper())

    inner class MyHandler(context: PhoneSecondActivity, looper: Looper) : Handler(looper) {
        private val myWeakPeference: WeakReference<PhoneSecondActivity> =
            WeakReference(context)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Message IN_RUNNING carries the remaining-time text and disables code sending. END_RUNNING
            // carries the final text and enables it again.
            if (msg.what == VerifyCodeTimer.IN_RUNNING) {
                // msg.obj holds the text to show, and it is converted with toString.
                mDatabind.tvGetCode.text = msg.obj.toString()
                viewmodel.canCode.value = false
                mDatabind.tvGetCode.setTextColor(resources.getColor(R.color.gray))
            } else if (msg.what == VerifyCodeTimer.END_RUNNING) {
                mDatabind.tvGetCode.text = msg.obj.toString()
                viewmodel.canCode.value = true
                // At the end of the countdown the button is enabled again and its colour is
                // restored.
                mDatabind.tvGetCode.setTextColor(resources.getColor(R.color.login_red))
            }
        }
    }
}
