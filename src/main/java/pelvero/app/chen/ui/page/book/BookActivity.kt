/*
 * Runs the account-book screen: a ViewPager2 of book pages paired with a TabLayout, plus login
 * flows and shortcuts to web pages. initView reads the book id from the intent, sets up the hint
 * window, pager and tab indicator, and starts the first status and book-list requests.
 * createObserver connects view-model and shared-state LiveData to observer objects that handle
 * each result. vpInit rebuilds pages and tab titles from viewmodel.datas and restores the chosen
 * page. Login callbacks from the one-key SDK, LoginFragment and the Wechat helper all become
 * view-model requests, and their results return through the observers registered in
 * createObserver.
 */
package pelvero.app.chen.ui.page.book

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.hjq.window.EasyWindow
import com.loper7.tab_expand.indicator.LinearIndicator
import com.loper7.tab_expand.text.BaseDefaultText

import java.util.Timer

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityBookBinding
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopBookTime
import pelvero.app.chen.ui.adapter.ImageBannerAdapter
import pelvero.app.chen.ui.adapter.tab.TabBookAdapter
import pelvero.app.chen.ui.fragment.login.LoginFragment
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.utils.WechatLoginUtils
import pelvero.app.chen.weights.dialog.RoundCornerDialog

import me.hgj.jetpackmvvm.ext.parseState

/**
 * Implements the tab, mediator, pop-up and login listener interfaces itself, so it can pass `this`
 * wherever those callbacks are needed.
 */
class BookActivity : BaseActivity<BookViewModel, ActivityBookBinding>(),
    TabLayout.OnTabSelectedListener, TabLayoutMediator.TabConfigurationStrategy,
    PopBookTime.onBookTimeClickListener, OpenLoginAuthListener, OneKeyLoginListener,
    LoginFragment.onLoginClickListener {

    /**
     * Used for all screen state in this class; initView also binds it to the layout as `data`.
     */
    val viewmodel: BookViewModel by viewModels()

    lateinit var adapter: TabBookAdapter
    lateinit var at: ImageBannerAdapter
    lateinit var pop: PopBookTime

    /**
     * Kept so that vpInit can detach the previous mediator before attaching a new one on each
     * rebuild.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Holds the delayed finish scheduled by ProxyClick.back. It is cancelled before being replaced
     * and again in onDestroy, so a pending finish does not run after the activity is gone.
     */
    private var finishTimer: Timer? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.data = viewmodel
        mDatabind.click = ProxyClick()

        // A missing "id" extra makes `!!` throw. The exception is caught and a toast shown, bookid
        // keeps its earlier value, and setup continues.
        try {
            val intent = intent
            viewmodel.bookid = intent.getStringExtra("id")!!
        } catch (e: Exception) {
            ToastUtils.show("数据异常，请重新操作")
        }

        // The hint window is built once per activity: bottom gravity, 150 px offset, shown for
        // 2000 ms. onPause cancels it and onDestroy recycles it.
        viewmodel.t = EasyWindow(this)
        viewmodel.t.setContentView(R.layout.toast_hint)
        viewmodel.t.setGravity(Gravity.BOTTOM)
        viewmodel.t.setYOffset(150)
        viewmodel.t.setDuration(2000)

        // Both requests are asynchronous; their results arrive through the bookStatus and booklist
        // observers registered in createObserver.
        viewmodel.bookStatus()
        viewmodel.getAccountBookList()

        adapter = TabBookAdapter(supportFragmentManager, lifecycle)
        mDatabind.vp.adapter = adapter
        // Swiping is turned off, so pages change only through tab selection or setCurrentItem
        // calls in this class.
        mDatabind.vp.isUserInputEnabled = false

        // The underline indicator is 3 dp high and 13 dp wide, drawn in red_25.
        val indicator = LinearIndicator::class.java.newInstance()
        indicator.bindTabLayout(mDatabind.tab)
        indicator.setHeight(AbScreenUtils.dp2px(this, 3f))
            .setWidth(AbScreenUtils.dp2px(this, 13f))
            .setGravity(0)
            .setColor(ContextCompat.getColor(this, R.color.red_25))
            .bind()
        mDatabind.tab.addOnTabSelectedListener(this)

        mDatabind.vp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Records the switch and remembers the page's book id for notice(). An index past the
            // end of datas is swallowed, and bookid_notice keeps its old value.
            override fun onPageSelected(position: Int) {
                statemodel.click("300002_基金账本-切换账本", 0)
                viewmodel.isScroll = false
                try {
                    viewmodel.bookid_notice = viewmodel.datas[position].id
                } catch (e: Exception) {
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // onResume stamps the start time and onPause reports the difference as page time. For
        // example, a resume at 10,000 ms and a pause at 25,000 ms reports 15,000 ms.
        viewmodel.bookTime()
        viewmodel.time = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen also refreshes all books and hides any hint still showing.
        viewmodel.getAllBook()
        viewmodel.t.cancel()
        statemodel.pageTime(
            "1002000001_账本-账本首页面",
            System.currentTimeMillis() - viewmodel.time
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        finishTimer?.cancel()
        viewmodel.t.recycle()
        // These shared LiveData objects outlive the activity, so its observers are removed
        // explicitly here.
        statemodel.refreshBook.removeObservers(this)
        statemodel.refreshBookId.removeObservers(this)
        statemodel.accountbookrefresh.removeObservers(this)
    }

    override fun finish() {
        super.finish()
        // When this is the only activity in its task, closing it starts MainActivity, so the user
        // does not drop out of the app.
        if (isTaskRoot) {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    override fun createObserver() {
        viewmodel.booklist.observe(this) { resultState ->
            parseState(resultState, AccountBookListObserver(this@BookActivity, this@BookActivity))
        }
        viewmodel.acc.observe(this) { resultState ->
            parseState(resultState, FollowReminderObserver(this@BookActivity))
        }

        // Jumps without animation to the first page whose id matches the posted id. It searches
        // `list`, the copy filled in vpInit, and does nothing if no id matches.
        statemodel.bookPage.observe(this) {

            viewmodel.list.forEachIndexed { index, value ->
                if (value.id == it) {
                    try {
                        mDatabind.vp.setCurrentItem(index, false)
                    } catch (e: Exception) {

                    }
                    return@observe
                }
            }
        }

        try {
            // Values 1 and 2 reload the book list. Every value is stored in refreshFrom, and
            // vpInit restores the selected page only when it is 1.
            statemodel.refreshBook.observe(this) {
                if (it == 1 || it == 2) {
                    viewmodel.getAccountBookList()
                }
                viewmodel.refreshFrom = it
            }
        } catch (e: Exception) {
        }

        // A posted id is adopted only when no id is already pending. On a match the jump is posted
        // to the pager's queue and the pending id is cleared. With no match the id stays pending
        // for vpInit.
        statemodel.refreshBookId.observe(this) {
            if (it != null && viewmodel.bookid.isNullOrEmpty()) {
                viewmodel.bookid = it
                viewmodel.datas.forEachIndexed { index, value ->
                    if (viewmodel.bookid == value.id) {
                        mDatabind.vp.post {
                            mDatabind.vp.setCurrentItem(index, false)
                        }
                        viewmodel.bookid = ""
                        return@observe
                    }
                }
            }
        }

        try {
            // Only records the pending book id; the jump happens later, in vpInit or the
            // refreshBookId observer.
            statemodel.accountbookrefresh.observe(this) { list ->
                viewmodel.bookid = list.book_id
            }
        } catch (e: Exception) {

        }

        viewmodel.bookStatus.observe(this) { resultState ->
            parseState(resultState, HotStatesObserver(this@BookActivity))
        }

        viewmodel.bookTime.observe(this) { resultState ->
            parseState(resultState, BookTimeAlertObserver(this@BookActivity, this@BookActivity))
        }

        try {
            viewmodel.recommandCode.observe(this) { resultState ->
                parseState(
                    resultState,
                    RecommendCodeObserver(this@BookActivity),
                    RecommendCodeErrorObserver(this@BookActivity)
                )
            }
        } catch (e: Exception) {
        }

        viewmodel.sendcode.observe(this) { resultState ->
            parseState(resultState, VerifyCodeSentObserver(this@BookActivity))
        }

        viewmodel.registeruser.observe(this) { resultState ->
            parseState(resultState, LoginByPhoneObserver(this@BookActivity))
        }

        viewmodel.bindphone.observe(this) { resultState ->
            parseState(resultState, BindPhoneObserver(this@BookActivity))
        }

        // Hides the loading indicator shown by bound, loginType or getOneKeyLoginStatus before the
        // result is parsed.
        viewmodel.login.observe(this) { resultState ->
            loading.dismiss()
            parseState(resultState, LoginSuccessObserver(this@BookActivity))
        }

        viewmodel.loginwx.observe(this) { resultState ->
            parseState(resultState, OneKeyLoginObserver(this@BookActivity, this@BookActivity))
        }

        // A true value means a login made for the book flow succeeded, so the book list is fetched
        // again.
        viewmodel.loginForBook.observe(this) {
            if (it)
                viewmodel.getAccountBookList()
        }

        // Shows the one-button notice for "1" and then posts "0", so the notice is not shown again
        // when the value is re-delivered.
        statemodel.isTgBook.observe(this) {
            if (it == "1") {
                val exit = RoundCornerDialog.Builder(this)
                exit.setMessage("每个投顾用户的持仓各不相同。我们用虚拟份额帮大家统计收益。因此，可能有一定误差，收益估算仅做参考。实际收益请以销售平台实际数据为准。")
                exit.setSingleButton("好的，知道了"){
                    exit.dismiss()
                }
                exit.createSingleButtonDialog()
                exit.show(this)
                statemodel.isTgBook.postValue("0")
            }
        }
    }

    /**
     * Rebuilds the pager adapter, tab titles and mediator from viewmodel.datas, then restores the
     * selection when refreshFrom is 1.
     */
    fun vpInit() {
        try {
            // Keeps every book page alive off screen. ViewPager2 rejects limits below 1 other than
            // its default of -1, so an empty datas (size 0) throws here and the exception is
            // caught.
            mDatabind.vp.offscreenPageLimit = viewmodel.datas.size
        } catch (e: Exception) {
        }
        // `list` is what the bookPage observer searches, and tabDatas is what onConfigureTab
        // reads. Both must be refilled before the mediator is attached.
        viewmodel.list.clear()
        viewmodel.tabDatas.clear()
        viewmodel.list.addAll(viewmodel.datas)
        adapter.clearAllFragment()
        adapter.clearData()
        adapter.setData(viewmodel.datas)
        // With one book there is a single tab, and fragment 0 is created.
        if (viewmodel.datas.size == 1) {
            viewmodel.tabDatas.add(viewmodel.datas[0].name)
            adapter.createFragment(0)
        } else {
            // position counts the books seen so far whose id is not "-2", including the current
            // one. For ids ["-2","a","b"] the calls are createFragment(0), (1), (2).
            var position = 0
            viewmodel.datas.forEachIndexed { index, value ->
                viewmodel.tabDatas.add(value.name)
                if (value.id != "-2")
                    position++
                adapter.createFragment(position)
            }
        }
        adapter.notifyDataSetChanged()
        // attach() calls onConfigureTab for each page, so tabDatas must already hold one title per
        // page.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(mDatabind.tab, mDatabind.vp, true, this)
        tabMediator!!.attach()

        // Both tab states use 16 sp text; only the selected tab is bold.
        val text = BaseDefaultText::class.java.newInstance()
        text.bindTabLayout(mDatabind.tab)
        text.setNormalTextBold(false)
            .setSelectTextBold(true)
            .setNormalTextSize(16f)
            .setSelectTextSize(16f)
            .bind()

        try {
            // Tries the pending bookid first, unless it is "-3", and otherwise the first book
            // marked "selected". Each jump is posted so it runs after the adapter change. bookid
            // is cleared, and `return` ends the method. If nothing matches, the pager stays where
            // it is.
            if (viewmodel.refreshFrom == 1) {
                if (viewmodel.bookid != "-3") {
                    viewmodel.datas.forEachIndexed { index, value ->
                        if (viewmodel.bookid == value.id) {
                            // Runs after the pending layout and sets the off-screen limit again
                            // before jumping.
                            mDatabind.vp.post {
                                try {
                                    mDatabind.vp.offscreenPageLimit = viewmodel.datas.size
                                } catch (e: Exception) {

                                }
                                mDatabind.vp.setCurrentItem(index, false)
                            }
                            viewmodel.bookid = ""
                            return
                        }
                    }
                    viewmodel.datas.forEachIndexed { index, value ->
                        if (value.selected == "selected") {
                            mDatabind.vp.post {
                                try {
                                    mDatabind.vp.offscreenPageLimit = viewmodel.datas.size
                                } catch (e: Exception) {

                                }
                                mDatabind.vp.setCurrentItem(index, false)
                            }
                            viewmodel.bookid = ""
                            return
                        }
                    }
                } else {
                    viewmodel.datas.forEachIndexed { index, value ->
                        if (value.selected == "selected") {
                            mDatabind.vp.post {
                                try {
                                    mDatabind.vp.offscreenPageLimit = viewmodel.datas.size
                                } catch (e: Exception) {

                                }
                                mDatabind.vp.setCurrentItem(index, false)
                            }
                            viewmodel.bookid = ""
                            return
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Sends the hardware back key through the same confirm logic as the back button. Returning
        // true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ProxyClick().back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Moves the pager without animation and publishes the choice: the all-books id "-2" goes to
     * selectAllBook, any other id goes to selectOtherBook, and destroyId records it. A null tab or
     * an out-of-range position is swallowed.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        try {
            mDatabind.vp.setCurrentItem(tab!!.position, false)
            if (viewmodel.datas[tab.position].id == "-2") {
                viewmodel.selectAllBook.postValue("-2")
                viewmodel.destroyId = "-2"
            } else {
                viewmodel.selectOtherBook.postValue(viewmodel.datas[tab.position].id)
                viewmodel.destroyId = viewmodel.datas[tab.position].id
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sets the text only when it differs, so re-running the mediator does not reassign unchanged
     * titles.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        if (tab.text != viewmodel.tabDatas[position]) {
            tab.text = viewmodel.tabDatas[position]
        }
    }

    /**
     * Opens the appointment page for `num`, then closes the pop-up, but only if it is showing and
     * the activity is still valid.
     */
    override fun appointBook(v: View, num: String) {
        Intent(this, WebviewActivity::class.java).apply {
            putExtra("url", WebUrlConfig.appointBook("1002000001", num, this@BookActivity))
            startActivity(this)
        }
        if (pop.isShowing) {
            if (viewmodel.isValidActivity(this))
                pop.dismiss()
        }
    }

    override fun moneyBook(v: View) {
        Intent(this, WebviewActivity::class.java).apply {
            putExtra("url", WebUrlConfig.userInfoVip("1002000001", this@BookActivity))
            startActivity(this)
        }
        if (pop.isShowing) {
            if (viewmodel.isValidActivity(this))
                pop.dismiss()
        }
    }

    /**
     * The LoginFragment shown when the one-key auth page cannot be opened.
     */
    var loginPop: LoginFragment? = null

    /**
     * Any code other than 1000 falls back to the in-app LoginFragment, in the mode given by
     * boundOrLogin.
     */
    override fun getOpenLoginAuthStatus(code: Int, result: String) {
        if (code != 1000) {
            try {
                loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value, 0)
                loginPop!!.setOnLoginClickListener(this@BookActivity)
                loginPop!!.show(supportFragmentManager, "video")
            } catch (e: Exception) {

            }
        }
    }

    /**
     * On code 1000 the result is parsed as a JSON map, and its "token" entry is sent to
     * oneKeyLogin. Other codes are ignored.
     */
    override fun getOneKeyLoginStatus(code: Int, result: String) {
        if (code == 1000) {
            loading.show()
            statemodel.click("190008_登录-一键登录的登录按钮", 0)
            val data = Gson().fromJson(result, Map::class.java)
            val token = data["token"].toString()
            viewmodel.oneKeyLogin(null, token)
        }
    }

    override fun getCode(v: View, phone: String) {
        viewmodel.sendcode(null, phone)
    }

    /**
     * boundOrLogin true sends a code-based registration or login; false binds the phone to the
     * current account.
     */
    override fun bound(v: View, phone: String, code: String) {
        loading.show()
        if (viewmodel.boundOrLogin.value) {
            viewmodel.registeruser(null, phone, code)
        } else {
            viewmodel.bindphone(null, "", phone, code)
        }
    }

    /**
     * Type 0 is phone and code, 1 is bind, 2 is number login, and 3 chooses phone or number login
     * by Utils.isMobile. Any other type only shows the loading indicator.
     */
    override fun loginType(v: View, type: Int, phone: String, code: String) {
        loading.show()
        when (type) {
            0 -> {
                statemodel.click("190004_登录-手机号验证码登录按钮的点击", 0)
                viewmodel.registeruser(null, phone, code)
            }
            1 -> {
                statemodel.click("190007_登录-绑定手机号的绑定按钮", 0)
                viewmodel.bindphone(null, "", phone, code)
            }
            2 -> {
                statemodel.click("190006_登录-韭圈号登录按钮的点击", 0)
                viewmodel.registerWithNumberUser(null, phone, code)
            }
            3 -> {
                if (Utils.isMobile(phone)) {
                    statemodel.click("190005_登录-手机号密码登录按钮的点击", 0)
                    viewmodel.registerWithPhoneUser(null, phone, code)
                } else {
                    statemodel.click("190006_登录-韭圈号登录按钮的点击", 0)
                    viewmodel.registerWithNumberUser(null, phone, code)
                }
            }
        }
    }

    /**
     * The auth code from a successful Wechat login goes to registerwx; a failure is only printed.
     */
    override fun wxLogin(v: View) {
        WechatLoginUtils.getInstance().login(object : WechatLoginUtils.ResultCallback {
            override fun onSuccess(code: String?) {
                viewmodel.registerwx(null, code!!)
            }

            override fun onFailed(errorCode: Int) {
                println("登录失败：$errorCode")
            }

        })
    }

    /**
     * Click handlers bound to the layout as `click` in initView; onKeyDown also calls back()
     * directly.
     */
    inner class ProxyClick {
        fun back() {
            try {
                // Looks up the holding count for selectId. A missing key throws, and the catch
                // simply finishes. The screen closes at once when the count is above 0, the
                // all-books id "-2" is selected, or bookOther is set. Otherwise the user is asked
                // to confirm.
                val size: Int = viewmodel.bookMap[viewmodel.selectId]!!
                if (size > 0 || viewmodel.selectId == "-2" || viewmodel.bookOther) {
                    finish()
                } else {
                    val dialog = RoundCornerDialog.Builder(this@BookActivity)
                    dialog.setMessage("录入持仓后，账本能帮你把散落各处买的基金轻松管起来。还能收到基金风险提示、涨跌提醒等。是否还要放弃录入？")
                    dialog.setNegativeButton("放弃") {
                        try {
                            if (viewmodel.isValidActivity(this@BookActivity))
                                dialog.dismiss()
                            finishTimer?.cancel()
                            // Finishes 200 ms after the dialog closes, through a timer task. Any
                            // earlier timer is cancelled first, so only one finish is pending.
                            finishTimer = Timer().also { it.schedule(FinishActivityTask(this@BookActivity), 200) }
                        } catch (e: Exception) {
                        }
                    }
                    // Opens the add-holdings page for the currently selected book instead of
                    // leaving.
                    dialog.setPositiveButton("马上录入") {
                        if (viewmodel.isValidActivity(this@BookActivity))
                            dialog.dismiss()
                        Intent(this@BookActivity, WebviewActivity::class.java).apply {
                            putExtra(
                                "url",
                                WebUrlConfig.addBookData(
                                    viewmodel.selectId,
                                    "1002000001",
                                    this@BookActivity
                                )
                            )
                            startActivity(this)
                        }
                    }
                    dialog.createTwoButtonDialog()
                    dialog.show(this@BookActivity)
                }
            } catch (e: Exception) {
                finish()
            }
        }


        fun bookList() {
            Intent(this@BookActivity, WebviewActivity::class.java).apply {
                putExtra(
                    "url",
                    WebUrlConfig.bookListS("10020000013", this@BookActivity)
                )
                startActivity(this)
            }
        }

        fun msg() {
            Intent(this@BookActivity, WebviewActivity::class.java).apply {
                putExtra(
                    "url",
                    WebUrlConfig.accountNews("10020000013", this@BookActivity)
                )
                startActivity(this)
            }
        }

        /**
         * Uses bookid_notice, which onPageSelected sets, so the notice targets the page most
         * recently selected.
         */
        fun notice() {
            Intent(this@BookActivity, WebviewActivity::class.java).apply {
                putExtra(
                    "url",
                    WebUrlConfig.noticeBook(
                        viewmodel.bookid_notice,
                        "10020000013",
                        this@BookActivity
                    )
                )
                startActivity(this)
            }
        }

        fun see(){
            statemodel.click("300011_基金账本-围观账本", 0)
            Intent(this@BookActivity, WebviewActivity::class.java).apply {
                putExtra("url", WebUrlConfig.watchOtherBook("10020000013", this@BookActivity))
                startActivity(this)
            }
        }

        /**
         * With no cached user, boundOrLogin is set to false and the login flow starts. A user
         * without a mobile number sets it to true and starts binding. Only a user with a mobile
         * number reaches the management page.
         */
        fun create() {
            statemodel.click("300003_基金账本-账本管理", 0)
            if (CacheUtil.getUser() == null) {
                viewmodel.boundOrLogin.value = false
                viewmodel.unLogin(
                    applicationContext, this@BookActivity, this@BookActivity
                )
            } else {
                if (CacheUtil.getUser()?.mobile.isNullOrEmpty()) {
                    viewmodel.boundOrLogin.value = true
                    viewmodel.unBind(
                        applicationContext, this@BookActivity, this@BookActivity
                    )
                } else {
                    Intent(this@BookActivity, WebviewActivity::class.java).apply {
                        putExtra(
                            "url",
                            WebUrlConfig.myCreate("10020000013", this@BookActivity)
                        )
                        startActivity(this)
                    }
                }
            }
        }

        /**
         * Reports the pop-up as dismissed through popCallback(true) and hides the bottom panel.
         */
        fun bottomDismiss() {
            viewmodel.popCallback(true)
            mDatabind.bottomPop.visibility = View.GONE
        }

        /**
         * Reports popCallback(false), hides the panel and opens the report page for fundId.
         */
        fun fundDetail() {
            viewmodel.popCallback(false)
            mDatabind.bottomPop.visibility = View.GONE
            Intent(this@BookActivity, WebviewActivity::class.java).apply {
                putExtra(
                    "url",
                    WebUrlConfig.fundReport(viewmodel.fundId, "1002000001", this@BookActivity)
                )
                startActivity(this)
            }
        }
    }
}
