/*
 * Keeps the state behind an account-book screen. It builds token-bearing request maps for server
 * calls and routes each response into a LiveData target. It turns a BookNewListBean into header
 * amounts, icons and per-item flags, and prepares grouped lists in cateList for the adapters. It
 * sorts those groups by name or by a column, and it wires the footer and swipe menus. BookInit
 * must run before eye, because eye reads moneyBean and bean. fundInit must fill cateList before
 * netSort or fundSeeStates touch it. The masked state lives in a per-account preference and is
 * mirrored by allMoney holding the literal "****".
 */
package pelvero.app.chen.ui.fragment.book.all

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.aitsuki.swipe.SwipeLayout
import java.util.TreeMap
import pelvero.app.chen.R
import pelvero.app.chen.databinding.FragmentBookAllBinding
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookListNew
import pelvero.app.chen.model.BookNewListBean
import pelvero.app.chen.model.BookTime
import pelvero.app.chen.model.BookTimeBean
import pelvero.app.chen.model.IconBean
import pelvero.app.chen.model.SecondBean
import pelvero.app.chen.model.TopData
import pelvero.app.chen.model.listNew
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.network.requestFragmentNoCheck
import pelvero.app.chen.ui.adapter.AllBookAdapter
import pelvero.app.chen.ui.adapter.BookFundTopAdapter
import pelvero.app.chen.ui.adapter.FundAllAdapter
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.Hanzi2PinyinHelper
import pelvero.app.chen.utils.RestrictedList
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.utils.addThousandsSeparator
import pelvero.app.chen.weights.SwitchView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Holds plain mutable fields with no locking. Most methods touch views and adapters directly,
 * which Android allows only on the main thread; getAll is the one method that runs its work on
 * Dispatchers.IO.
 */
class BookAllViewModel : BaseViewModel() {

    /**
     * Scratch list that netSort fills with rebuilt groups before copying them into cateList.
     */
    val list = ArrayList<SecondBean>()
    var normalPlatformList = ArrayList<SecondBean>()
    var normalProfitList = ArrayList<SecondBean>()
    /**
     * The current book id. It is sent as book_id or id in most requests, keys
     * FundAllAdapter.scrollMap, and is embedded in the footer URL.
     */
    var id = ""
    var changeType = 0
    var stateType = 0
    /**
     * Decimal string that netSort parses. "0" selects the name column; a value k above 0 selects
     * tab k-1 and the k-1th entry of each item's list.
     */
    var sortIndex = ""

    /**
     * netSort acts only on "desc", "asc" or ""; any other value leaves the order alone.
     */
    var sort = StringLiveData()
    var nameStates = 0 // 0 不排序 1 倒叙 2 升序
    var update = StringLiveData()
    var isUpdate = BooleanLiveData()
    var isShowBook = BooleanLiveData()
    var isShowEye = BooleanLiveData()
    var isShowTips = BooleanLiveData()
    var scorllx = 0
    var scorlly = 0
    var bookCount = StringLiveData()
    var allMoney = StringLiveData()
    var dayName = StringLiveData()
    var dayMoney = StringLiveData()
    var dayMoneyZbf = StringLiveData()
    var holdMoney = StringLiveData()
    var holdMoneyZbf = StringLiveData()
    var totalMoney = StringLiveData()
    var totalMoneyZbf = StringLiveData()
    var isShowGu = BooleanLiveData()
    var s = RestrictedList<BookListNew>()
    var isShowGsDetail = BooleanLiveData()
    var isShowFundDetail = BooleanLiveData()
    var gsDetail = StringLiveData()
    var bookDefault = HashMap<String, String>()
    /**
     * top_data of the last BookInit response. It is null before the first call, and eye
     * dereferences it with !!.
     */
    var moneyBean: TopData? = null
    var bookList = ArrayList<BookListNew>()
    /**
     * The groups that netSort reorders and fundSeeStates walks. fundInit and netSort refill it in
     * place rather than replacing the reference.
     */
    var cateList = ArrayList<SecondBean>()
    /**
     * Book count from bookInit; submit compares it with the number of selected ids.
     */
    var total = 0
    val copyBookList = ArrayList<BookListNew>()
    val mutex = Mutex()
    var touchView: RecyclerView? = null
    private var view: View? = null
    /**
     * Receives both getBook and submit responses, so one observer handles both.
     */
    val newList = MutableLiveData<ResultState<BaseBean<BookNewListBean>>>()
    val allList = MutableLiveData<ResultState<BaseBean<BookNewListBean>>>()
    /**
     * Shared by editBookSort and setShowHzStatus.
     */
    val status = MutableLiveData<ResultState<BaseBean<Any>>>()
    val gs = MutableLiveData<ResultState<BaseBean<Any>>>()
    /**
     * Shared by chooseAccountBookFormat, setBookGroupGs, setBookTypeGroupGs and editSort.
     */
    val gss = MutableLiveData<ResultState<BaseBean<Any>>>()
    var allIconList = MutableLiveData<ResultState<BaseBean<IconBean>>>()
    val delStatus = MutableLiveData<ResultState<BaseBean<Any>>>()
    var appGetips = MutableLiveData<ResultState<BaseBean<BookTimeBean>>>()
    var tips: BookTime? = null
    /**
     * The Job returned by requestFragmentNoCheck for the last getAllBook call.
     */
    var allBook: Job? = null
    /**
     * Footer view inflated once by addFoot and reused on later calls.
     */
    var book_foot: View? = null
    var type: Boolean = true
    /**
     * The whole response passed to the last BookInit; eye reads top_data from it for the
     * background.
     */
    var bean: BookNewListBean? = null
    var bookBean: BookNewListBean? = null

    /**
     * Requests page 1 with up to 50 entries for the current book with hz set to true, delivering
     * into newList.
     */
    fun getBook(fragment: BookAllFragment) {
        val map = TreeMap<String, Any>().apply {
            put("page", 1)
            put("page_size", 50)
            put("hz", true)
            put("book_id", id)
            // CacheUtil.getUser() is read twice. With no cached user the token becomes an empty
            // string instead of failing, and every request below repeats this.
            put("authtoken", if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else "")
        }
        requestFragmentNoCheck(
            fragment,
            { bookAllGetBook(map) },
            newList
        )
    }

    /**
     * Same paging as getBook but without hz, delivering into allList.
     */
    fun getAllBook(fragment: BookAllFragment) {
        val map = TreeMap<String, Any>().apply {
            put("page", 1)
            put("page_size", 50)
            put("book_id", id)
            put("authtoken", if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else "")
        }
        // The lambda calls getAllBook with the map, so it resolves to a function that takes the
        // map. It cannot be this method, which takes a fragment; the same holds for the other
        // lambdas that reuse a method name.
        allBook = requestFragmentNoCheck(
            fragment,
            { getAllBook(map) },
            allList
        )
    }

    /**
     * Sends the Boolean status for the current book; the answer arrives on the shared gss.
     */
    fun chooseAccountBookFormat(fragment: BookAllFragment, status: Boolean) {
        val map = TreeMap<String, Any>().apply {
            put("book_id", id)
            put("status", status)
            put("authtoken", if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else "")
        }
        requestFragmentNoCheck(
            fragment,
            { chooseAccountBookFormat(map) },
            gss
        )
    }

    /**
     * is_all is 1 only when the selection covers total. For example, total 4 with four ids gives
     * 1, and three ids give 0.
     */
    fun submit(fragment: BookAllFragment, selectIds: ArrayList<String>) {
        val map = TreeMap<String, Any>().apply {
            put("page", 1)
            put("page_size", 50)
            put("book_id", id)
            put("hz", true)
            put("is_all", if (total == selectIds.size) 1 else 0)
            if (total != selectIds.size) {
                // ArrayList.toString yields "[3, 7]" for the ids "3" and "7"; stripping the first
                // and last character sends "3, 7". An empty list sends an empty string.
                put(
                    "hz_book_id",
                    selectIds.toString()
                        .substring(1, selectIds.toString().length - 1)
                )
            }
            // This put runs in every case and replaces the value stored just above, so hz_book_id
            // is present even when is_all is 1.
            put(
                "hz_book_id",
                selectIds.toString()
                    .substring(1, selectIds.toString().length - 1)
            )
            put("authtoken", if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else "")
        }
        requestFragmentNoCheck(
            fragment,
            { submitBookAll(map) },
            newList
        )
    }

    /**
     * Launches in GlobalScope and switches to Dispatchers.IO, so getAll returns at once and the
     * coroutine is not cancelled when the ViewModel is cleared.
     */
    fun getAll(fragment: BookAllFragment) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                loadAll(fragment)
            }
        }
    }

    /**
     * Forwards gs_status for the whole book; gs is the target only of this request.
     */
    fun setBookGs(fragment: BookAllFragment, gs_status: Int) {
        val map = TreeMap<String, Any>().apply {
            put("book_id", id)
            put("gs_status", gs_status)
            put("authtoken", if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else "")
        }
        requestFragmentNoCheck(
            fragment,
            { bookAllSetBookGs(map) },
            gs
        )
    }

    /**
     * Like setBookGs but limited to the group named by group_type and group_flag, reporting to
     * gss.
     */
    fun setBookGroupGs(
        fragment: BookAllFragment,
        group_type: Int,
        group_flag: String,
        gs_status: Int
    ) {
        val map = TreeMap<String, Any>().apply {
            put("book_id", id)
            put("group_type", group_type)
            put("group_flag", group_flag)
            put("gs_status", gs_status)
            put("authtoken", if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else "")
        }
        requestFragmentNoCheck(
            fragment,
            { bookAllSetBookGroupGs(map) },
            gss
        )
    }

    /**
     * Sends the ids flattened like submit, so ["a", "b"] becomes "a, b", under id_list; the book
     * goes under the key id, not book_id.
     */
    fun editBookSort(fragment: BookAllFragment, list: ArrayList<String>) {
        val map = TreeMap<String, Any>().apply {
            put("id", id)
            put(
                "id_list",
                list.toString().substring(1, list.toString().length - 1)
            )
            put("authtoken", if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else "")
        }
        requestFragmentNoCheck(
            fragment,
            { editBookSort(map) },
            status
        )
    }

    /**
     * The Int parameter s shadows the RestrictedList field s; only the Int is sent.
     */
    fun setShowHzStatus(fragment: BookAllFragment, s: Int) {
        val map = TreeMap<String, Any>().apply {
            put("id", id)
            put("status", s)
            put("authtoken", if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else "")
        }
        requestFragmentNoCheck(
            fragment,
            { bookAllSetShowHzStatus(map) },
            status
        )
    }

    /**
     * Like setBookGs, but adds save_type 1 and reports to gss instead of gs.
     */
    fun setBookTypeGroupGs(fragment: BookAllFragment, gs_status: Int) {
        val map = TreeMap<String, Any>().apply {
            put("book_id", id)
            put("save_type", 1)
            put("gs_status", gs_status)
            put("authtoken", if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else "")
        }
        requestFragmentNoCheck(
            fragment,
            { bookAllSetBookTypeGroupGs(map) },
            gss
        )
    }

    /**
     * Only sends the column position and key; local order is changed separately by netSort.
     */
    fun editSort(fragment: BookAllFragment, order_index: Int, order_key: String) {
        val map = TreeMap<String, Any>().apply {
            put("id", id)
            put("order_index", order_index)
            put("order_key", order_key)
            put("authtoken", if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else "")
        }
        requestFragmentNoCheck(
            fragment,
            { editSort(map) },
            gss
        )
    }

    /**
     * Sends only page and token, with no book id, so the result in appGetips does not vary with
     * the shown book; tips is not filled here.
     */
    fun getTips(fragment: BookAllFragment) {
        val map = TreeMap<String, Any>().apply {
            put("page", 2)
            put("authtoken", if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else "")
        }
        requestFragmentNoCheck(
            fragment,
            { bookAllGetTips(map) },
            appGetips
        )
    }

    fun getAllIcon(fragment: BookAllFragment) {
        val map = TreeMap<String, Any>().apply {
            put("book_id", id)
            put("authtoken", if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else "")
        }
        requestFragmentNoCheck(
            fragment,
            { getAllIcon(map) },
            allIconList
        )
    }

    /**
     * The id parameter shadows the field, so the book deleted is the one passed in. id_list is
     * sent as a one-element ArrayList rather than a flattened string.
     */
    fun deleteBook(fragment: BookAllFragment, id: String) {
        val map = TreeMap<String, Any>().apply {
            put("id_list", ArrayList<String>().apply { add(id) })
            put("authtoken", if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else "")
        }
        requestFragmentNoCheck(
            fragment,
            { deleteBook(map) },
            delStatus
        )
    }

    /**
     * Reads a Boolean stored under the account name plus a fixed suffix, defaulting to true, and
     * negates it, so true means masked. The !! throws when no user is cached. eye writes the same
     * key.
     */
    fun isClose(context: Context): Boolean{
        return  !(SharedPreferencesUtils.getParam(context, CacheUtil.getUser()!!.account+"_-2",true)as Boolean)
    }


    /**
     * Stores top_data in moneyBean and the response in bean, then sets every amount LiveData, the
     * labels, arrows, switch, background and item flags. isClick picks the gs fields, otherwise
     * the zs fields. top_data.other switches to server-named values and hides the switch.
     */
    fun BookInit(
        appGetBookTitle: BookNewListBean,
        fa: Activity,
        ivBgTitle: ConstraintLayout,
        svBook: SwitchView,
        ivStateDay: ImageView,
        ivStateDayZbf: ImageView,
        ivStateHoldZbf: ImageView,
        ivStateTotalZbf: ImageView,
        isClick: Boolean,
        ivBookGs: ImageView,
        rlBookGs: LinearLayout,
        bookadapter: AllBookAdapter,
        fundadapter: FundAllAdapter,
        db: FragmentBookAllBinding
    ) {
        // 账本头部资产数据
        moneyBean = appGetBookTitle.top_data
        update.value = appGetBookTitle.top_data.update_desc
        // Only when isShowTips is false are gsDetail and the close icon set; the assignment keeps
        // it false. The !! throws if the LiveData holds no value.
        if (!isShowTips.value!!) {
            isShowTips.value = false
            gsDetail.value = appGetBookTitle.top_data.gs_remark
            ivBookGs.setImageResource(R.mipmap.icon_book_close_65)
        }
        try{
            bookadapter.setTotal(
                (if (!isClick) {
                    appGetBookTitle.top_data.zs_money
                } else {
                    appGetBookTitle.top_data.gs_money
                }).toDouble()
            )
        }catch (e:Exception){
            bookadapter.setTotal(100.0)
        }
        // With other, both the day label and the headline title come from the server. Without it,
        // fixed labels are used, and the day label depends on isClick.
        if (appGetBookTitle.top_data.other) {
            dayName.value = appGetBookTitle.top_data.zs_rate_name
            db.tvBookTitle.text = appGetBookTitle.top_data.money.name
        } else {
            db.tvBookTitle.text = "汇总金额(元)"
            dayName.value = if (!isClick) {
                "昨日收益(元)"
            } else {
                "今日收益(元)"
            }
        }
        // other or isClick shows gs_money, otherwise zs_money. For example, other false and
        // isClick false shows zs_money.
        allMoney.value = if (isClose(fa)) {
            "****"
        } else
            addThousandsSeparator(
                if (appGetBookTitle.top_data.other || isClick) {
                    appGetBookTitle.top_data.gs_money
                } else {
                    appGetBookTitle.top_data.zs_money
                }
            )

        // Without other, the first character is kept as is and only the rest goes through
        // addThousandsSeparator. For "+1234.56" that is "+" plus the formatted "1234.56".
        // substring(0, 1) throws on an empty string, and BookInit catches nothing here.
        dayMoney.value = if (isClose(fa)) {
            "****"
        } else  if (appGetBookTitle.top_data.other){
            addThousandsSeparator(appGetBookTitle.top_data.rate.value)
        } else {
            (if (!isClick) {
                appGetBookTitle.top_data.zs_rate.substring(0, 1)
            } else {
                appGetBookTitle.top_data.gs_rate.substring(0, 1)
            } + if (!isClick) {
                addThousandsSeparator(appGetBookTitle.top_data.zs_rate.substring(1))
            } else {
                addThousandsSeparator(appGetBookTitle.top_data.gs_rate.substring(1))
            })
        }

        // Percentage strings are shown raw. With other they become empty.
        dayMoneyZbf.value = if (isClose(fa)) {
            "****"
        } else if (appGetBookTitle.top_data.other) {
            ""
        } else if (isClick) {
            appGetBookTitle.top_data.gs_rate_zdf
        } else {
            appGetBookTitle.top_data.zs_rate_zdf
        }

        // Same sign split as dayMoney, on the all_rate fields; the !! throws if the chosen field
        // is null.
        holdMoney.value = if (isClose(fa)) {
            "****"
        } else if (appGetBookTitle.top_data.other) {
            addThousandsSeparator(appGetBookTitle.top_data.all_rate.value)
        } else {
            (if (!isClick) {
                appGetBookTitle.top_data.zs_all_rate!!.substring(0, 1)
            } else {
                appGetBookTitle.top_data.gs_all_rate!!.substring(0, 1)
            } + if (!isClick) {
                addThousandsSeparator(appGetBookTitle.top_data.zs_all_rate!!.substring(1))
            } else {
                addThousandsSeparator(appGetBookTitle.top_data.gs_all_rate!!.substring(1))
            })
        }

        holdMoneyZbf.value = if (isClose(fa)) {
            "****"
        } else if (appGetBookTitle.top_data.other) {
            ""
        } else if (isClick) {
            appGetBookTitle.top_data.gs_all_rate_zdf
        } else {
            appGetBookTitle.top_data.zs_all_rate_zdf
        }
        // With other, the raw all_rate_zdf.value is shown without addThousandsSeparator; otherwise
        // the lj_rate fields get the sign split.
        totalMoney.value = if (isClose(fa)) {
            "****"
        } else if (appGetBookTitle.top_data.other) {
            appGetBookTitle.top_data.all_rate_zdf.value
        } else {

            (if (!isClick) {
                appGetBookTitle.top_data.zs_lj_rate.substring(0, 1)
            } else {
                appGetBookTitle.top_data.gs_lj_rate.substring(0, 1)
            } + addThousandsSeparator(
                (if (!isClick) {
                    appGetBookTitle.top_data.zs_lj_rate
                } else {
                    appGetBookTitle.top_data.gs_lj_rate
                }).substring(1)
            ))
        }
        if (appGetBookTitle.top_data.other) {
            db.tvStateHold.text= appGetBookTitle.top_data.all_rate.name
            db.tvStateTotal.text= appGetBookTitle.top_data.all_rate_zdf.name
        } else {
            db.tvStateHold.text = "持有收益(元)"
            db.tvStateTotal.text =  "累计收益(元)"
        }
        // Must follow the assignments above because the size depends on the new strings. "****"
        // has 4 characters and always gets 16.
        setTextSize(dayMoney.value!!,db.tvStateDayNum)
        setTextSize(holdMoney.value!!,db.tvStateHoldNum)
        setTextSize(totalMoney.value!!,db.tvStateTotalNum)
        // Has no other branch, so even with other it takes the gs or zs lj percentage.
        totalMoneyZbf.value = if (isClose(fa)) {
            "****"
        } else if (isClick) {
            appGetBookTitle.top_data.gs_lj_rate_zdf
        } else {
            appGetBookTitle.top_data.zs_lj_rate_zdf
        }
        // The eye icon and isShowEye follow the "****" text rather than calling isClose again, so
        // they match what is displayed.
        ivStateDay.setImageResource(if (allMoney.value != "****") R.mipmap.icon_book_open else R.mipmap.icon_book_close)
        isShowEye.value = allMoney.value != "****"

        svBook.visibility =
            if (appGetBookTitle.top_data.other) View.GONE else if (allMoney.value != "****") View.VISIBLE else View.GONE
        // Only without other are arrows, switch colour, gs/zs flags and item visibility refreshed.
        // With other they keep their previous values.
        if (!appGetBookTitle.top_data.other) {
            ivStateDayZbf.setImageResource(
                if (isClick) {
                    // A percentage starting with "+" gets the up arrow; anything else, including
                    // "0.00%" or "****", gets the down arrow.
                    if (appGetBookTitle.top_data.gs_rate_zdf.startsWith("+")) R.mipmap.icon_book_up
                    else R.mipmap.icon_book_down
                } else {
                    if (appGetBookTitle.top_data.zs_rate_zdf.startsWith("+")) R.mipmap.icon_book_up
                    else R.mipmap.icon_book_down
                }
            )
            // Compares the LiveData just set, so "--" hides the arrow, while a masked "****" still
            // shows one.
            if (holdMoneyZbf.value == "--") {
                ivStateHoldZbf.visibility = View.GONE
            } else {
                ivStateHoldZbf.visibility = View.VISIBLE
                ivStateHoldZbf.setImageResource(
                    if (isClick) {
                        if (appGetBookTitle.top_data.gs_all_rate_zdf.startsWith("+"))
                            R.mipmap.icon_book_up
                        else R.mipmap.icon_book_down
                    } else {
                        if (appGetBookTitle.top_data.zs_all_rate_zdf.startsWith("+"))
                            R.mipmap.icon_book_up
                        else R.mipmap.icon_book_down
                    }
                )
            }
            if (totalMoneyZbf.value == "--") {
                ivStateTotalZbf.visibility = View.GONE
            } else {
                ivStateTotalZbf.visibility = View.VISIBLE
                ivStateTotalZbf.setImageResource(
                    if (isClick) {
                        if (appGetBookTitle.top_data.gs_lj_rate_zdf.startsWith("+")) R.mipmap.icon_book_up
                        else R.mipmap.icon_book_down
                    } else {
                        if (appGetBookTitle.top_data.zs_lj_rate_zdf.startsWith("+")) R.mipmap.icon_book_up
                        else R.mipmap.icon_book_down
                    }
                )
            }
            // A rate starting with "-" picks blue_dff, anything else red_b4b. The last argument is
            // true unless the rate starts with "-".
            svBook.setColor(
                if (isClick) {
                    if (appGetBookTitle.top_data.gs_rate.startsWith("-")) {
                        fa.resources.getColor(R.color.blue_dff)
                    } else fa.resources.getColor(R.color.red_b4b)
                } else {
                    if (appGetBookTitle.top_data.zs_rate.startsWith("-")) {
                        fa.resources.getColor(R.color.blue_dff)
                    } else fa.resources.getColor(R.color.red_b4b)
                },
                fa.resources.getColor(R.color.TRANSPARENT),
                if (isClick) {
                    !appGetBookTitle.top_data.gs_rate.startsWith("-")
                } else {
                    !appGetBookTitle.top_data.zs_rate.startsWith("-")
                }
            )
            // isShowGu mirrors isClick; eye and netSort read it later to choose gs or zs.
            svBook.isOpened = isClick
            isShowGu.value = isClick
            for (ba in appGetBookTitle.book_list) {
                ba.isGu = isClick
            }
            // menu_status "1" prepares source_list, any other value cate_list. The per-item steps
            // are the same, and a null list is skipped.
            if (appGetBookTitle.menu_status == "1") {
                if (appGetBookTitle.source_list != null){
                    for (SBean in appGetBookTitle.source_list) {
                        SBean.isCanH = false
                        for (lis in SBean.list) {
                            // nameF is the first character of the pinyin string for the name, and
                            // netSort sorts on it. substring throws if that string is empty.
                            lis.nameF = Hanzi2PinyinHelper.Hanzi2Pinyin(lis.name)
                                .substring(0, 1)
                            lis.isCanChild = false
                            // Each item's list must be non-null or the !! throws.
                            for (G in lis.list!!) {
                                G.isGu = isClick
                                // isClose reads SharedPreferences again for every item.
                                G.isSee = !isClose(fa)
                            }

                        }
                        for (C in SBean.census){
                            C.isGu = isClick
                            C.isSee = !isClose(fa)
                        }
                    }
                }

            } else {
                if (appGetBookTitle.cate_list != null) {
                    for (SBean in appGetBookTitle.cate_list) {
                        SBean.isCanH = false
                        for (lis in SBean.list) {
                            lis.nameF = Hanzi2PinyinHelper.Hanzi2Pinyin(lis.name)
                                .substring(0, 1)
                            lis.isCanChild = false
                            for (G in lis.list!!) {
                                G.isGu = isClick
                                G.isSee = !isClose(fa)
                            }

                        }
                        for (C in SBean.census){
                            C.isGu = isClick
                            C.isSee = !isClose(fa)
                        }
                    }
                }
            }

            for (m in appGetBookTitle.menu) {
                m.isGu = isClick
            }
        }

        // Masked gives bg_book_down_gray, and other gives bg_book_other. Otherwise, if both rates
        // are "--" it is bg_book_other; else a rate starting with "-" gives bg_book_down_blue. For
        // example, isClick with gs_rate "-3.2" is blue.
        if (allMoney.value != "****") {
            if (appGetBookTitle.top_data.other) {
                ivBgTitle.setBackgroundResource(R.mipmap.bg_book_other)
            } else {
                ivBgTitle.setBackgroundResource(
                    if (appGetBookTitle.top_data.gs_rate != "--" || appGetBookTitle.top_data.zs_rate != "--") {
                        if (isClick) {
                            if (appGetBookTitle.top_data.gs_rate.startsWith("-")) {
                                R.mipmap.bg_book_down_blue
                            } else {
                                R.mipmap.bg_book_other
                            }
                        } else {
                            if (appGetBookTitle.top_data.zs_rate.startsWith("-")) {
                                R.mipmap.bg_book_down_blue
                            } else {
                                R.mipmap.bg_book_other
                            }
                        }
                    } else {
                        R.mipmap.bg_book_other
                    }
                )
            }
        } else {
            ivBgTitle.setBackgroundResource(R.mipmap.bg_book_down_gray)
        }

        bookadapter!!.setLook(!isClose(fa))
        // Stored last, after all checks above succeeded.
        bean = appGetBookTitle
    }

    fun eye(
        iv: ImageView,
        ivBgTitle: ConstraintLayout,
        svBook: SwitchView,
        bookadapter: AllBookAdapter,
        context: Context,
        fundadapter: FundAllAdapter,
        db: FragmentBookAllBinding,
    ) {
        // Toggles the state: when the amounts are masked, everything is rebuilt from moneyBean;
        // otherwise everything is masked. moneyBean and bean must already be set by BookInit.
        if (allMoney.value == "****") {
            // The background reads bean while the values read moneyBean. BookInit sets moneyBean
            // to bean.top_data, so both refer to the same data.
            if (bean!!.top_data.other) {
                ivBgTitle.setBackgroundResource(R.mipmap.bg_book_other)
                svBook.visibility = View.GONE
            } else {
                svBook.visibility = View.VISIBLE
                    ivBgTitle.setBackgroundResource(
                        if (if (isShowGu.value!!) {
                                bean!!.top_data.gs_rate.startsWith("-")
                            } else {
                                bean!!.top_data.zs_rate.startsWith("-")
                            }
                        ) R.mipmap.bg_book_down_blue else R.mipmap.bg_book_other
                    )

            }
            isShowEye.value = true
            iv.setImageResource(R.mipmap.icon_book_open)
            if (moneyBean!!.other){
                db.tvStateHold.text= moneyBean!!.all_rate.name
                db.tvStateTotal.text=  moneyBean!!.all_rate_zdf.name
            }else{
                db.tvStateHold.text = "持有收益(元)"
                db.tvStateTotal.text = "累计收益(元)"
            }
            // If anything in the try throws, the catch shows the raw gs_money or zs_money and
            // formats only in the other case.
            try {
                allMoney.value = addThousandsSeparator(
                    if (moneyBean!!.other) moneyBean!!.gs_money!!
                    else if (isShowGu.value!!) moneyBean!!.gs_money!!
                    else moneyBean!!.zs_money!!)
            } catch (e: Exception) {
                allMoney.value =
                    if (moneyBean!!.other) addThousandsSeparator(moneyBean!!.gs_money!!)
                    else if (isShowGu.value!!) moneyBean!!.gs_money!!
                    else moneyBean!!.zs_money!!
            }

            // If the sign split throws, for example on an empty rate, the catch passes the whole
            // string, sign included, to addThousandsSeparator.
            try {
                dayMoney.value = if (moneyBean!!.other) {
                    addThousandsSeparator(moneyBean!!.rate.value)
                } else {
                    (if (isShowGu.value!!) {
                        moneyBean!!.gs_rate!!.substring(0, 1)
                    } else {
                        moneyBean!!.zs_rate!!.substring(0, 1)
                    } + if (isShowGu.value!!) {
                        addThousandsSeparator(moneyBean!!.gs_rate!!.substring(1))
                    } else {
                        addThousandsSeparator(moneyBean!!.zs_rate!!.substring(1))
                    })
                }
            } catch (e: Exception) {
                dayMoney.value = addThousandsSeparator(
                    if (moneyBean!!.other) moneyBean!!.rate.value
                    else if (isShowGu.value!!) moneyBean!!.gs_rate
                    else moneyBean!!.zs_rate
                )
            }
            dayMoneyZbf.value = if (moneyBean!!.other) {
                ""
            } else if (isShowGu.value!!) {
                moneyBean!!.gs_rate_zdf
            } else {
                moneyBean!!.zs_rate_zdf
            }
            // Same fallback scheme as dayMoney, on the all_rate fields.
            try {
                holdMoney.value =
                    if (moneyBean!!.other) {
                        addThousandsSeparator(moneyBean!!.all_rate.value)
                    } else {
                        (if (isShowGu.value!!) {
                            moneyBean!!.gs_all_rate!!.substring(0, 1)
                        } else {
                            moneyBean!!.zs_all_rate!!.substring(0, 1)
                        } + if (isShowGu.value!!) {
                            addThousandsSeparator(moneyBean!!.gs_all_rate!!.substring(1))
                        } else {
                            addThousandsSeparator(moneyBean!!.zs_all_rate!!.substring(1))
                        })

                    }
            } catch (e: Exception) {
                holdMoney.value =
                    if (moneyBean!!.other) {
                        addThousandsSeparator(moneyBean!!.all_rate.value)
                    } else if (isShowGu.value!!) {
                        addThousandsSeparator(moneyBean!!.gs_all_rate)
                    } else {
                        addThousandsSeparator(moneyBean!!.zs_all_rate)
                    }
            }
            holdMoneyZbf.value =
                if (moneyBean!!.other) ""
                else if (isShowGu.value!!) moneyBean!!.gs_all_rate_zdf
                else moneyBean!!.zs_all_rate_zdf
            // Same fallback scheme, on the lj_rate fields. With other, all_rate_zdf.value is
            // formatted here, unlike in BookInit.
            try {
                totalMoney.value =
                    if (moneyBean!!.other) {
                        addThousandsSeparator(moneyBean!!.all_rate_zdf.value)
                    } else {
                        (if (isShowGu.value!!) {
                            moneyBean!!.gs_lj_rate!!.substring(0, 1)
                        } else {
                            moneyBean!!.zs_lj_rate!!.substring(0, 1)
                        } + if (isShowGu.value!!) {
                            addThousandsSeparator(moneyBean!!.gs_lj_rate!!.substring(1))
                        } else {
                            addThousandsSeparator(moneyBean!!.zs_lj_rate!!.substring(1))
                        })
                    }
            } catch (e: Exception) {
                totalMoney.value =
                    if (moneyBean!!.other) {
                        addThousandsSeparator(moneyBean!!.all_rate_zdf.value)
                    } else if (isShowGu.value!!) {
                        addThousandsSeparator(moneyBean!!.gs_lj_rate)
                    } else {
                        addThousandsSeparator(moneyBean!!.zs_lj_rate)
                    }
            }

            totalMoneyZbf.value =
                if (moneyBean!!.other) ""
                else if (isShowGu.value!!) moneyBean!!.gs_lj_rate_zdf
                else moneyBean!!.zs_lj_rate_zdf
            bookadapter!!.setLook(true)
        } else {
            // Masking path: every value becomes "****". The percentage values become "" when other
            // is set, matching what BookInit shows for them.
            svBook.visibility = View.GONE
            ivBgTitle.setBackgroundResource(R.mipmap.bg_book_down_gray)
            isShowEye.value=false
            iv.setImageResource(R.mipmap.icon_book_close)
            allMoney.value = "****"
            dayMoney.value = "****"
            holdMoney.value = "****"
            totalMoney.value = "****"
            if (moneyBean!!.other) {
                dayMoneyZbf.value = ""
                holdMoneyZbf.value = ""
                totalMoneyZbf.value = ""
            }else{
                dayMoneyZbf.value = "****"
                holdMoneyZbf.value = "****"
                totalMoneyZbf.value = "****"
            }
            bookadapter!!.setLook(false)
        }
        // fundSeeStates derives visibility from allMoney, so it must run after the assignments
        // above.
        fundSeeStates(context,fundadapter)
        setTextSize(dayMoney.value!!,db.tvStateDayNum)
        setTextSize(holdMoney.value!!,db.tvStateHoldNum)
        setTextSize(totalMoney.value!!,db.tvStateTotalNum)
        // Flips the flag isClose reads. Unmasking turns a stored false into true, so isClose then
        // returns false, matching the values just shown.
        SharedPreferencesUtils.setParam(context,CacheUtil.getUser()!!.account+"_-2",!(SharedPreferencesUtils.getParam(context,CacheUtil.getUser()!!.account+"_-2",true)as Boolean))
    }

    fun netSort(tabAdapter: BookFundTopAdapter, ivName: ImageView, ve: ImageView) {
        /*选择商品1倒叙 2正序*/
        for (S in tabAdapter.data) {
            // Every tab loses its marker and takes isShowGu, so at most one tab ends up marked by
            // the branches below.
            S.isGu = isShowGu.value
            S.status = 0
        }
        tabAdapter.notifyDataSetChanged()

        try {
            // sort.value!! and Integer.parseInt throw for null or non-numeric input; the catch
            // below handles both.
            when (sort.value!!) {
                "desc" -> {
                    // Index 0 is the name column. "desc" sorts each group by nameF in ascending
                    // order and sets nameStates 1; the "asc" branch below sorts by nameF
                    // descending with nameStates 2.
                    if (Integer.parseInt(sortIndex) == 0) {
                        nameStates = 1
                        ivName.setImageResource(R.mipmap.icon_toup)
                        ve.setImageResource(R.mipmap.icon_todown_red)
                        for (SBean in cateList) {
                            if (SBean.list.size > 1)
                                SBean.list.sortBy { it.nameF }
                        }
                    } else {
                        nameStates = 0
                        ivName.setImageResource(R.mipmap.icon_toup)
                        ve.setImageResource(R.mipmap.icon_todown)
                        if (tabAdapter.data.size > 0) {
                            // Index k marks tab k-1 with status 1 and sorts by the k-1th entry of
                            // each item's list. Groups with fewer than two items are skipped.
                            tabAdapter.data[Integer.parseInt(sortIndex) - 1].status = 1
                            for (SBean in cateList) {
                                if (SBean.list.size > 1)
                                    SBean.list.sortByDescending {
                                        if (isShowGu.value!!) {
                                            // Values are parsed by dropping "%" and turning "--"
                                            // into -999999999. "12.5%" becomes 12.5, and "--"
                                            // becomes -999999999.0, so those rows go last in this
                                            // descending sort.
                                            it.list!![Integer.parseInt(sortIndex) - 1].`val`!!.gs.replace(
                                                "%", ""
                                            ).replace("--", "-999999999").toDouble()
                                        } else {
                                            it.list!![Integer.parseInt(sortIndex) - 1].`val`!!.zs.replace(
                                                "%", ""
                                            ).replace("--", "-999999999").toDouble()
                                        }
                                    }
                            }
                        }
                    }
                }
                "asc" -> {
                    if (Integer.parseInt(sortIndex) == 0) {
                        nameStates = 2
                        ivName.setImageResource(R.mipmap.icon_toup_red)
                        ve.setImageResource(R.mipmap.icon_todown)
                        for (SBean in cateList) {
                            if (SBean.list.size > 1)
                                SBean.list.sortByDescending { it.nameF }

                        }
                    } else {
                        nameStates = 0
                        ivName.setImageResource(R.mipmap.icon_toup)
                        ve.setImageResource(R.mipmap.icon_todown)
                        if (tabAdapter.data.size > 0) {
                            // Marks tab k-1 with status 2 and sorts ascending on the same parsed
                            // values, so "--" rows come first.
                            tabAdapter.data[Integer.parseInt(sortIndex) - 1].status = 2
                            for (SBean in cateList) {
                                if (SBean.list.size > 1)
                                    SBean.list.sortWith { o1, o2 ->
                                        val value1 =
                                            if (isShowGu.value!!) {
                                                o1.list!![Integer.parseInt(sortIndex) - 1].`val`!!.gs.replace(
                                                    "%",
                                                    ""
                                                ).replace("--", "-999999999").toDouble()
                                            } else {
                                                o1.list!![Integer.parseInt(sortIndex) - 1].`val`!!.zs.replace(
                                                    "%",
                                                    ""
                                                ).replace("--", "-999999999").toDouble()
                                            }
                                        val value2 =
                                            if (isShowGu.value!!) {
                                                o2.list!![Integer.parseInt(sortIndex) - 1].`val`!!.gs.replace(
                                                    "%",
                                                    ""
                                                ).replace("--", "-999999999").toDouble()
                                            } else {
                                                o2.list!![Integer.parseInt(sortIndex) - 1].`val`!!.zs.replace(
                                                    "%",
                                                    ""
                                                ).replace("--", "-999999999").toDouble()
                                            }
                                        value1.compareTo(value2)
                                    }
                            }
                        }
                    }
                }
                "" -> {
                    // Only the icons reset; the current order is kept.
                    nameStates = 0
                    ivName.setImageResource(R.mipmap.icon_toup)
                    ve.setImageResource(R.mipmap.icon_todown)
                }
            }
        } catch (e: Exception) {
            // Reached on any failure, such as an empty sortIndex, a non-numeric value, or an index
            // beyond the tabs or an item's list. Groups sorted before the failure stay sorted.
            nameStates = 0
            ivName.setImageResource(R.mipmap.icon_toup)
            ve.setImageResource(R.mipmap.icon_todown)
        }


        // Rebuilds every group with new listNew objects, then refills cateList in place.
        list.clear()
        // Destructuring follows SecondBean's component order. The loop variables sort and type
        // shadow the fields of the same names inside the loop.
        for ((cate_desc, sort, name, simple_name, census, list0, isCanH, is_open, type) in cateList) {
            val li = ArrayList<listNew>()
            list0.forEach {
                li.add(
                    listNew(
                        it.code, it.dtDetail, it.flag, it.id, it.is_cn, it.is_dt, it.is_flag,
                        it.is_show_detail, it.is_tip, it.name, it.nameF, it.tip, it.tran, it.tags, it.list, it.isCanChild,it.index,it.is_currency,it.is_special,it.tp
                    )
                )
            }
            // A null cate_desc is stored as an empty string.
            list.add(SecondBean(cate_desc?:"", sort, name, simple_name, census, li, isCanH, is_open, type))
        }

        // list is not cleared afterwards, so it holds the same SecondBean objects as cateList
        // until the next netSort.
        cateList.clear()
        cateList.addAll(list)

    }

    /**
     * Stores x per book id in FundAllAdapter.scrollMap, then scrolls every child and parent row
     * horizontally to x with y 0. A null list is skipped.
     */
    fun scrollAdapter(adapter: FundAllAdapter, x: Int) {
        FundAllAdapter.scrollMap[id] = x
        var childList = adapter.childList
        var parentList = adapter.parentList
        childList?.let { it ->
            it.forEach {
                it.hsl.scrollTo(x,0)
            }
        }
        parentList?.let { it ->
            it.forEach {
                it.hsl.scrollTo(x,0)
            }
        }
    }

    /**
     * Same flagging as fundSeeStates but without notifying an adapter; visibility follows allMoney
     * being "****", not isClose.
     */
    fun fundSeeStatesForSort(){
        for (SBean in cateList) {
            for (C in SBean.census) C.isSee = allMoney.value != "****"
            for ((_, lis) in SBean.list.withIndex()) {
                for (G in lis.list!!) G.isSee = allMoney.value != "****"
            }
        }
    }
    /**
     * Sets isSee on every census entry and every item of every group, then redraws the whole
     * adapter.
     */
    fun fundSeeStates(context: Context,fundAdapter: FundAllAdapter){
        for (SBean in cateList) {
            for (C in SBean.census) C.isSee = allMoney.value != "****"
            for ((_, lis) in SBean.list.withIndex()) {
                for (G in lis.list!!) G.isSee = allMoney.value != "****"
            }
        }
        fundAdapter.notifyDataSetChanged()
    }

    fun fundInit(
        context: Context,
        list: BookNewListBean,
        tabAdapter: BookFundTopAdapter,
        fundAdapter: FundAllAdapter,
        svBook: SwitchView
    ) {
        // The switch is hidden while masked, regardless of other.
        svBook.visibility =    if (isClose(context)) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // menu[0] throws on an empty menu. Only the first entry is checked, so at most one id-0
        // entry is removed. The removal changes the list passed to setList.
        if (list.menu[0].id==0)
            list.menu.removeAt(0)
        for (m in list.menu) {
            // Items here take isShowGsDetail, not isShowGu as in BookInit.
            m.isGu = isShowGsDetail.value
        }
        tabAdapter.setList(list.menu)

        // If the chosen list is null, cateList and the adapter keep their previous state.
        if (list.menu_status == "1") {
            if (list.source_list != null) {
                list.source_list.forEach {
                    it.isCanH = false
                    for (S in it.census) {
                        S.isSee = !isClose(context)
                    }
                    for ((index, lis) in it.list.withIndex()) {
                        lis.nameF = Hanzi2PinyinHelper.Hanzi2Pinyin(lis.name).substring(0, 1)
                        lis.isCanChild = false
                        // index records the position within the group before any netSort reorders
                        // it.
                        lis.index = index
                        for (G in lis.list!!) {
                            G.isGu = isShowGsDetail.value
                            G.isSee = !isClose(context)
                        }
                    }
                }
                // cateList is refilled in place, so the fund adapter built on it sees the groups.
                cateList.clear()
                cateList.addAll(list.source_list)
                fundAdapter.notifyDataSetChanged()
            }
        } else if (list.cate_list != null) {
            list.cate_list.forEach {
                it.isCanH = false
                for (S in it.census) {
                    S.isSee = !isClose(context)
                }
                for ((index, lis) in it.list.withIndex()) {
                    lis.nameF = Hanzi2PinyinHelper.Hanzi2Pinyin(lis.name).substring(0, 1)
                    lis.isCanChild = false
                    lis.index = index
                    for (G in lis.list!!) {
                        G.isGu = isShowGsDetail.value
                        G.isSee = !isClose(context)
                    }
                }
            }
            cateList.clear()
            cateList.addAll(list.cate_list)
            fundAdapter.notifyDataSetChanged()
        }

    }


    /**
     * The parameter bean shadows the field, which is left unchanged.
     */
    fun bookInit(
        rvBook: RecyclerView,
        context: Activity,
        bean: BookNewListBean,
        bookadapter: AllBookAdapter,
        fd: FundAllAdapter
    ) {
        // bookList refers to bean.book_list itself, so later changes to either are seen through
        // both.
        bookList = bean.book_list
        total = bean.total
        // An entry is marked "selected" when its book_id equals any id in selected_book_ids. For
        // example, ids [b2] mark only the b2 entry; entries not listed keep their previous value.
        for (bln in bean.book_list) {
            for (s in bean.selected_book_ids) {
                if (bln.book_id == s) {
                    bln.selected = "selected"
                }
            }
            bln.isGu = isShowGsDetail.value
        }
        copyBookList.clear()
        copyBookList.addAll(bean.copy_book_list)
        // copy_book_list entries get the same selection marking but no isGu.
        for (bln in copyBookList) {
            for (s in bean.selected_book_ids) {
                if (bln.book_id == s) {
                    bln.selected = "selected"
                }
            }
        }

        bookadapter.setList(bean.book_list)
        // Called after setList so the footer follows the new rows.
        addFoot(bookadapter, context)
    }

    fun addFoot(bookadapter: AllBookAdapter, context: Activity) {
        // The footer is inflated only once per adapter. If the adapter already has a footer,
        // book_foot must have been set by an earlier call or the !! below throws.
        if (!bookadapter.hasFooterLayout()) {
            book_foot =
                LayoutInflater.from(context).inflate(R.layout.foot_book, null)
            bookadapter.addFooterView(book_foot!!)
        }

        // Listeners are set on every call, replacing the earlier ones, so they use the latest
        // context and id.
        book_foot!!.findViewById<LinearLayout>(R.id.ll_book_edit).setOnClickListener {
            ActivityCollector.toWebActivity(
                context, WebUrlConfig.bookList(
                    "10020000013",
                    context
                )
            )
        }

        book_foot!!.findViewById<LinearLayout>(R.id.ll_book_add).setOnClickListener {
            ActivityCollector.toWebActivity(
                context, WebUrlConfig.myCreate(
                    "10020000013",
                    context
                )
            )
        }

        book_foot!!.findViewById<CardView>(R.id.qcjj_card).setOnClickListener {
            println("已清仓基金")
            // The book id goes into the path passed to festivalUrl; any exception while building
            // or opening it is ignored.
            try {
               ActivityCollector.toWebActivity(
                    context,
                    WebUrlConfig.festivalUrl(
                        "/pagesE/fund_book/yqc?book_id=${id}",
                        "10020000013", context
                    )
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Up to 11 characters gives 16, 12–13 gives 14, 14 gives 13, and 15 gives 12. Only longer
     * strings change the text itself.
     */
    fun setTextSize(txt: String, v: TextView) {
        if (txt.length <= 11) {
            v.textSize = 16F
        } else if (txt.length in 12..13) {
            v.textSize = 14F
        } else if (txt.length in 14..14) {
            v.textSize = 13F
        } else if (txt.length in 15..15) {
            v.textSize = 12F
        } else {
            v.textSize = 12F
            // For 16 or more characters only the first 13 are kept and "..." is appended, so an
            // 18-character value shows as 16 characters.
            v.text = txt.substring(0, 13) + "..."
        }
    }

    /**
     * Walks only the RecyclerView's current child views. It closes the first open right menu it
     * finds and returns true, or returns false when none is open.
     */
    fun rightOpened(rv: RecyclerView): Boolean {
        rv.children.forEach {
            if (it is SwipeLayout) {
                if (it.isRightMenuOpened) {
                    it.closeRightMenu(true)
                    return true
                }
            }
        }
        return false
    }

    /*关闭所有右侧菜单（swipelayout）*/
    fun closeRightOpened(rv: RecyclerView) {
        // Unlike rightOpened, this closes every open menu and does not stop at the first.
        rv.children.forEach {
            if (it is SwipeLayout) {
                if (it.isRightMenuOpened) {
                    it.closeRightMenu(true)
                }
            }
        }
    }
}
