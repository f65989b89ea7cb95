/*
 * Runs the launch screen: it fills the bottom tab list, starts the startup requests, and once the
 * user has accepted the agreement opens either the ad screen or the main screen. initView seeds
 * the tabs and fires the pog, web-data and search-tabs requests. The pog observer then always
 * issues the search-tags request, and that request's observer stores server settings and either
 * schedules navigation or shows the agreement popup. Consent is kept in shared preferences as
 * "agree" plus the accepted "agreementVersion", and adlistener, the popup's click callback, either
 * exits the process or records consent and navigates.
 */
package pelvero.app.chen.ui.page.splash

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener
import com.gyf.immersionbar.ImmersionBar

import java.util.Timer
import java.util.TimerTask

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.base.BaseApplication
import pelvero.app.chen.base.Config
import pelvero.app.chen.databinding.ActivitySplashBinding
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.RecommendBean
import pelvero.app.chen.model.tabBars
import pelvero.app.chen.pop.PopAgreeMore
import pelvero.app.chen.ui.page.ad.AdActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.weights.FinishWebView

import kotlin.system.exitProcess

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>(),GetPhoneInfoListener,
    PopAgreeMore.onAgreeClickListener{

    /**
     * Stays null until the agreement popup is first shown. The search-tags observer checks it so
     * that it does not open a second popup over one that is still visible.
     */
    var agreepop: PopAgreeMore? = null
    /**
     * Activity-scoped view model that only carries adObj here. adObj is set from the search-tags
     * result and read when deciding between the ad screen and the main screen.
     */
    val viewModel: SplashViewModel by viewModels()
    /**
     * The last search-tags result that was handled. It lets the observer skip the same value if it
     * is delivered again, for example when the observer is re-attached.
     */
    var data: ResultState<BaseBean<RecommendBean>>? = null
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init()
        // Tabs cached from an earlier search-tags response take priority. Only when none are
        // cached, or the cached list is empty, are the five built-in tabs with ids 1 to 5 used.
        var arrayList = CacheUtil.getTabs()
        if(arrayList !=null && arrayList.size > 0){
            statemodel.tabList.clear()
            statemodel.tabList.addAll(arrayList)
        }else{
            statemodel.tabList.clear()
            val one = tabBars("https://files.example/app/idx/tag/shouye_1.png?v=1", "https://files.example/app/idx/tag/shouye_2.png?v=1", 1, "韭圈儿", "")
            val two = tabBars("https://files.example/app/idx/tag/bantou_1.png?v=1", "https://files.example/app/idx/tag/bantou_2.png?v=1", 2, "伴投", "")
            val three = tabBars("https://files.example/app/idx/tag/zixuan_1.png?v=1", "https://files.example/app/idx/tag/zixuan_2.png?v=1", 3, "自选", "")
            val four = tabBars("https://files.example/0729/gongju_1.png", "https://files.example/0729/gongju_2.png", 4, "工具", "")
            val five = tabBars("https://files.example/app/idx/tag/wode_1.png?v=1", "https://files.example/app/idx/tag/wode_2.png?v=1", 5, "我的", "")
            statemodel.tabList.add(one)
            statemodel.tabList.add(two)
            statemodel.tabList.add(three)
            statemodel.tabList.add(four)
            statemodel.tabList.add(five)
        }

        if (!isTaskRoot) { //判断当前activity是不是所在任务栈的根
            val intent = intent
            val action = intent.action
            // A launcher start that lands on a task which already has other activities just closes
            // this splash, so the existing task comes to the front instead of restarting the app
            // flow. The requests below are never sent in that case.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                finish()
                return
            }
        }
        statemodel.getPOG();
        statemodel.getWebData_2();
        statemodel.getSearchTabs_2();
        val lp = mDatabind.rlB.layoutParams
        // The bottom area is sized to 15% of the screen height: a 2000 px screen gives 300 px.
        lp.height = (AbScreenUtils.getScreenHeight(this, false) * 0.15).toInt()
        mDatabind.rlB.layoutParams = lp

        // On a first run nothing is stored, so "agree" reads as false and the popup is shown. Its
        // buttons report back through adlistener.
        val agreed = SharedPreferencesUtils.getParam(this, "agree", false) as Boolean
        if (agreed) {
            OneKeyLoginManager.getInstance().getPhoneInfo(this)

        } else {
            agreepop = PopAgreeMore(this)
            agreepop!!.showPopupWindow()
            agreepop!!.setOnAdClickListener(this)

        }
    }

    override fun createObserver() {

        statemodel.pogData.observe(this, { resultState ->
            parseState(resultState, { s ->
                CacheUtil.setPog(
                    s.is_php
                )
                // The search-tags request is issued whatever is_php is (getSearchTags picks its
                // endpoint by it), and also when this request fails. Its observer is where
                // navigation away from the splash happens.
                statemodel.getsearchtags()
            }, {
                statemodel.getsearchtags()
            })
        })

        statemodel.webData.observe(this, { resultState ->
            parseState(resultState, { s ->
                val webviewCacheHelper = FinishWebView(this)
                // The HTML is loaded with no base URL. The view is created here and is not added
                // to this screen's layout.
                webviewCacheHelper.loadDataWithBaseURL(null, s, "text/html", "utf-8", null)
            })
        })

        statemodel.searchTabs.observe(this, { resultState ->
            parseState(resultState, { s ->
                if (s.code == 0) {
                    // Only a response with code 0 updates the search tab; on failure the error is
                    // printed and nothing else happens.
                    statemodel.searchTab = s.data.search
                }
            }, { e ->
                println(e.errorLog)
            })
        })

        statemodel.getsearchtags.observe(this, { resultState ->
            parseState(resultState, { s ->
                if (data != null && statemodel.getsearchtags.value == data) {
                    // this result has already been handled
                } else {
                    data = statemodel.getsearchtags.value
                    if (s.code == 0) {
                        statemodel.up_audio = s.data.up_audio
                        statemodel.agreementVersion = s.data.protocol_v
                        viewModel.adObj = (s.data.app_ad_obj)
                        // Only a non-empty tab list is cached, so an empty server list keeps the
                        // previous cache for the next launch's initView.
                        if(s.data.tabbars != null && s.data.tabbars.size >0){
                            CacheUtil.setTabs(s.data.tabbars)
                        }
                        // A null or empty hint from the server falls back to the built-in default
                        // text.
                        statemodel.search_hint = if(s.data.search_hint !=null && s.data.search_hint.length != 0){
                            s.data.search_hint
                        }else{
                            "搜基金/指数/经理/行业/组合/视频/股票"
                        }

                        val b = SharedPreferencesUtils.getParam(this, "agree", false) as Boolean
                        // Navigation needs both consent and a stored agreement version equal to
                        // the server's protocol_v. If nothing was stored, or the server's version
                        // differs (stored "3", server "4"), the popup is shown again so the user
                        // must accept the new version.
                        if (b && SharedPreferencesUtils.getParam(this, "agreementVersion", "") == s.data.protocol_v) {
                            val timer = Timer()
                            val task: TimerTask = object : TimerTask() {
                                override fun run() {
                                    // Runs on the Timer's own thread after 1500 ms. adObj is read
                                    // when the task fires, not when it is scheduled.
                                    if (viewModel.adObj != null) {
                                        val intent = Intent(
                                            this@SplashActivity, AdActivity::class.java
                                        )
                                        startActivity(intent)
                                        overridePendingTransition(R.anim.ps_anim_fade_in, 0)
                                    } else {
                                        val mainIntent = Intent(
                                            this@SplashActivity, MainActivity::class.java
                                        )
                                        startActivity(mainIntent)
                                    }
                                    finish()
                                    // Cancelling after the single run stops the Timer's background
                                    // thread.
                                    timer.cancel()
                                }
                            }
                            timer.schedule(task, 1500)
                        } else if (agreepop?.isShowing != true) {
                            agreepop = PopAgreeMore(this)
                            agreepop!!.showPopupWindow()
                            agreepop!!.setOnAdClickListener(this)
                        }
                        // activitie is only overwritten when the server sends one, so a null
                        // leaves any earlier value in place.
                        if (s.data.activitie != null) {
                            statemodel.activitie = s.data.activitie
                        }
                        try {
                            s.data.is_vip_host
                            statemodel.is_vip_host = s.data.is_vip_host
                        } catch (ignored: java.lang.Exception) {
                        }
                    }
                }
            }, { e ->
                if (SharedPreferencesUtils.getParam(this, "agree", false) as Boolean) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            })
        })

    }

    override fun adlistener(v: View) {
        when (v.id) {
            R.id.tv_dismiss -> {
                // Declining clears consent and ends the whole process, so the next launch asks
                // again.
                SharedPreferencesUtils.setParam(this, "agree", false)
                statemodel.agreeMore.removeObserver { }
                exitProcess(0)
            }
            else -> {
                // Any other button counts as acceptance. The login SDK is initialised and the
                // consent flag set before the phone-info request and the navigation.
                OneKeyLoginManager.getInstance()
                    .init(this.applicationContext, Config.ONEKEY) { _, _ -> }
                BaseApplication._context!!.setAgree()
                OneKeyLoginManager.getInstance().getPhoneInfo(this);   // 进行取号操作
                SharedPreferencesUtils.setParam(this, "agree", true)

                // Opening the ad screen is guarded: if starting it throws, the main screen is
                // opened instead.
                if (viewModel.adObj != null) {
                    try {
                        val intent = Intent(
                            this@SplashActivity, AdActivity::class.java
                        )
                        startActivity(intent)
                        overridePendingTransition(R.anim.ps_anim_fade_in, 0)
                    } catch (e: Exception) {
                        val mainIntent = Intent(
                            this@SplashActivity, MainActivity::class.java
                        )
                        startActivity(mainIntent)
                    }
                } else {
                    val mainIntent = Intent(
                        this@SplashActivity, MainActivity::class.java
                    )
                    startActivity(mainIntent)
                }
                // This stores whatever statemodel.agreementVersion holds now. It equals the
                // server's protocol_v only if the search-tags result arrived before the user
                // tapped.
                SharedPreferencesUtils.setParam(this,"agreementVersion",statemodel.agreementVersion)
                finish()
            }
        }
    }

    /**
     * Receives the result of the phone-info requests started in initView and adlistener; the code
     * and result are not used.
     */
    override fun getPhoneInfoStatus(code: Int, result: String?) {

    }

}
