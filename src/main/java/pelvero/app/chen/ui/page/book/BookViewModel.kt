/*
 * Holds the ledger-book page's state and issues its signed network requests. Each request method
 * puts the cached user's authtoken and any extra parameters in a TreeMap, signs it with
 * CacheUtil.getMd5, wraps it with ApiService.toraw, and sends it through apiServiceVIP or
 * apiService depending on CacheUtil.VIPHost. requestNoCheck stores each outcome as a ResultState
 * in the matching LiveData, which the page observes. unBind and unLogin set a OneKeyLoginManager
 * theme and then open its auth page, and both themes share the `other` flag. Plain fields carry
 * page state such as book ids, tabs and flags; getAllBook reads destroyId, so set it before
 * calling.
 */
package pelvero.app.chen.ui.page.book

import android.app.Activity
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.hjq.window.EasyWindow

import java.util.TreeMap

import pelvero.app.chen.R
import pelvero.app.chen.base.BasePortFragmentViewModel
import pelvero.app.chen.model.AccStatusBean
import pelvero.app.chen.model.AccountBookListBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookList
import pelvero.app.chen.model.BookNewListBean
import pelvero.app.chen.model.BookTimeBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.RecommandCodeBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.weights.AuthUtils

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class BookViewModel : BasePortFragmentViewModel() {
    /**
     * Passed to both AuthUtils theme builders, so whichever auth screen unBind or unLogin opens
     * works with this same LiveData instance.
     */
    var other: BooleanLiveData = BooleanLiveData()
    fun unBind(
        applicationContext: Context, openLoginAuthListener: OpenLoginAuthListener,
        oneKeyLoginListener: OneKeyLoginListener
    ) {
        // The theme must be set before openLoginAuth so the opened page uses the getHConfig
        // layout; unLogin differs only in using getMainConfig.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(
            AuthUtils().getHConfig(applicationContext, other), null
        )
        // Results of the auth page come back through the caller's listeners, not through any
        // LiveData in this class.
        OneKeyLoginManager.getInstance().openLoginAuth(
            true, openLoginAuthListener, oneKeyLoginListener
        )
    }

    fun unLogin(
        applicationContext: Context, openLoginAuthListener: OpenLoginAuthListener,
        oneKeyLoginListener: OneKeyLoginListener
    ) {
        OneKeyLoginManager.getInstance().setAuthThemeConfig(
            AuthUtils().getMainConfig(
                applicationContext, other
            ), null
        )
        OneKeyLoginManager.getInstance().openLoginAuth(
            true, openLoginAuthListener, oneKeyLoginListener
        )
    }

    /**
     * An activity that is finishing but not yet destroyed already counts as invalid, so callers
     * can skip UI work during teardown.
     */
    fun isValidActivity(context: Activity): Boolean {
        return !(context.isDestroyed || context.isFinishing)
    }

    var emrty: BooleanLiveData = BooleanLiveData()
    var bookMap: HashMap<String, Int> = HashMap()


    var refreshFrom: Int = 1

    //帐本列表
    var booklist: MutableLiveData<ResultState<BaseBean<AccountBookListBean>>> = MutableLiveData()
    fun getAccountBookList() {
        // TreeMap keeps keys in sorted order, so getMd5 always sees the parameters in the same
        // order, whichever order they were inserted.
        val treeMap = TreeMap<String, Any>()
        // With no cached user the authtoken is sent as an empty string rather than left out, so
        // the request is still built and signed; every request method below does the same.
        treeMap["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        // The block's response, or its failure, is written into booklist as a ResultState for the
        // page to observe.
        requestNoCheck({
            // Only the service instance changes with VIPHost; the parameter map and signing base
            // URL are identical on both branches.
            if (CacheUtil.VIPHost)
                apiServiceVIP.accountBookList(ApiService.toraw(CacheUtil.getMd5(treeMap, appContext, "https://api.ledgerbook.example/")))
            else apiService.accountBookList(
                ApiService.toraw(CacheUtil.getMd5(treeMap, appContext, "https://api.ledgerbook.example/"))
            )
        }, booklist)
    }

    //实名验证
    var acc: MutableLiveData<ResultState<BaseBean<AccStatusBean>>> = MutableLiveData()
    /**
     * Same request pattern; the real-name status result lands in acc.
     */
    fun accStatus() {
        val treeMap = TreeMap<String, Any>()
        treeMap["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestNoCheck({
            if (CacheUtil.VIPHost)
                apiServiceVIP.accStatus(ApiService.toraw(CacheUtil.getMd5(treeMap, appContext, "https://api.ledgerbook.example/")))
            else apiService.accStatus(ApiService.toraw(CacheUtil.getMd5(treeMap, appContext, "https://api.ledgerbook.example/")))
        }, acc)
    }

    //用户关注中的帐本
    var bookStatus: MutableLiveData<ResultState<BaseBean<HotStatesBean>>> = MutableLiveData()
    /**
     * The property and this function share the name bookStatus, which Kotlin allows; the result is
     * posted to the property.
     */
    fun bookStatus() {
        val treeMap = TreeMap<String, Any>()
        treeMap["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestNoCheck({
            if (CacheUtil.VIPHost)
                apiServiceVIP.accountBookUserStatus(ApiService.toraw(CacheUtil.getMd5(treeMap, appContext, "https://api.ledgerbook.example/")))
            else
                apiService.accountBookUserStatus(ApiService.toraw(CacheUtil.getMd5(treeMap, appContext, "https://api.ledgerbook.example/")))
        }, bookStatus)
    }

    //帐本权益
    var bookTime: MutableLiveData<ResultState<BaseBean<BookTimeBean>>> = MutableLiveData()
    /**
     * Calls the myEquity endpoint and posts the result to the bookTime property of the same name.
     */
    fun bookTime() {
        val treeMap = TreeMap<String, Any>()
        treeMap["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestNoCheck({
            if (CacheUtil.VIPHost)
                apiServiceVIP.myEquity(ApiService.toraw(CacheUtil.getMd5(treeMap, appContext, "https://api.ledgerbook.example/")))
            else apiService.myEquity(ApiService.toraw(CacheUtil.getMd5(treeMap, appContext, "https://api.ledgerbook.example/")))
        }, bookTime)
    }

    var bookid: String = ""
    var bookid_notice: String = ""
    var bookStatusInt = -1
    var list: ArrayList<BookList> = ArrayList()
    var tabDatas: ArrayList<String> = ArrayList()
    var isScroll: Boolean = false
    var bookOther: Boolean = false//一进入是否查看其他帐本
    var BOOK_DATA = false
    var datas: ArrayList<BookList> = ArrayList()
    var selectAllBook: StringLiveData = StringLiveData()//跳转到全部帐本页面
    var selectOtherBook: StringLiveData = StringLiveData()//选择帐本管理全部帐本
    var selectId: String = ""
    var destroyId: String = ""
    /**
     * lateinit, so reading t before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var t: EasyWindow<EasyWindow<*>>
    var loginForBook: BooleanLiveData = BooleanLiveData()//登录 选择帐本
    var fundId = ""
    var time: Long = 0L

    var popCallback: MutableLiveData<ResultState<BaseBean<Any>>> = MutableLiveData()
    /**
     * When cancel is true, "cancel"=1 is added; when false, the key is left out entirely rather
     * than sent as 0.
     */
    fun popCallback(cancel: Boolean) {
        val treeMap = TreeMap<String, Any>()
        if (cancel) treeMap["cancel"] = 1
        treeMap["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestNoCheck({
            if (CacheUtil.VIPHost)
                apiServiceVIP.setCodeFlag(ApiService.toraw(CacheUtil.getMd5(treeMap, appContext, "https://api.ledgerbook.example/")))
            else apiService.setCodeFlag(ApiService.toraw(CacheUtil.getMd5(treeMap, appContext, "https://api.ledgerbook.example/")))
        }, popCallback)
    }
    /**
     * Chooses the guide image by screen aspect ratio and always returns a single-entry list.
     */
    fun guideList(context: Context): java.util.ArrayList<Int> {
        val list = java.util.ArrayList<Int>()
        val screenHeight = AbScreenUtils.getScreenHeight(context, false)
        val screenWidth = AbScreenUtils.getScreenWidth(context, false)
        // Example: 2340x1080 gives about 2.17, which is at least 1.934, so book_v_1 is used;
        // 1920x1080 gives about 1.78, so book_h_1 is used. A zero width gives Infinity and picks
        // book_v_1, while 0/0 gives NaN, fails the comparison, and picks book_h_1.
        val v: Float = screenHeight.toFloat() / screenWidth.toFloat()
        if (v >= 1.934) list.add(R.mipmap.book_v_1)
        else list.add(R.mipmap.book_h_1)
        return list
    }

    //推荐赚钱码
    var recommandCode: MutableLiveData<ResultState<BaseBean<RecommandCodeBean>>> = MutableLiveData()
    /**
     * Sends the book id as fund_code with cate fixed to "book"; the result goes to recommandCode.
     */
    fun recommandCode(book_id: String) {
        val treeMap = TreeMap<String, Any>()
        treeMap["cate"] = "book"
        treeMap["fund_code"] = book_id
        treeMap["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestNoCheck({
            if (CacheUtil.VIPHost)
                apiServiceVIP.recommandCode(ApiService.toraw(CacheUtil.getMd5(treeMap, appContext, "https://api.ledgerbook.example/")))
            else apiService.recommandCode(ApiService.toraw(CacheUtil.getMd5(treeMap, appContext, "https://api.ledgerbook.example/")))
        }, recommandCode)
    }

    val newList: MutableLiveData<ResultState<BaseBean<BookNewListBean>>> = MutableLiveData()

    /**
     * Receives getAllBook's result whichever endpoint answered.
     */
    val any: MutableLiveData<ResultState<BaseBean<BookNewListBean>>> = MutableLiveData()
    fun getAllBook() {
        val treeMap = TreeMap<String, Any>()
        // Page and size are fixed, so only the first page of 50 is ever requested; there is no
        // paging here.
        treeMap["page"] = 1
        treeMap["page_size"] = 50
        // destroyId is sent as book_id even when it is "-2", the value that switches to the
        // all-books endpoint below.
        treeMap["book_id"] = destroyId
        treeMap["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestNoCheck({
            if (CacheUtil.VIPHost)
                // destroyId "-2" selects bookAllList; any other value, including the empty
                // default, selects bookNewLst on the chosen host.
                if (destroyId == "-2") apiServiceVIP.bookAllList(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            treeMap,
                            appContext,
                            "https://api.ledgerbook.example/"
                        )
                    )
                ) else apiServiceVIP.bookNewLst(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            treeMap,
                            appContext,
                            "https://api.ledgerbook.example/"
                        )
                    )
                )
            else if (destroyId == "-2") apiService.bookAllList(
                ApiService.toraw(
                    CacheUtil.getMd5(
                        treeMap,
                        appContext,
                        "https://api.ledgerbook.example/"
                    )
                )
            ) else apiService.bookNewLst(
                ApiService.toraw(
                    CacheUtil.getMd5(
                        treeMap,
                        appContext,
                        "https://api.ledgerbook.example/"
                    )
                )
            )
        }, any)
    }
}
