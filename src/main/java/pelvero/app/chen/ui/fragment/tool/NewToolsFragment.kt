/*
 * Runs the tools tab: it shows a promotional banner card and a list of tool categories, and opens
 * a tool either as a web page or as one of the book screens. Some tools need a signed-in user with
 * a bound phone, so a tap may first start one-key auth through OneKeyLoginManager, or fall back to
 * the LoginFragment dialog. The shared boolean `viewmodel.boundOrLogin` is set before each auth
 * starts and is read again in the callbacks: true means log in, false means bind a phone. Request
 * results come back as view-model LiveData that the observers in createObserver handle. Successful
 * logins are written to CacheUtil and the local database, and `statemodel.login` then triggers a
 * reload of the tab's data.
 */
package pelvero.app.chen.ui.fragment.tool

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentToolsBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.Lists
import pelvero.app.chen.model.UserList
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.receiver.NetworkConnectChangedReceiver
import pelvero.app.chen.ui.adapter.ToolKindsAdapter
import pelvero.app.chen.ui.adapter.ToolsAdapter
import pelvero.app.chen.ui.adapter.ToolsUnLoginAdapter
import pelvero.app.chen.ui.fragment.login.LoginFragment
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.ui.page.bookfaceortouch.BookFaceOrTouchActivity
import pelvero.app.chen.ui.page.bookpassword.BookPassWordActivity
import pelvero.app.chen.ui.page.edittools.EditToolsActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.DevicesUtils
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.utils.WechatLoginUtils
import pelvero.app.chen.weights.AuthUtils
import pelvero.app.chen.weights.LoadingDialog
import pelvero.app.chen.weights.dialog.BaseAlertDialogBuilder

import me.hgj.jetpackmvvm.ext.parseState

/**
 * Registers itself as the callback for the login dialog, the category adapter, both stages of
 * one-key auth and network changes, so those results all come back into this fragment's view
 * model.
 */
class NewToolsFragment :  BaseFragment<NewToolsViewModel,FragmentToolsBinding>() ,
LoginFragment.onLoginClickListener,
ToolKindsAdapter.BottomImageStateClickListener,
OpenLoginAuthListener ,
OneKeyLoginListener,
NetworkConnectChangedReceiver.onNetworkStateListener{
    companion object {
        /**
         * The arguments bundle is empty; the fragment takes no parameters.
         */
        fun newInstance(): NewToolsFragment {
            val args = Bundle()
            val fragment = NewToolsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds the most recently shown login dialog; each show replaces it, and the login observers
     * read it to dismiss the dialog after success.
     */
    var loginPop: LoginFragment?=null
    lateinit var  receiver:NetworkConnectChangedReceiver
    /**
     * Scoped to this fragment through viewModels(); the layout binding and every observer below
     * use this instance.
     */
    val viewmodel: NewToolsViewModel by viewModels()
    /**
     * Starts with an empty list and is filled by the tools observer; it is the adapter attached to
     * rlKinds in initView.
     */
    val toolsadapter: ToolKindsAdapter by lazy { ToolKindsAdapter(java.util.ArrayList(),"home") }
    /**
     * Starts empty; the cate observer fills it with the first category's lists.
     */
    val adapter: ToolsAdapter by lazy { ToolsAdapter(java.util.ArrayList()) }
    val adapterUnLogin: ToolsUnLoginAdapter by lazy { ToolsUnLoginAdapter(java.util.ArrayList()) }

    override fun layoutId(): Int= R.layout.fragment_tools



    /**
     * fragment视图初始化的时候调用
     */
    override fun initView(savedInstanceState: Bundle?) {
        // White status bar; autoDarkModeEnable lets the library choose dark status-bar icons so
        // they stay visible on the light bar.
        ImmersionBar.with(this,false)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
        // The sendcode, bindphone, registeruser and loginwx observers call loading!! directly, so
        // the dialog has to exist before any of those requests can finish.
        loading = LoadingDialog(requireActivity())
        // The layout reads its data from the view model and routes its clicks to ProxyClick (book,
        // close).
        mDatabind.data =  viewmodel
        mDatabind.click = ProxyClick()
        // The binding wires no view to edit(): the header's edit entry hands its tap on here.
        mDatabind.root.findViewById<View>(R.id.tv_edit).setOnClickListener { mDatabind.click?.edit() }
        viewmodel.navigationText.value="工具"
        mDatabind.rlKinds.init(LinearLayoutManager(context), toolsadapter)
        toolsadapter.setOnBottomImageStateClickListener(this)

        LinearLayoutManager(context).orientation = LinearLayoutManager.HORIZONTAL

    }
    /**
     * Refetches the banner and the download url each time the tab becomes visible, and stores the
     * start time that onPause uses to measure the stay.
     */
    override fun onResume() {
        super.onResume()
        viewmodel.getHf_2()
        viewmodel.downurl("new")
        viewmodel.time=System.currentTimeMillis()
        statemodel.page("100010000_工具页")
    }
    override fun onPause() {
        super.onPause()
        // Duration equals now minus the resume time; for example, resuming at 10,000 ms and
        // pausing at 25,000 ms reports 15,000 ms.
        statemodel.pageTime("100010000_工具页",System.currentTimeMillis()-viewmodel.time)
    }
    /**
     * The observers use the fragment itself as lifecycle owner, so each one reacts while the
     * fragment is started, independent of which screen fired the request.
     */
    override fun createObserver() {


        viewmodel.getHF.observe(this) {
            parseState(it,{
                // The card appears only when the request succeeds and the server flags it as
                // shown. hf is kept so that book() knows where to jump; any other result hides the
                // card.
                if (it.code==0&&it.data.is_show){
                    mDatabind.cardBook.visibility=View.VISIBLE
                    GlideUtils.loadDefaultImage(mDatabind.ivTips,it.data.image)
                    mDatabind.tvTips.text=Html.fromHtml(it.data.content)
                    viewmodel.hf=it.data
                }else{
                    mDatabind.cardBook.visibility=View.GONE
                }
            })
        }
        // Runs after any login that posts to the shared state, including the ones from this
        // fragment. Categories reload only when a user is cached, while the banner and the
        // download url reload in every case.
        statemodel.login.observe(this) {
            if (CacheUtil.user !=null){
                viewmodel.getCate_2()
            }
            viewmodel.getHf_2()
            viewmodel.downurl("new")
        }
        viewmodel.cate.observe(this){
            parseState(it,{
                if (it.code==0){
                    // Only the first category's lists feed this adapter.
                    adapter.setList(it.data.cate[0].lists)
                }
            })

        }
        viewmodel.tools.observe(this) {
            parseState(it,{
                if (it.code == 0){
                    toolsadapter.setList(it.data)
                }
            })
        }
        // Setting the flag back to false after showing the dialog keeps the same true value from
        // opening another dialog when the LiveData is delivered again.
        viewmodel.close.observe(this) {
            println("关闭登录页面$it")
            if (it) {
                loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value, 0)
                loginPop!!.setOnLoginClickListener(this)
                loginPop!!.show(childFragmentManager, "main")
                viewmodel.close.value=false
            }
        }
        // Emitted by the main one-key auth page when the user picks another method; the mode is
        // forced to login before the dialog opens in that mode.
        viewmodel.otherLogin.observe(this) {
            viewmodel.boundOrLogin.value = true
            if (it) {
                loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value, 0)
                loginPop!!.setOnLoginClickListener(this)
                loginPop!!.show(childFragmentManager, "main")
            }
        }
        // On success the user is persisted through userInsert, which also receives
        // statemodel.login. The login type is reset to "" here, while the wx path sets "1". The
        // dialog is closed only if it is on screen.
        viewmodel.login.observe(this) {
            parseState(it,{
                if (it.code == 0){
                    viewmodel.userInsert(requireActivity(), it.data, statemodel.login)
                    CacheUtil.setLoginType(requireActivity(),"")
                    if (it.data.mobile!=""){
                        ToastUtils.show("已登录账号："+it.data.mobile)
                    }else{
                        ToastUtils.show("登录成功")
                    }

                    if (loginPop != null) {
                        if (loginPop!!.isVisible){
                            loginPop!!.dismiss()
                        }
                    }

                    try {
                        // VIPHost is true only when the shared host flag is on and the user has
                        // either VIP kind; every other case clears it.
                        if (statemodel.is_vip_host&&(it.data.is_vip||it.data.is_club_vip)){
                            CacheUtil.VIPHost = true
                        }else{
                            CacheUtil.VIPHost = false
                        }
                    } catch (e: Exception) {
                    }
                }else{
                    ToastUtils.show(it.message)
                    // On failure the one-key auth page stays open, and its spinner is hidden so
                    // the user can try again.
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                }

            })
        }
        viewmodel.sendcode.observe(this) {
            parseState(it,{
                // The dialog is dismissed before the result is checked, so it closes on failure as
                // well.
                loading!!.dismiss()
                if (it.code == 0){
                    ToastUtils.show("验证码发送成功")
                }else{
                    ToastUtils.show(it.message)
                }
            })
        }

        viewmodel.bindphone.observe(this) {
            parseState(it,{
                loading!!.dismiss()
                ToastUtils.show(if (it.code == 0) "手机号绑定成功" else it.message)
            })
        }
        viewmodel.registeruser.observe(this) {
            parseState(it,{
                loading!!.dismiss()
                ToastUtils.show(if (it.code == 0) "手机号登录成功" else it.message)
                // On success the shared state gets the bind, mobile and account values, the user
                // is written to the database and cached, and posting true to statemodel.login
                // starts the reload in the observer above.
                if (it.code == 0){
                    statemodel.relasePOW(requireActivity(), it.data.is_bind_wx, it.data.mobile, it.data.account)
                    loginPop!!.dismiss()
                    JQDBUtils.iouSql(JQDatabase.getInstance(requireContext())!!,it.data)
                    CacheUtil.user=it.data
                    statemodel.login.postValue(true)
                }
            })
        }

        // The wx login stores the user, closes the one-key auth page and marks the login type "1",
        // then asks for the full profile; the getInfo observer below saves that profile.
        viewmodel.loginwx.observe(this) {
            parseState(it,{
                loading!!.dismiss()
                if (it.code == 0){
                    JQDBUtils.iouSql(JQDatabase.getInstance(requireActivity())!!,it.data)
                    CacheUtil.user=it.data
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                    CacheUtil.setLoginType(requireActivity(),"1")
                    viewmodel.getInfo()
                }
            })
        }
        viewmodel.getInfo.observe(this) {
            parseState(it,{
                if (it.code == 0){
                    // Builds the saved-account row from the profile; select=1 marks it as the
                    // chosen account.
                    val user=UserList()
                    user.uid=it.data.account
                    user.authtoken=it.data.authtoken
                    user.header_image=it.data.header_image
                    user.nick_name=it.data.nick_name
                    user.mobile=it.data.mobile
                    user.select=1
                    CacheUtil.user=it.data
                    // 已保存的账号则更新，否则新增
                    val appContext = requireActivity().applicationContext
                    // The database is accessed off the main thread. An existing uid is updated and
                    // the thread returns, otherwise a row is inserted; with saved uids [a, b],
                    // profile b updates row b, and profile c is inserted as a new row.
                    Thread {
                        val userdaolist: List<UserList> =
                            JQDatabase.getInstance(appContext)!!.userListDao()!!
                                .getAll()
                        for (i in userdaolist.indices) {
                            if (user.uid == userdaolist[i].uid) {
                                JQDatabase.getInstance(appContext)!!.userListDao()!!
                                    .updateBean(user)
                                return@Thread
                            }
                        }
                        JQDatabase.getInstance(appContext)!!.userListDao()!!.insert(user)
                    }.start()
                }
            })
        }
    }


    override fun stateClickListener(v: View, index: Int, child: Int) {
    }

    /**
     * toolsadapter  点击监听
     */
    override fun toWebItemClick(v: View, p: Lists) {
        // Tracking sits in a try block so that a failure there cannot stop the tool from opening.
        try {
            if (p.name!=null){
                statemodel.click("6001_工具项点击",p.name)
            }
        }catch (e:Exception){

        }
        // dis 1 (in development) and dis 2 (under maintenance) stop with a toast; any other value
        // goes on to open the tool.
        if (p.dis==1){
            ToastUtils.show("正在开发中，敬请期待...")
            return
        }else if(p.dis==2){
            ToastUtils.show("模块维护中，敬请期待...")
            return
        }
        val intent = Intent(requireContext(), WebviewActivity::class.java)
        // Urls that start with "http" (which covers https) are used unchanged; any other value is
        // treated as a path and expanded by WebUrlConfig with this page's code.
        intent.putExtra("url",if (p.url.startsWith("http")) p.url else WebUrlConfig.ToolsToWebItemClick(p.url,"100010000",requireActivity()))

        //需要检测是否登录的页面
        if(p.is_claim==1|| p.is_login==1){
            // The null check comes first, so the user!! in the second branch is reached only when
            // a user is present.
            when {
            //未登录时
                CacheUtil.user==null -> {
                    // Starts one-key auth in login mode, and the main config receives otherLogin
                    // so the page can switch to the dialog. Results arrive in
                    // getOpenLoginAuthStatus and getOneKeyLoginStatus.
                    viewmodel.boundOrLogin.value = true
                    OneKeyLoginManager.getInstance().setAuthThemeConfig(AuthUtils().getMainConfig(requireContext(), viewmodel.otherLogin),null)
                    OneKeyLoginManager.getInstance().openLoginAuth(false, this@NewToolsFragment, this@NewToolsFragment);
                }
            //已登录,手机号已绑定,直接打开
                CacheUtil.user!!.mobile.isNotEmpty()->{
                    // Tool id 116 is redirected from the web view into the book flow with id "-3".
                    // If bookPassWordState is set, BookActivity opens directly. Otherwise a user
                    // with an account password goes to BookFaceOrTouchActivity when the device
                    // supports fingerprints and has_acc_zhiw is true, and to BookPassWordActivity
                    // when not. A user without a password opens BookActivity.
                    if (p.id ==116){
                         if (CacheUtil.bookPassWordState) {
                             intent.setClass(requireActivity(),BookActivity::class.java)
                             intent.putExtra("id", "-3")
                             startActivity(intent)
                         }else{
                             if (CacheUtil.user?.has_acc_pass==true){
                                 if (DevicesUtils().supportFingerprint(requireActivity())&& CacheUtil.user?.has_acc_zhiw==true){
                                     intent.setClass(requireActivity(),BookFaceOrTouchActivity::class.java)
                                     intent.putExtra("id", "-3")
                                     startActivity(intent)
                                 }else{
                                     intent.setClass(requireActivity(),BookPassWordActivity::class.java)
                                     intent.putExtra("id", "-3")
                                     startActivity(intent)
                                 }
                             }else{
                                 intent.setClass(requireActivity(),BookActivity::class.java)
                                 intent.putExtra("id", "-3")
                                 startActivity(intent)
                             }
                         }
                    }else{
                        startActivity(intent)
                    }
                }
            //已登录,手机号未验证  去验证手机号
                else -> {
                    // Reached when a user is signed in but the mobile is empty; the dialog asks
                    // the user to bind a phone before the tool can open.
                    val inflate = LayoutInflater.from(requireActivity())
                        .inflate(R.layout.dialog_bind_phone, null)
                    val title: TextView = inflate.findViewById(R.id.tv_tips)
                    val cancel: TextView = inflate.findViewById(R.id.tv_dismiss)
                    val sure: TextView = inflate.findViewById(R.id.tv_submit)
                    val dialog = BaseAlertDialogBuilder(requireContext())
                        .setView(inflate)
                        .create()
                    dialog.show()
                    title.text = "为了您更好的使用青禾服务，\n请绑定手机号"
                    cancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    sure.setOnClickListener {
                        dialog.dismiss()
                        // Bind mode (false) makes the one-key token go to bindphone, and the bind
                        // config is given close and change so it can report back to the observers.
                        viewmodel.boundOrLogin.value = false
                        OneKeyLoginManager.getInstance().setAuthThemeConfig(AuthUtils().getToolsBindConfig(requireContext(), viewmodel.close,viewmodel.change),null)
                        OneKeyLoginManager.getInstance().openLoginAuth(false, this@NewToolsFragment, this);
                    }
                }
            }
        }else{
        //不需要检测是否登录的页面
            startActivity(intent)
        }
    }

    /**
     * Any code other than 1000 is treated as the auth page failing to open, and the fragment falls
     * back to the login dialog in the current mode; errors from showing it are ignored.
     */
    override fun getOpenLoginAuthStatus(code: Int, result: String?) {
        if (code != 1000) {
            try {
                loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value, 0)
                loginPop!!.setOnLoginClickListener(this)
                loginPop!!.show(childFragmentManager, "main")
            } catch (e: Exception) {
            }
        }
    }
    /**
     * Only code 1000 counts as success. The result JSON is parsed into a map to read "token",
     * which goes to bindphone (with empty phone and code) in bind mode or to oneKeyLogin in login
     * mode. Any other code closes the auth page.
     */
    override fun getOneKeyLoginStatus(code: Int, result: String?) {
        if (code == 1000) {
            val b: MutableMap<*, *>? = Gson().fromJson(result, MutableMap::class.java)
            //根据 token调取后台
            if (!viewmodel.boundOrLogin.value) {
                statemodel.click("190009_登录-一键绑定的绑定按钮", 0)
                viewmodel.bindphone(b!!["token"].toString(), "", "")
            } else {
                statemodel.click("190008_登录-一键登录的登录按钮", 0)
                viewmodel.oneKeyLogin(b!!["token"].toString())
            }
        } else {
            OneKeyLoginManager.getInstance().finishAuthActivity()
        }
    }


    /**
     * The sendcode observer reports the result with a toast.
     */
    override fun getCode(v: View, phone: String) {
        viewmodel.sendcode(phone)
    }

    /**
     * Same mode flag as the one-key path: login registers with phone and code, and bind attaches
     * the phone to the current user. The dialog shown here is dismissed by the matching observer.
     */
    override fun bound(v: View, phone: String, code: String) {
        loading!!.show()
        if (viewmodel.boundOrLogin.value) {
            viewmodel.registeruser(phone, code)
        } else {
            viewmodel.bindphone("", phone, code)
        }
    }


    /**
     * Type 0 is phone-code login and type 1 binds a phone. Type 2 logs in by account number. Type
     * 3 is password login, where Utils.isMobile decides whether the input is a phone number or an
     * account number.
     */
    override fun loginType(v: View, type: Int, phone: String, code: String) {
        loading!!.show()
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
                statemodel.click("190006_登录-青禾号登录按钮的点击", 0)
                viewmodel.registerWithNumberUser(phone, code)
            }

            3 -> {
                if (Utils.isMobile(phone)) {
                    statemodel.click("190005_登录-手机号密码登录按钮的点击", 0)
                    viewmodel.registerWithPhoneUser(phone, code)
                } else {
                    statemodel.click("190006_登录-青禾号登录按钮的点击", 0)
                    viewmodel.registerWithNumberUser(phone, code)
                }
            }
        }
    }


    /**
     * On success the auth code goes to registerwx and the loading dialog stays up until the
     * loginwx observer dismisses it; failures are only printed.
     */
    override fun wxLogin(v: View) {
        WechatLoginUtils.getInstance()
            .login(object : WechatLoginUtils.ResultCallback {
                override fun onSuccess(code: String?) {
                    loading!!.show()
                    viewmodel.registerwx(code!!)
                }

                override fun onFailed(errorCode: Int) {
                    println("登录失败：$errorCode")
                }
            })
    }

    /**
     * Bound to the layout as its click handler.
     */
    inner class ProxyClick {
        /**
         * 编辑工具项，未登录时先拉起登录
         */
        fun edit(){
            // Without a user, the edit tap starts one-key auth in login mode and returns before
            // the edit screen opens.
            if (CacheUtil.user==null){
                viewmodel.boundOrLogin.value = true
                OneKeyLoginManager.getInstance().setAuthThemeConfig(AuthUtils().getMainConfig(requireContext(), viewmodel.otherLogin),null)
                OneKeyLoginManager.getInstance().openLoginAuth(false,this@NewToolsFragment, this@NewToolsFragment)
                return
            }
            statemodel.click("6002_工具项编辑", 0)
            startActivity(Intent(requireContext(),EditToolsActivity::class.java))
        }
        /**
         * The tap is tracked in every case, but the jump happens only once the banner observer has
         * stored hf, using its jump type and link.
         */
        fun book(){
            statemodel.click("1400030_自选-顶部条幅", 0)
            if (viewmodel.hf!=null){
                val bean=AllJumpBean()
                bean.type= viewmodel.hf!!.jump_type
                bean.url= viewmodel.hf!!.link
                statemodel.typeJump(bean,requireActivity(),"700003000")
            }
        }
        /**
         * Hides the card at once, then lets the view model record the close.
         */
        fun close(){
            mDatabind.cardBook.visibility=View.GONE
            viewmodel.closeHf()
        }

    }

    /**
     * On reconnect it reloads the same data that onResume loads.
     */
    override fun networkState(type: Boolean) {
        //网络连接
        if (type) {
            viewmodel.getHf_2()
            viewmodel.downurl("new")
        }
    }
    /**
     * The base class's loading hooks do nothing here; this fragment drives its own LoadingDialog
     * instead.
     */
    override fun dismissLoading() {
    }
    override fun showLoading(message: String) {
    }


}
