/*
 * Runs the app's main screen: a bottom tab bar over a non-swipeable pager, plus the login,
 * phone-binding, WeChat-binding, ad, update and message popups that sit on top of it. initView, or
 * onResume when the adapter holds no fragments, registers a network receiver, may offer the
 * notification settings prompt, points every binding popup's listener at this activity and builds
 * the pager through vpInit. createObserver subscribes to LiveData on the shared statemodel and on
 * viewmodel, and hands most successful results to MainActivity*Observer handlers through
 * parseState. Because the activity implements every popup, SDK and receiver callback, a user
 * action comes back here, calls a viewmodel request, and the result returns through one of those
 * observers. The flags viewmodel.boundOrLogin, isPhoneBound and openPhone, together with CacheUtil
 * fields such as user, tabs and mainPage, decide which login or bind flow runs next.
 */
package pelvero.app.chen.ui.page.main

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.RomUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.nulldreams.notify.notification.NotificationCenter
import com.shuyu.gsyvideoplayer.GSYVideoManager

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityMainBinding
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.WxBoundBean
import pelvero.app.chen.model.appAdObj
import pelvero.app.chen.model.tabBars
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopAd
import pelvero.app.chen.pop.PopBoundPhoneFirst
import pelvero.app.chen.pop.PopBoundPhoneSecond
import pelvero.app.chen.pop.PopBoundWxFirst
import pelvero.app.chen.pop.PopBoundWxSecond
import pelvero.app.chen.pop.PopMainboundNoPhone
import pelvero.app.chen.pop.PopMainboundPhone
import pelvero.app.chen.pop.PopMainboundWx
import pelvero.app.chen.pop.PopMedal
import pelvero.app.chen.pop.PopNewMsgs
import pelvero.app.chen.pop.PopUpdate
import pelvero.app.chen.receiver.NetworkConnectChangedReceiver
import pelvero.app.chen.ui.adapter.tab.TabAdapter
import pelvero.app.chen.ui.fragment.circlepage.CircleFragment
import pelvero.app.chen.ui.fragment.homepage.HomeFragment
import pelvero.app.chen.ui.fragment.investment.InvestmentFragment
import pelvero.app.chen.ui.fragment.login.LoginFragment
import pelvero.app.chen.ui.fragment.ownpage.OwnFragment
import pelvero.app.chen.ui.fragment.selectpage.SelectFragment
import pelvero.app.chen.ui.fragment.tool.NewToolsFragment
import pelvero.app.chen.ui.fragment.unknown.UnknownFragment
import pelvero.app.chen.ui.page.login.onekey.LoginActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.APPUtil
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.DataCleanManager
import pelvero.app.chen.utils.NotificationUtil
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.utils.WechatLoginUtils
import pelvero.app.chen.viewmodel.ServiceViewModel
import pelvero.app.chen.weights.AuthUtils
import pelvero.app.chen.weights.dialog.BaseAlertDialogBuilder
import pelvero.app.push.utils.WebSocketManager
import pelvero.app.push.value.PushUtils

import kotlin.system.exitProcess
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.ext.parseState

import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig

/**
 * Every listener interface below routes back into this class, so one activity instance receives
 * popup clicks, one-key login SDK results, tab events and network changes.
 */
class MainActivity :
    BaseActivity<MainViewModel, ActivityMainBinding>(),
    TabLayout.OnTabSelectedListener,
    TabLayoutMediator.TabConfigurationStrategy,
    OpenLoginAuthListener,
    PopMainboundPhone.ondoClickListener,
    PopMainboundWx.ondowxClickListener,
    PopBoundWxFirst.wxClickListener,
    PopBoundWxSecond.wxClickListener,
    PopBoundPhoneFirst.phoneClickListener,
    PopBoundPhoneSecond.phoneClickListener,
    PopMainboundNoPhone.onNoPhoneClickListener,
    LoginFragment.onLoginClickListener,
    PopNewMsgs.msgCheckListener, OneKeyLoginListener,
    PopAd.onAdClickListener, PopUpdate.onUpdateClickListener,
    NetworkConnectChangedReceiver.onNetworkStateListener {
    /**
     * Assigned only in vpInit. onResume reads adapter.fragments, so vpInit must already have run
     * through initView; otherwise the lateinit access throws.
     */
    lateinit var adapter: TabAdapter
    /**
     * adlistener dismisses it and sets it to null when the ad is tapped. On close it is only set
     * to null.
     */
    var adpop: PopAd? = null
    /**
     * Holds the most recent LoginFragment. A fresh instance replaces it each time a login sheet is
     * shown, and its listener is always set to this activity.
     */
    var loginPop: LoginFragment? = null
    lateinit var medalPop: PopMedal
    /**
     * Only delay() uses it. Being lateinit, it must be assigned before delay runs or the access
     * throws.
     */
    lateinit var msgPop: PopNewMsgs
    /**
     * Registered in initView, re-created in onResume when the pager is rebuilt, and unregistered
     * in onDestroy.
     */
    lateinit var receiver: NetworkConnectChangedReceiver
    /**
     * The login observer checks it so that the phone and WeChat bind popups are held back while
     * the update popup is showing.
     */
    var updatepop: PopUpdate? = null
    val viewmodel: MainViewModel by viewModels()
    /**
     * Used only in onResume, to upload the push device and push ids.
     */
    val seviceModel: ServiceViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Any exception from this assignment is swallowed, so initialisation carries on even if it
        // fails.
        try {
            CacheUtil.stateViewModel = statemodel
        } catch (e: java.lang.Exception) {
        }
        // Gives the layout the ProxyClick handlers for the new-user banner's go and dismiss
        // buttons.
        mDatabind.click = ProxyClick()
        viewmodel.initState(statemodel)
        viewmodel.firstOpen = true
        // CacheUtil.cId is only overwritten when a device id exists, so a null id keeps whatever
        // value it held before.
        if (PushUtils.getDeviceId() != null) {
            CacheUtil.cId = PushUtils.getDeviceId()
        }

        // 注册广播监听
        receiver = NetworkConnectChangedReceiver()
        receiver.setOnNetworkStateListener(this)
        var filter = IntentFilter()
        // The three actions cover general connectivity, Wi-Fi on/off and Wi-Fi connection changes.
        // All of them reach networkState through the listener set just above.
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        this.registerReceiver(receiver, filter)
        if (!NotificationUtil.isNotificationEnabled(this)) {
            // Integer division turns the elapsed milliseconds into whole days, and the prompt
            // needs more than 30. Example: a value saved 31.5 days ago gives 31 and shows the
            // prompt, while 30.9 days gives 30 and does not. If "time" was never saved, the
            // default 0 makes the elapsed time huge, so the prompt shows.
            if ((System.currentTimeMillis() - SharedPreferencesUtils.getParam(
                    this,
                    "time",
                    0L
                ) as Long) / 1000 / 60 / 60 / 24 > 30
            )
                QuickPopupBuilder.with(this)
                    .contentView(R.layout.pop_chanel)
                    .config(QuickPopupConfig().gravity(Gravity.CENTER)
                        .withClick(R.id.card_chanel, {
                            // 999 is the request code that onActivityResult checks after the user
                            // returns from notification settings.
                            NotificationUtil.setNotification(this, 999)
                            // Both buttons store the current time, so after either choice the
                            // prompt stays away for the next 31 days.
                            SharedPreferencesUtils.setParam(
                                this,
                                "time",
                                System.currentTimeMillis()
                            )
                        }, true)
                        .withClick(R.id.iv_close, {
                            SharedPreferencesUtils.setParam(this, "time", System.currentTimeMillis())
                        }, true)
                    ).show()
        }
        // These popups must exist before initView runs, because each !! throws on null. From here
        // on their clicks arrive at popdo, popwxdo, wxLogin, phoneLogin and the related overrides
        // below.
        phonepop!!.setOnItemClickListener(this)
        wxpop!!.setOnItemClickListener(this)
        wxbindfirstpop!!.setOnWxClickListener(this)
        wxbindSecondpop!!.setOnWxSecondClickListener(this)
        phonebindfirstpop!!.setOnWxClickListener(this);
        phonebindSecondpop!!.setOnPhoneSecondClickListener(this);
        noPhonePop!!.setOnNoPhoneClickListener(this);
        // Builds the pager last, from whatever statemodel.tabList holds at this moment.
        vpInit()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Runs when an existing instance is brought back with a new intent. It reloads the ad,
        // search tags and user info, then picks the page to show.
        viewmodel.firstOpen = true
        viewmodel.getAd()
        statemodel.getsearchtags()
        statemodel.getInfo()
        // A mainPage other than -1 is a one-time page request. It is reset to -1 right after use
        // so the next intent does not repeat it. Example: mainPage 2 shows slot 2 and then becomes
        // -1.
        if (CacheUtil.mainPage != -1) {
            mDatabind.vpMain.setCurrentItem(CacheUtil.mainPage, false)
            CacheUtil.mainPage = -1
        } else if (statemodel.submitJump.value!!.toInt() == CacheUtil.SUBMITSUCCESS) {
            mDatabind.vpMain.setCurrentItem(0, false)
            // LiveData setValue dispatches even when the value is unchanged, so submitJump
            // observers are notified again.
            statemodel.submitJump.value = CacheUtil.SUBMITSUCCESS
            statemodel.showBoundWx = false
        } else if (statemodel.submitJump.value!!.toInt() == CacheUtil.SUBMITCIRCLESUCCESS) {
            mDatabind.vpMain.setCurrentItem(1, false)
            statemodel.submitJump.value = CacheUtil.SUBMITSUCCESS
            statemodel.showBoundWx = false
        } else if (statemodel.submitJump.value!!.toInt() != CacheUtil.HANDLESTATE) {
            statemodel.showBoundWx = true
            viewmodel.openPhone = true
            statemodel.login.value = CacheUtil.user != null
        }
    }

    override fun onResume() {
        super.onResume()
        // An empty fragment map means vpInit produced no pages, for example when tabList had no id
        // from 1 to 7. In that case the whole setup from initView is repeated.
        if (adapter.fragments.size() <= 0){
            // Server tabs cached in CacheUtil.tabs take priority. Without them the five built-in
            // tabs below are used.
            if (CacheUtil.tabs != null && CacheUtil.tabs!!.size > 0) {
                statemodel.tabList.clear()
                statemodel.tabList.addAll(CacheUtil.tabs!!)
            } else {
                statemodel.tabList.clear()
                // The numbers 1 to 5 in these built-in entries are tab ids, which vpInit places in
                // slots 0 to 4.
                statemodel.tabList.add(
                    tabBars(
                        "https://file.tabicons.example/app/idx/tag/shouye_1.png?v=1",
                        "https://file.tabicons.example/app/idx/tag/shouye_2.png?v=1",
                        1,
                        "短圈儿",
                        ""
                    )
                )
                statemodel.tabList.add(
                    tabBars(
                        "https://file.tabicons.example/app/idx/tag/bantou_1.png?v=1",
                        "https://file.tabicons.example/app/idx/tag/bantou_2.png?v=1",
                        2,
                        "伴投",
                        ""
                    )
                )
                statemodel.tabList.add(
                    tabBars(
                        "https://file.tabicons.example/app/idx/tag/zixuan_1.png?v=1",
                        "https://file.tabicons.example/app/idx/tag/zixuan_2.png?v=1",
                        3,
                        "自选",
                        ""
                    )
                )
                statemodel.tabList.add(
                    tabBars(
                        "https://file.tabicons.example/0729/gongju_1.png",
                        "https://file.tabicons.example/0729/gongju_2.png",
                        4,
                        "工具",
                        ""
                    )
                )
                statemodel.tabList.add(
                    tabBars(
                        "https://file.tabicons.example/app/idx/tag/wode_1.png?v=1",
                        "https://file.tabicons.example/app/idx/tag/wode_2.png?v=1",
                        5,
                        "我的",
                        ""
                    )
                )
            }
            try {
                CacheUtil.stateViewModel = statemodel
            } catch (e: java.lang.Exception) {
            }
            mDatabind.click = ProxyClick()
            viewmodel.initState(statemodel)
            viewmodel.firstOpen = true
            if (PushUtils.getDeviceId() != null) {
                CacheUtil.cId = PushUtils.getDeviceId()
            }

            // 注册广播监听
            try {
                // The receiver from initView is dropped before a new one is registered, so two
                // receivers never run at once. unregisterReceiver throws if the receiver is not
                // registered, and the catch absorbs that.
                unregisterReceiver(receiver)
            } catch (e: java.lang.Exception) {
            }
            receiver = NetworkConnectChangedReceiver()
            receiver.setOnNetworkStateListener(this)
            var filter = IntentFilter()
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            this.registerReceiver(receiver, filter)
            if (!NotificationUtil.isNotificationEnabled(this)) {
                if ((System.currentTimeMillis() - SharedPreferencesUtils.getParam(
                        this,
                        "time",
                        0L
                    ) as Long) / 1000 / 60 / 60 / 24 > 30
                )
                    QuickPopupBuilder.with(this)
                        .contentView(R.layout.pop_chanel)
                        .config(QuickPopupConfig().gravity(Gravity.CENTER)
                            .withClick(R.id.card_chanel, {
                                NotificationUtil.setNotification(this, 999)
                                SharedPreferencesUtils.setParam(
                                    this,
                                    "time",
                                    System.currentTimeMillis()
                                )
                            }, true)
                            .withClick(R.id.iv_close, {
                                SharedPreferencesUtils.setParam(
                                    this,
                                    "time",
                                    System.currentTimeMillis()
                                )
                            }, true)
                        ).show()
            }
            phonepop!!.setOnItemClickListener(this)
            wxpop!!.setOnItemClickListener(this)
            wxbindfirstpop!!.setOnWxClickListener(this)
            wxbindSecondpop!!.setOnWxSecondClickListener(this)
            phonebindfirstpop!!.setOnWxClickListener(this);
            phonebindSecondpop!!.setOnPhoneSecondClickListener(this);
            noPhonePop!!.setOnNoPhoneClickListener(this);
            vpInit()
        }
        // Dark status-bar text and navigation icons are re-applied on every resume.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
        try {
            // The push ids are uploaded again on every resume, and failures are ignored.
            seviceModel.uploadcid(PushUtils.getDeviceId(), PushUtils.getPushId())
        } catch (e: java.lang.Exception) {
        }
        // The result arrives through the taskIcon observer, which hands it to
        // MainActivityIconObserver.
        statemodel.getTaskIcon_2()
        // When the app was started from the home screen with a logged-in user, notification 100 is
        // cancelled and the message count and ad are refreshed. closeAd is set before getAd is
        // called.
        if (CacheUtil.startFromHome && CacheUtil.user != null) {
            NotificationCenter.with(this).cancel(100)
            viewmodel.getMsgNum()
            viewmodel.closeAd = true
            viewmodel.getAd()
        }
        if (CacheUtil.user != null) {
            try {
                // The cache is cleared once getTotalCacheSize, read as a number, goes above 300.
                if (DataCleanManager.getTotalCacheSize(this)
                        .toDouble() > (300).toDouble()
                ) {
                    DataCleanManager.clearAllCache(this)
                }
            } catch (e: java.lang.Exception) {
            }
            // The refreshed profile reaches MainActivitySessionObserver through the getInfo
            // observer.
            statemodel.getInfo()
            viewmodel.getReplyNum_2()
        }
    }

    override fun onDestroy() {
        try {
            // All steps share one try block, so an exception in any step skips the steps after it,
            // including unregistering the receiver.
            super.onDestroy()
            statemodel.agreeMore.removeObserver { }
            if (viewmodel.getSearchTagsObserver != null)
            // This observer was attached with observeForever and is not tied to the lifecycle, so
            // it has to be removed by hand here or it would keep a reference to this activity.
            statemodel.getsearchtags.removeObserver(viewmodel.getSearchTagsObserver!!)
            GSYVideoManager.instance().releaseMediaPlayer()
            WebSocketManager.disconnectAll()
            unregisterReceiver(receiver)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Each tab id goes to a fixed pager slot no matter where it sits in tabList: id 1 to slot 0, 2
     * to 1, 3 to 2, 4 to 3, 5 to 4, 6 or 7 (the circle square) to 5. Ids outside 1 to 7 get no
     * fragment.
     */
    fun vpInit() {
        // Each call creates a new adapter, so the fragments from an earlier vpInit call are not
        // reused.
        adapter = TabAdapter(supportFragmentManager, lifecycle)
        adapter.fragments.clear()
        statemodel.tabList.forEachIndexed { index, it ->
            when (statemodel.tabList[index].id) {
                1 -> {
                    adapter.fragments.put(0, HomeFragment.newInstance())
                }

                2 -> {
                    adapter.fragments.put(1, InvestmentFragment.newInstance())
                }

                3 -> {
                    adapter.fragments.put(2, SelectFragment.newInstance())
                }

                4 -> {
                    adapter.fragments.put(3, NewToolsFragment.newInstance())
                }

                5 -> {
                    adapter.fragments.put(4, OwnFragment.newInstance())
                }

                6 -> {
                    adapter.fragments.put(
                        5,
                        UnknownFragment.newInstance(statemodel.tabList[index].url)
                    )
                }

                7 -> {
                    adapter.fragments.put(5, CircleFragment.newInstance())
                }
            }
        }
        mDatabind.vpMain.setAdapter(adapter)
        // With swiping disabled, the page changes only through tab selection or setCurrentItem
        // calls in this class.
        mDatabind.vpMain.isUserInputEnabled = false
        // Keeps up to three pages on each side of the current one alive.
        mDatabind.vpMain.offscreenPageLimit = 3
        mDatabind.vpMain.setCurrentItem(0, false)
        // homePage starts at 1 whenever the pager is rebuilt. onTabReselected later pushes
        // CacheUtil.page into it.
        viewmodel.homePage.value = 1
        viewmodel.openPhone = true
        // Passing this as the strategy makes onConfigureTab build each tab's custom view when the
        // mediator attaches.
        TabLayoutMediator(
            mDatabind.tabMain, mDatabind.vpMain, true, this
        ).attach()
        mDatabind.tabMain.addOnTabSelectedListener(this)
        // A color of 0 is fully transparent, which hides the selection indicator.
        mDatabind.tabMain.setSelectedTabIndicatorColor(0)
        mDatabind.vpMain.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps statemodel.homePage in step with the visible slot, including changes made
                // through setCurrentItem.
                statemodel.homePage = position
            }
        });
    }

    override fun createObserver() {
        statemodel.taskIcon.observe(this, {
            // parseState passes the success payload of each ResultState to the given handler. Most
            // observers below hand it to a MainActivity*Observer class.
            parseState(it, MainActivityIconObserver(this))
        })
        viewmodel.replyNum.observe(this) { parseState(it, MainActivityBadgeObserver(this)) }
        statemodel.newSlide.observe(this) {
            try {
                if (it) {
                    // isAnimating keeps repeated true values from restarting the slide. It is
                    // cleared only by a false value.
                    if (!statemodel.isAnimating) {
                        statemodel.isAnimating = true
                        // Slides clNew until only 40 px remain on screen. Example: on a 1080 px
                        // wide screen it moves from its current x to 1040.
                        ObjectAnimator.ofFloat(
                            mDatabind.clNew,
                            "x",
                            mDatabind.clNew.x,
                            AbScreenUtils.getScreenWidth(this, false)
                                .toFloat() - 40.0f
                        ).apply {
                            duration = 300
                        }.start()
                    }
                } else {
                    statemodel.isAnimating = false
                    // Slides it back so its right edge meets the screen edge. Example: a 200 px
                    // wide view on a 1080 px screen moves from x 1040 to 880.
                    ObjectAnimator.ofFloat(
                        mDatabind.clNew,
                        "x",
                        AbScreenUtils.getScreenWidth(this, false)
                            .toFloat() - 40.0f,
                        AbScreenUtils.getScreenWidth(this, false)
                            .toFloat() - mDatabind.clNew.width
                    ).apply {
                        duration = 300
                    }.start()
                }
            } catch (e: java.lang.Exception) {
            }
        }
        statemodel.login.observe(this, {
            // The message refresh runs for both true and false values. Everything below it runs
            // only for true.
            viewmodel.getMsg_2()
            if (it) {
                statemodel.getTaskIcon_2()
                statemodel.showBoundWx = true
                viewmodel.openPhone = true
                statemodel.getInfo()
                if (CacheUtil.user != null) {
                    // An empty mobile means no phone is bound. The per-device key is the account
                    // followed by "boundPhone", so the bind-phone popup shows at most once per
                    // account on this device.
                    if (CacheUtil.user!!.mobile == "") {
                        if (viewmodel.openPhone) {
                            if ((SharedPreferencesUtils.getParam(
                                    this,
                                    CacheUtil.user!!.account + "boundPhone",
                                    false
                                ) as Boolean)
                            ) {
                                //如果绑定手机本地弹窗已经弹出则不继续
                            } else {
                                // While the update popup is showing, nothing is shown and the flag
                                // stays unset, so a later login value can still show the popup.
                                if (updatepop != null && updatepop!!.isShowing) {
                                } else {
                                    SharedPreferencesUtils.setParam(
                                        this,
                                        CacheUtil.user!!.account + "boundPhone",
                                        true
                                    )
                                    phonepop!!.showPopupWindow()
                                    viewmodel.openPhone = false
                                }
                            }
                        }
                    }
                    // Any is_bind_wx other than "1" counts as not bound. It gets the same
                    // once-per-account check, using the account followed by "boundWx".
                    if (CacheUtil.user!!.is_bind_wx != "1") {
                        if (wxpop != null && !wxpop!!.isShowing && statemodel.showBoundWx) {
                            if (statemodel.showBoundWx) {
                                if ((SharedPreferencesUtils.getParam(
                                        this,
                                        CacheUtil.user!!.account + "boundWx",
                                        false
                                    ) as Boolean)
                                ) {
                                    //如果绑定微信本地弹窗已经弹出则不继续
                                } else {
                                    if (updatepop != null && updatepop!!.isShowing) {
                                    } else {
                                        SharedPreferencesUtils.setParam(
                                            this,
                                            CacheUtil.user!!.account + "boundWx",
                                            true
                                        )
                                        wxpop!!.showPopupWindow()
                                        statemodel.showBoundWx = false
                                    }
                                }
                            }
                        }
                    } else {
                        // A bound account closes any open WeChat popup. This needs wxpop to be
                        // non-null.
                        wxpop!!.dismiss()
                    }
                    // The message count is refreshed for every logged-in user, whether or not a
                    // bind popup appeared.
                    viewmodel.getMsgNum()
                }
            }
        })
        // The observer is stored in viewmodel so that onDestroy can detach exactly this instance.
        viewmodel.getSearchTagsObserver = Observer { r ->
            parseState(r, MainActivityRecommendObserver(this, this))
        }
        try {
            // observeForever delivers search-tag results even while the activity is stopped.
            statemodel.getsearchtags.observeForever(viewmodel.getSearchTagsObserver!!)
        } catch (e: java.lang.Exception) {
        }
        // Web page paths map to slots: invest to 1, the watchlist to 2 (only if it is not already
        // current), the user page to 3, and any other value to 0.
        statemodel.jumpTab.observe(this@MainActivity) { value ->
            when (value) {
                "/pages/invest_plus_index/index" -> {
                    mDatabind.vpMain.setCurrentItem(1, false)
                }

                "/pages/zx/index" -> {
                    if (mDatabind.vpMain.currentItem != 2) mDatabind.vpMain.setCurrentItem(
                        2, false
                    )
                }

                "/pages/user/index" -> {
                    mDatabind.vpMain.setCurrentItem(3, false)
                }

                else -> {
                    mDatabind.vpMain.setCurrentItem(0, false)
                }
            }
        }
        statemodel.hideMask.observe(this@MainActivity) {
            // True makes the vMore overlay visible and false hides it. onTabSelected and
            // onTabReselected both write false.
            mDatabind.vMore.visibility = if (it) View.VISIBLE else View.GONE
        }
        statemodel.bindPhone.observe(this@MainActivity) {
            // Clearing isPhoneBound puts the one-key login callbacks into the bind branch for what
            // follows.
            viewmodel.isPhoneBound = false
            if (it) {
                //绑定手机提示弹窗！
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.dialog_bind_phone, null)
                val tvTips = view.findViewById<TextView>(R.id.tv_tips)
                val tvDismiss = view.findViewById<TextView>(R.id.tv_dismiss)
                val tvSubmit = view.findViewById<TextView>(R.id.tv_submit)
                val dialog = BaseAlertDialogBuilder(this)
                    .setView(view)
                    .create()
                // The dialog is built in every case but shown only when phonepop exists and is not
                // showing. Otherwise the prompt is skipped.
                if (phonepop != null && !phonepop!!.isShowing) dialog.show()
                // bindPhoneTips chooses between the service-use message and the message about
                // posting in the community.
                if (statemodel.bindPhoneTips)
                    tvTips.text = "为了您更好的使用短圈儿服务，\n请绑定手机号"
                else
                    tvTips.text = "根据相关法律法规要求，社区发言\n需绑定手机号"
                tvDismiss.setOnClickListener { dialog.dismiss() }
                // Submitting closes the dialog and opens the one-key auth page with the bind
                // theme. boundOrLogin is false, so getOneKeyLoginStatus calls bindphone with the
                // token.
                tvSubmit.setOnClickListener {
                    dialog.dismiss()
                    viewmodel.boundOrLogin.value = false
                    OneKeyLoginManager.getInstance()
                        .setAuthThemeConfig(AuthUtils().getHConfig(applicationContext, viewmodel.bind), null)
                    OneKeyLoginManager.getInstance().openLoginAuth(false, this, this)
                    viewmodel.boundOrLogin.value = false
                }
            } else {
                // A false value skips the prompt and opens the bind-themed auth page directly.
                viewmodel.boundOrLogin.value = false
                OneKeyLoginManager.getInstance()
                    .setAuthThemeConfig(AuthUtils().getHConfig(applicationContext, viewmodel.bind), null)
                OneKeyLoginManager.getInstance().openLoginAuth(false, this, this)
            }
        }
        statemodel.fundJump.observe(this, {
            mDatabind.vpMain.setCurrentItem(2, false)
        })
        statemodel.jumpOriginal.observe(this) {
            // Values outside 0 to 6 leave the pager where it is.
            when (it) {
                0, 1, 2 -> {
                    mDatabind.vpMain.setCurrentItem(0, false)
                }

                3 -> {
                    mDatabind.vpMain.setCurrentItem(1, false)
                }

                4, 5 -> {
                    mDatabind.vpMain.setCurrentItem(2, false)
                }

                6 -> {
                    mDatabind.vpMain.setCurrentItem(3, false)
                }
            }
        }
        viewmodel.slide.observe(this) {
            // The slide state only matters while slot 0 is showing, and only the values 1 and 2
            // animate tab 0.
            if (mDatabind.vpMain.currentItem != 0) {
            } else if (it == 1) {
                viewmodel.showAnimTabState(1, mDatabind.tabMain.getTabAt(0)!!)
            } else if (it == 2) {
                viewmodel.showAnimTabState(2, mDatabind.tabMain.getTabAt(0)!!)
            }
        }
        viewmodel.homeTopPage.observe(this) {
            // Any emitted value re-selects tab 0's inner page through viewmodel.selectPage.
            viewmodel.selectPage(mDatabind.tabMain.getTabAt(0)!!)
        }
        //绑定手机号监听
        viewmodel.bindphone.observe(this@MainActivity, { resultState ->
            parseState(resultState, MainActivityWxBoundObserver(this))
        })
        //登录监听
        viewmodel.login.observe(this@MainActivity, { resultState ->
            loading.dismiss()
            parseState(resultState, MainActivityLoginObserver(this, this))
        })
        //关闭一键登录页
        viewmodel.close.observe(this@MainActivity) {
            // Closes the SDK's auth page in every case. A true value then falls back to the first
            // phone-binding popup.
            OneKeyLoginManager.getInstance().setLoadingVisibility(false)
            OneKeyLoginManager.getInstance().finishAuthActivity()
            if (it) {
                phonebindfirstpop!!.showPopupWindow()
            }
        }
        //微信登录监听
        viewmodel.loginwx.observe(this@MainActivity, { resultState ->
            parseState(resultState, MainActivityLoginSimpleObserver(this, this))
        })
        //发验证码监听
        viewmodel.sendcode.observe(this@MainActivity, { resultState ->
            parseState(resultState, MainActivityCaptchaObserver(this))
        })
        //绑定微信监听
        viewmodel.bindwx.observe(this@MainActivity, { resultState ->
            parseState(resultState, {
                // Both WeChat binding popups are closed before the success handler runs.
                wxbindfirstpop?.dismiss()
                wxbindSecondpop?.dismiss()
                MainActivityWxBindObserver(this).invoke(it)
            })
        })
        //点击更换微信监听
        viewmodel.changeWx.observe(this@MainActivity, { resultState ->
            parseState(resultState, {
                viewmodel.boundOrLogin.value = false
                // After a WeChat change succeeds, the bind-themed one-key auth page opens so a
                // phone can be bound next.
                OneKeyLoginManager.getInstance()
                    .setAuthThemeConfig(AuthUtils().getHConfig(applicationContext, viewmodel.bind), null)
                OneKeyLoginManager.getInstance().openLoginAuth(false, this, this)
                wxbindSecondpop?.dismiss()
                MainActivityWxChangeObserver(this).invoke(it)
            })
        })
        //点击更换手机号监听
        viewmodel.changePhone.observe(this@MainActivity, { resultState ->
            parseState(resultState, {
                wxbindfirstpop?.dismiss()
                phonebindSecondpop?.dismiss()
                MainActivityPhoneChangeObserver(this).invoke(it)
            })
        })
        //获取个人信息监听
        statemodel.getInfo.observe(this@MainActivity) { resultState ->
            if (resultState == null) return@observe
            parseState(resultState, MainActivitySessionObserver(this, this))
        }
        //获取弹窗广告监听
        viewmodel.appAd.observe(this@MainActivity, { appAdBean ->
            parseState(appAdBean, MainActivityAdObserver(this))
        })
        //徽章钻石提示
        viewmodel.medalAlert.observe(this, { resultState ->
            parseState(resultState, {
                // After the medal handler runs, the tap is reported as an analytics click.
                MainActivityMedalObserver(this, this).invoke(it)
                statemodel.click("6000001_签到领金币-勋章点亮的点击", 0)
            })
        })
        //刷新消息
        viewmodel.getMsg.observe(this) { resultState ->
            parseState(resultState, {
            })
        }
        viewmodel.msg.observe(this) { result ->
            parseState(result, MainActivityMsgObserver(this))
        }
        //新一键登录
        viewmodel.oneKeyLogin.observe(this) {
            // A logged-out user gets the login theme with boundOrLogin true. A logged-in user
            // without a bound phone gets the bind theme with false. A logged-in user with
            // isPhoneBound true keeps the theme set last. All three cases then open the auth page.
            if (it) {
                if (CacheUtil.user == null) {
                    viewmodel.boundOrLogin.value = true
                    OneKeyLoginManager.getInstance().setAuthThemeConfig(
                        AuthUtils().getMainConfig(applicationContext, viewmodel.loginOther),
                        null
                    )
                } else {
                    if (!viewmodel.isPhoneBound) {
                        viewmodel.boundOrLogin.value = false
                        OneKeyLoginManager.getInstance()
                            .setAuthThemeConfig(AuthUtils().getHConfig(applicationContext, viewmodel.bind), null)
                    }
                }
                OneKeyLoginManager.getInstance().openLoginAuth(false, this, this)
            }
        }
        viewmodel.loginOther.observe(this) {
            // True opens the code-login sheet in mode 0. False shows the popup for users with no
            // phone.
            if (it) {
                viewmodel.boundOrLogin.value = false
                loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value!!, 0)
                loginPop!!.show(supportFragmentManager, "main")
                loginPop!!.setOnLoginClickListener(this)
            } else {
                noPhonePop!!.showPopupWindow()
            }
        }
        viewmodel.bind.observe(this) {
            if (it) {
                viewmodel.boundOrLogin.value = false
                loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value!!, 0)
                loginPop!!.show(supportFragmentManager, "main")
                loginPop!!.setOnLoginClickListener(this)
            }
        }
        statemodel.hideState.observe(this@MainActivity) {
            // True shows the tab bar and false removes it from layout.
            mDatabind.tabMain.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 999 matches the notification settings prompt. If notifications are still off on the ROM
        // families RomUtils checks here, the whole app is relaunched.
        if (requestCode == 999 && !NotificationUtils.areNotificationsEnabled()) {
            if (RomUtils.isXiaomi() || RomUtils.isHuawei() || RomUtils.isVivo()) {
                AppUtils.relaunchApp()
            }
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the key-down event is handled and consumed. Key-up events go to the default
            // handling.
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                try {
                    // A null tabList is refilled from CacheUtil.tabs before it is indexed.
                    if (statemodel.tabList == null) statemodel.tabList =
                        CacheUtil.tabs!!
                    // When the current slot's tab id is 6, back is passed to that page through
                    // backClickObserver. Any exception, such as an index past the list, falls back
                    // to back().
                    if (statemodel.tabList[mDatabind.vpMain.currentItem].id == 6)
                        viewmodel.backClickObserver.value = true
                    else back()
                } catch (e: Exception) {
                    back()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun back(){
        // Exiting needs two presses within 2000 ms. Example: a press at 10000 ms with exitTime 0
        // shows the toast and stores 10000. A second press at 11500 (1500 ms later) clears the
        // cache and ends the process. A press at 12500 shows the toast again.
        if (System.currentTimeMillis() - viewmodel.exitTime > 2000) {
            ToastUtils.show("再按一次退出程序")
            viewmodel.exitTime = System.currentTimeMillis()
        } else {
            try {
                APPUtil.clearAllCache(this)
                exitProcess(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getOpenLoginAuthStatus(code: Int, result: String?) {
        try {
            // 1000 is treated as the auth page having opened. In the bind flow, the first
            // phone-binding popup is closed so it does not sit behind the page.
            if (code == 1000) {
                if (!viewmodel.boundOrLogin.value!! && code == 1000 && phonebindfirstpop != null && phonebindfirstpop!!.isShowing) {
                    phonebindfirstpop!!.dismiss()
                }
            } else {
                // Any other code falls back to the code-login sheet in mode 0, and every branch
                // shows the same sheet. Only the first branch sets isPhoneBound.
                if (!viewmodel.isPhoneBound) {
                    viewmodel.boundOrLogin.value = false
                    loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value!!, 0)
                    loginPop!!.show(supportFragmentManager, "main")
                    loginPop!!.setOnLoginClickListener(this)
                    viewmodel.isPhoneBound = true
                } else {
                    if (viewmodel.oneKeyLogin.value!!) {
                        viewmodel.boundOrLogin.value = false
                        loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value!!, 0)
                        loginPop!!.show(supportFragmentManager, "main")
                        loginPop!!.setOnLoginClickListener(this)
                    } else {
                        viewmodel.boundOrLogin.value = false
                        loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value!!, 0)
                        loginPop!!.show(supportFragmentManager, "main")
                        loginPop!!.setOnLoginClickListener(this)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }


    override fun getOneKeyLoginStatus(code: Int, result: String?) {
        // Only code 1000 carries a token. The result string is parsed as a JSON object and its
        // "token" entry is sent on.
        if (code == 1000) {
            //返回结果为JSON，其中含token
            val map = Gson().fromJson(
                result,
                MutableMap::class.java
            )
            // With boundOrLogin true, a user whose isPhoneBound is false binds that number and
            // then flags it. Otherwise the token logs in. With boundOrLogin false, the token
            // always binds.
            if (viewmodel.boundOrLogin.value!!) {
                if (!viewmodel.isPhoneBound) {
                    statemodel.click("190009_登录-一键绑定的绑定按钮", 0)
                    viewmodel.bindphone(map["token"].toString(), "", "")
                    viewmodel.isPhoneBound = true
                } else {
                    statemodel.click("190008_登录-一键登录的登录按钮", 0)
                    viewmodel.oneKeyLogin(map["token"].toString())
                }
            } else {
                viewmodel.bindphone(map["token"].toString(), "", "")
            }
        }
    }

    override fun popdo(v: View?) {
        // Tapping bind in the phone popup resets the flow to binding. The false written to
        // oneKeyLogin does not trigger its observer, which acts only on true.
        viewmodel.isPhoneBound = false
        viewmodel.hasNum = 1
        viewmodel.oneKeyLogin.value = false
        OneKeyLoginManager.getInstance()
            .setAuthThemeConfig(AuthUtils().getHConfig(applicationContext, viewmodel.bind), null)
        OneKeyLoginManager.getInstance().openLoginAuth(false, this, this)
    }

    override fun popwxdo(v: View?) {
        // A WeChat auth code from the login SDK is sent to bindwx. A failure is only printed.
        WechatLoginUtils.getInstance()
            .login(object : WechatLoginUtils.ResultCallback {
                override fun onSuccess(code: String?) {
                    viewmodel.bindwx(code!!)
                }

                override fun onFailed(errorCode: Int) {
                    println("登录失败：${errorCode}")
                }
            })
    }

    override fun popdismiss(v: View?) {
        // Records the account followed by ",1" through setIsBoundPhone. This needs a logged-in
        // user.
        CacheUtil.setIsBoundPhone(
            CacheUtil.user!!.account + ",1"
        )
    }

    override fun popwxdismiss(v: View?) {
    }

    override fun getCode(v: View, phone: String) {
        viewmodel.sendcode(phone)
    }

    override fun bound(v: View, phone: String, code: String) {
        // In login mode, phone and code register or log in the user, and isPhoneBound is set.
        // Otherwise they bind the phone with an empty token.
        if (viewmodel.boundOrLogin.value!!) {
            viewmodel.isPhoneBound = true
            viewmodel.registeruser(phone, code)
        } else {
            viewmodel.bindphone("", phone, code)
        }
    }

    override fun loginType(v: View, type: Int, phone: String, code: String) {
        // The loading stays up until the viewmodel.login observer dismisses it.
        loading.show()
        // Type 0 is phone-code login, 1 binds a phone, 2 is account-number login. Type 3 becomes
        // phone-password login if the input passes Utils.isMobile, and number login otherwise.
        if (type == 0) {
            statemodel.click("190004_登录-手机号验证码登录按钮的点击", 0)
            viewmodel.registeruser(phone, code)
        } else if (type == 1) {
            statemodel.click("190007_登录-绑定手机号的绑定按钮", 0)
            viewmodel.bindphone("", phone, code)
        } else if (type == 2) {
            statemodel.click("190006_登录-短圈号登录按钮的点击", 0)
            viewmodel.registerWithNumberUser(phone, code)
        } else if (type == 3) {
            if (Utils.isMobile(phone)) {
                statemodel.click("190005_登录-手机号密码登录按钮的点击", 0)
                viewmodel.registerWithPhoneUser(phone, code)
            } else {
                statemodel.click("190006_登录-短圈号登录按钮的点击", 0)
                viewmodel.registerWithNumberUser(phone, code)
            }
        }
    }

    override fun wxLogin(v: View) {
        WechatLoginUtils.getInstance()
            .login(object : WechatLoginUtils.ResultCallback {
                override fun onSuccess(code: String?) {
                    // The first WeChat binding popup is closed only once a code arrives.
                    viewmodel.registerwx(code!!)
                    wxbindfirstpop!!.dismiss()
                }

                override fun onFailed(errorCode: Int) {
                    println("登录失败：${errorCode}")
                }
            })
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Only non-zero positions set the background here.
        if (tab.position != 0) {
            mDatabind.rlMain.setBackgroundResource(R.mipmap.pic_home_bg)
        }
        // postValue delivers on the main thread later, so homePageIndex observers run after this
        // method returns.
        statemodel.homePageIndex.postValue(tab.position)
        // The new-user banner shows on every slot except 3.
        if (tab.position != 3) {
            viewmodel.showNew(mDatabind, statemodel)
        } else {
            viewmodel.hideNew(mDatabind)
        }
        mDatabind.vpMain.setCurrentItem(tab.position, false)
        if (tab.position != 0)
            viewmodel.hide(mDatabind.tabMain.getTabAt(0)!!)
        viewmodel.changeTabSelect(tab,this)
        statemodel.hideMask.value = false
        // The tab id is read at the selected position. Ids 1 to 3 also set the analytics page and
        // click ids that ProxyClick uses. Ids 4 and 5 keep the earlier values. Example: selecting
        // id 2 and then id 4 leaves pageid "1008000000".
        when (statemodel.tabList[tab.position].id) {
            1 -> {
                ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .init()
                viewmodel.pageid = "100000000"
                viewmodel.clickgoid = "101001_首页-新人引导点击"
                viewmodel.clickdismissid = "101005_首页-新人引导关闭"
            }

            2 -> {
                ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .init()
                viewmodel.pageid = "1008000000"
                viewmodel.clickgoid = "101002_首页-新人引导点击"
                viewmodel.clickdismissid = "101006_首页-新人引导关闭"
            }

            3 -> {
                ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .init()
                viewmodel.pageid = "700003000"
                viewmodel.clickgoid = "101003_首页-新人引导点击"
                viewmodel.clickdismissid = "101007_首页-新人引导关闭"
            }

            4 -> {
                ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .init()
            }

            5 -> {
                ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .init()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Tab 0's animation state is reset whenever any tab loses selection.
        viewmodel.changeTabNormal(this,tab)
        viewmodel.hide(mDatabind.tabMain.getTabAt(0)!!)
    }

    /**
     * Reselecting slot 0 pushes CacheUtil.page to homePage. Reselecting the circle square's slot
     * sets circleTop to 2. Other slots only clear the mask.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        statemodel.hideMask.value = false
        if (tab.position == 0)
            viewmodel.homePage.value = CacheUtil.page
        else if (adapter.fragments[tab.position] is CircleFragment)
            viewmodel.circleTop.value = 2
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Position 0 starts out selected, so it gets icon_yes. Every other tab gets icon_no.
        tab.setCustomView(
            viewmodel.getTabView(
                this,
                statemodel.tabList[position].id,
                statemodel.tabList[position].name,
                if (position == 0) statemodel.tabList[0].icon_yes else statemodel.tabList[position].icon_no
            )
        )
        // Each tab is a quarter of the screen wide and 50 dp tall. Example: a 1080 px screen gives
        // 270 px per tab.
        AbScreenUtils.setViewLayoutParams(
            tab.customView,
            AbScreenUtils.getScreenWidth(this, false) / 4,
            AbScreenUtils.dp2px(this, 50.0f)
        )
    }

    override fun wxLogin(v: View, wb: WxBoundBean) {
        // The WeChat account is already bound elsewhere. Its account goes into poj, and the login
        // sheet opens in mode 1 with false.
        statemodel.poj.value = wb.account
        loginPop = LoginFragment.newInstance(false, 1)
        loginPop!!.setOnLoginClickListener(this)
        loginPop!!.show(supportFragmentManager, "main")
        wxbindfirstpop!!.dismiss()
    }

    override fun wxAgain(v: View, wb: WxBoundBean) {
        // DataInit must run before showing so the second popup displays this account's data.
        wxbindSecondpop!!.DataInit(wb)
        wxbindSecondpop!!.showPopupWindow()
    }

    override fun wxSubmit(v: View, uid: String) {
        viewmodel.changeWx(uid)
    }

    override fun phoneLogin(v: View, wb: WxBoundBean) {
        // hasNum 2 and the account's mobile go into the viewmodel and poj before the sheet opens
        // in login mode.
        viewmodel.hasNum = 2
        viewmodel.phone = wb.mobile
        statemodel.poj.value = viewmodel.phone
        viewmodel.boundOrLogin.value = true
        loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value!!, 0)
        loginPop!!.setOnLoginClickListener(this)
        loginPop!!.show(supportFragmentManager, "main")
        phonebindfirstpop!!.dismiss()
    }

    override fun phoneAgain(v: View, wb: WxBoundBean) {
        phonebindfirstpop!!.dismiss()
        phonebindSecondpop!!.DataInit(wb)
        phonebindSecondpop!!.showPopupWindow()
    }

    override fun phoneSubmit(v: View, uid: String) {
        viewmodel.changePhone(uid)
    }

    override fun popnoPhonedo(v: View, b: Boolean) {
        // Only a true value opens the login sheet. False does nothing.
        if (b) {
            viewmodel.boundOrLogin.value = false
            loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value!!, 0)
            loginPop!!.show(supportFragmentManager, "main")
            loginPop!!.setOnLoginClickListener(this)
        }
    }

    override fun adlistener(v: View, bean: appAdObj) {
        // closeAd is false after any tap on the ad popup.
        viewmodel.closeAd = false
        when (v.id) {
            R.id.iv_ad -> {
                statemodel.click("6000000_首页活动弹窗点击", 0)
                // Copies the ad's jump fields into an AllJumpBean, with an empty push notice id.
                // typeJump then opens the target using the home page id.
                val jumpBean = AllJumpBean().apply {
                    type = bean.jump_type
                    url = bean.jump_url
                    page = AllJumpBean.Page().apply {
                        type_params = bean.type_params
                        book_id = bean.book_id
                        name = bean.name
                        vid = bean.vid
                        page_id = bean.page_id
                        comment_id = bean.comment_id
                        text_id = bean.text_id
                        push_notice_id = ""
                        d_id = bean.d_id
                        video_id = bean.video_id
                    }
                }
                statemodel.typeJump(jumpBean, this, "100000000")
                if (adpop != null) {
                    adpop!!.dismiss()
                    adpop = null
                }
            }

            R.id.iv_close -> {
                statemodel.click("6000003_首页活动弹窗关闭按钮点击", 0)
                // Close only drops the reference here and does not call dismiss.
                if (adpop != null) {
                    adpop = null
                }
            }
        }
        // Runs for every view id, so the medal check always follows the ad popup.
        viewmodel.getMedal()
    }

    override fun updatelistener(v: View) {
        // A logged-out user who is not in the isSee state is sent to LoginActivity, and this
        // activity finishes. Anyone else reloads the ad.
        if (CacheUtil.user == null && !CacheUtil.isSee) {
            val intent = Intent(this, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        } else viewmodel.getAd()
        statemodel.update = false
        statemodel.logout = false
    }

    override fun check(v: View) {
        // A logged-out user is sent into the one-key login flow. Otherwise the reply page opens
        // and the per-account "msg_" preference is cleared.
        if (CacheUtil.user == null) {
            viewmodel.oneKeyLogin.value = true
        } else {
            startActivity(
                Intent(this, WebviewActivity::class.java).putExtra(
                    "url",
                    WebUrlConfig.replyMy("4024", this)
                )
            )
            SharedPreferencesUtils.setParam(this, "msg_" + CacheUtil.user!!.account, "")
        }
    }

    override fun delay() {
        // runOnUiThread queues the dismiss on the main thread, or runs it at once if already
        // there, whichever thread calls delay.
        runOnUiThread {
            msgPop.dismiss()
        }
    }

    override fun networkState(b: Boolean) {
        // The flag is stored on every change. On reconnect, only data that never loaded (still
        // null) is requested.
        CacheUtil.hasNetwork = b
        if (b) {
            if (statemodel.getsearchtags.value == null)
                statemodel.getsearchtags()
            if (statemodel.searchTabs.value == null)
                statemodel.getSearchTabs_2()
        }
    }

    /**
     * Bound to the layout in initView and onResume. Its click ids and page id come from
     * onTabSelected.
     */
    inner class ProxyClick {
        fun newDismiss() {
            statemodel.click(viewmodel.clickdismissid, 0)
            // Dismissing reports the click, closes the task icon and hides the banner.
            statemodel.closeTaskIcon()
            mDatabind.clNew.visibility = View.GONE
        }

        fun newGo() {
            statemodel.click(viewmodel.clickgoid, 0)
            // A logged-out user goes to one-key login. Otherwise the festival page opens with the
            // selected tab's page id.
            if (CacheUtil.user == null) {
                viewmodel.oneKeyLogin.value = true
            } else {
                ActivityCollector.toWebActivity(
                    this@MainActivity, WebUrlConfig.festivalUrl(
                        statemodel.url_new, viewmodel.pageid, this@MainActivity
                    )
                )
            }
        }
    }
}
