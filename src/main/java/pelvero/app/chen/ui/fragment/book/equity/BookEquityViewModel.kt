/*
 * Holds the state of the equity book screen. It sends each request through requestFragmentNoCheck
 * into a LiveData field, then formats the returned top figures and category rows for display.
 * BookInit stores the top data and fills the money strings, either masked or formatted. changeList
 * then copies source_list into cateList, sets each row's visibility flag and calls netSort to
 * order the rows. The hidden or shown state is kept in SharedPreferences under the account plus
 * book id key, and in memory as allMoney equal to "****", which eye, fundSeeStates and changeList
 * all read.
 */
package pelvero.app.chen.ui.fragment.book.equity

import android.app.Activity
import java.util.TreeMap
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import pelvero.app.chen.R
import pelvero.app.chen.model.AbleBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookEquityListBean
import pelvero.app.chen.model.BookTime
import pelvero.app.chen.model.BookTimeBean
import pelvero.app.chen.model.ClassListTitleBean
import pelvero.app.chen.model.SecondEquityBean
import pelvero.app.chen.model.TopData
import pelvero.app.chen.model.equityNew
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.requestFragmentNoCheck
import pelvero.app.chen.pop.PopSelectBookDetail
import pelvero.app.chen.ui.adapter.BookFundTopOtherAdapter
import pelvero.app.chen.ui.adapter.FundEquityAdapter
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.Hanzi2PinyinHelper
import pelvero.app.chen.utils.addThousandsSeparator
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.viewmodel.StateViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Keeps the request results, the formatted display strings and the sort state of one book, chosen
 * by id.
 */
class BookEquityViewModel : BaseViewModel() {
    /**
     * Book id that every request map uses, except deleteFund and getTips. It is also part of the
     * show/hide preference key and the key into FundEquityAdapter.scrollMap.
     */
    var id = ""
    var ableButton: AbleBean? = null
    var bean: BookEquityListBean?= null
    var ischange: Boolean = false
    var view: View?= null
    var touchView: RecyclerView?= null
    var otherRefresh: Boolean = false
    var scorllx: Int = 0

    var showOther: Boolean = false

    /**
     * The value "****" here is the mask marker. Every visibility check in this class compares
     * allMoney against it.
     */
    var allMoney = StringLiveData()
    var update = StringLiveData()
    var isUpdate = BooleanLiveData()
    var isShowEye = BooleanLiveData()
    var showEmpty = BooleanLiveData()

    var totalMoney = StringLiveData()
    var totalMoneyAll = StringLiveData()
    var totalMoneyZbf = StringLiveData()
    var moneyBean: TopData?= null
    /**
     * Set by netSort. It is 1 after a "desc" name sort, which orders letters ascending, and 2
     * after an "asc" name sort, which orders them descending. Any column sort or an empty order
     * resets it to 0.
     */
    var nameStates = 0
    var tips: BookTime?= null
    /**
     * Parsed with toInt in netSort. "0" sorts by name. A value n above 0 sorts by column n-1 of
     * topAdapter.data and of each row's list.
     */
    var sortIndex = ""

    var cateList = arrayListOf<SecondEquityBean>()
    /**
     * Scratch buffer that netSort fills with copied categories before it swaps them into cateList.
     */
    var list = arrayListOf<SecondEquityBean>()
    var normalPlatformList = arrayListOf<SecondEquityBean>()
    var sort = StringLiveData()
    val newList = MutableLiveData<ResultState<BaseBean<BookEquityListBean>>>()
    val gss = MutableLiveData<ResultState<BaseBean<Any>>>()
    var appGetips = MutableLiveData<ResultState<BaseBean<BookTimeBean>>>()
    var addType = MutableLiveData<ResultState<BaseBean<ClassListTitleBean>>>()
    val able = MutableLiveData<ResultState<BaseBean<AbleBean>>>()
    var position = -1


    fun addType(fragment: BookEquityFragment) {
        requestFragmentNoCheck(fragment, { apiService.addType() }, addType)
    }

    fun getBook(fragment: BookEquityFragment) {
        // The keys are kept in sorted order and copied into a TreeMap for the call. A missing auth
        // token is sent as an empty string. Only page 1 is asked for, with 20 rows.
        val map = sortedMapOf<String, Any>("page" to 1, "page_size" to 20, "book_id" to id, "authtoken" to (CacheUtil.user?.authtoken?:""))
        requestFragmentNoCheck(fragment, {
            bookEquityGetBook(TreeMap(map))
        }, newList)
    }

    fun getAble(fragment: BookEquityFragment) {
        val map = sortedMapOf<String, Any>("book_id" to id, "authtoken" to (CacheUtil.user?.authtoken?:""))
        requestFragmentNoCheck(fragment, {
            bookEquityGetAble(TreeMap(map))
        }, able)
    }

    /**
     * The result goes into a new MutableLiveData that nothing here keeps, so no observer sees the
     * outcome. The book id is sent under the key "id".
     */
    fun editSort(fragment: BookEquityFragment, order_index: Int, order_key: String) {
        val map = sortedMapOf<String, Any>("id" to id, "order_index" to order_index, "order_key" to order_key, "authtoken" to (CacheUtil.user?.authtoken?:""))
        requestFragmentNoCheck(fragment, {
            bookEquityEditSort(TreeMap(map))
        }, MutableLiveData())
    }

    fun getTips(fragment: BookEquityFragment) {
        val map = sortedMapOf<String, Any>("page" to 2, "authtoken" to (CacheUtil.user?.authtoken?:""))
        requestFragmentNoCheck(fragment, {
            getTipsRequest(TreeMap(map))
        }, appGetips)
    }
    fun setBookGroupGs(fragment: Fragment, group_flag: String , gs_status: Int) {
        // group_type is always 1 here. As with editSort, the result LiveData is thrown away.
        val map = sortedMapOf<String, Any>("book_id" to id, "group_type" to 1, "group_flag" to group_flag, "gs_status" to gs_status, "authtoken" to (CacheUtil.user?.authtoken?:""))
        requestFragmentNoCheck(fragment, {
            setBookGroupGsRequest(TreeMap(map))
        }, MutableLiveData())
    }


    /**
     * Loads only the book list. getAble and getTips have to be called on their own.
     */
    fun getAll(fragment: BookEquityFragment) {
        getBook(fragment)
    }

    /**
     * The parameter id shadows the property, so invest_id carries the argument, not the book id.
     */
    fun deleteFund(fragment: Fragment, id: String) {
        val map = sortedMapOf<String, Any>("invest_id" to id, "authtoken" to (CacheUtil.user?.authtoken?:""))
        requestFragmentNoCheck(fragment, {
            bookEquityDeleteFund(TreeMap(map))
        }, gss)
    }

    fun isClose(context: Context): Boolean {
        // The stored default is true, meaning shown, so this returns true only once the flag has
        // been saved as false. It needs a logged-in user, because CacheUtil.user!! throws when it
        // is null.
        return !(SharedPreferencesUtils.getParam(context, "${CacheUtil.user!!.account}_$id", true) as Boolean)
    }

    //账本加载数据
    fun BookInit(bean: BookEquityListBean, context: Activity, rvBook: RecyclerView, clTop: ConstraintLayout, iv: ImageView) {
        moneyBean = bean.top_data
        // True only when update_desc is neither empty nor "--".
        isUpdate.value = bean.top_data.update_desc != "" && bean.top_data.update_desc!= "--"
        update.value = bean.top_data.update_desc

        allMoney.value = if (isClose(context)) "****" else bean.top_data.zs_money.addThousandsSeparator()

        // The leading sign is split off before formatting. For example, "+12345.6" becomes "+"
        // plus addThousandsSeparator("12345.6"), so the separator logic only sees the digits. An
        // unsigned value is formatted whole.
        totalMoney.value = if (isClose(context)) "****" else
            ((if (bean.top_data.zs_rate.startsWith("+") || bean.top_data.zs_rate.startsWith("-")) bean.top_data.zs_rate.substring(0, 1) else "") +
                    (if (bean.top_data.zs_rate.startsWith("+") || bean.top_data.zs_rate.startsWith("-")) bean.top_data.zs_rate.substring(1).addThousandsSeparator() else bean.top_data.zs_rate.addThousandsSeparator())
                    )

        // The cumulative rate is shown exactly as received, with no separator formatting.
        totalMoneyZbf.value = if (isClose(context)) "****" else bean.top_data.zs_lj_rate
        totalMoneyAll.value = if (isClose(context)) "****" else
            ((if (bean.top_data.zs_all_rate.startsWith("+") || bean.top_data.zs_all_rate.startsWith("-")) bean.top_data.zs_all_rate.substring(0, 1) else "") +
                    (if (bean.top_data.zs_all_rate.startsWith("+") || bean.top_data.zs_all_rate.startsWith("-")) bean.top_data.zs_all_rate.substring(1).addThousandsSeparator() else bean.top_data.zs_all_rate.addThousandsSeparator()))

        // The icon, eye flag and background are derived from allMoney after it is assigned, so
        // they follow the stored preference.
        iv.setImageResource(if (allMoney.value != "****") R.mipmap.icon_book_open else R.mipmap.icon_book_close)
        isShowEye.value = allMoney.value != "****"
        clTop.setBackgroundResource(if (allMoney.value != "****") R.mipmap.bg_red_qttz else R.mipmap.bg_gray_qttz)
        AbScreenUtils.setMargins(rvBook, 0, 0, 0, 0)
        // Drops a leading menu entry whose id is 0, before the menu reaches topAdapter. Column
        // numbers in sortIndex therefore count from the trimmed menu. An empty menu throws here.
        if (bean.menu[0].id == 0)
            bean.menu.removeAt(0)
        this.bean = bean
    }

    fun changeList(context: Context, bean: BookEquityListBean, b: Boolean, fundAdapter: FundEquityAdapter, clTop: ConstraintLayout, statemodel: StateViewModel, status: Int, topAdapter: BookFundTopOtherAdapter) {
        // Only a non-null, non-empty source_list fills cateList. Otherwise the empty state is
        // shown and cateList keeps its old content.
        if (bean.source_list != null && bean.source_list.size > 0) {
            cateList.clear()
            bean.source_list.forEach {
                it.isCanH = false
                it.list.forEach { it1 ->
                    val py = Hanzi2PinyinHelper.Hanzi2Pinyin(it1.name)
                    it1.nameF = py.substring(0, 1)
                    it1.list!!.forEach {
                        // Here it is the element of it1.list, shadowing the outer category it, so
                        // each sub-row gets the visibility flag.
                        it.isSee = allMoney.value != "****"
                    }
                }
                it.census.forEach {
                    it.isSee = allMoney.value != "****"
                }
                cateList.add(it)
            }
            // The whole source_list is saved as JSON, wrapped as {"list": ...}, under the key
            // "Platform".
            SharedPreferencesUtils.setParam(clTop.context, "Platform", "{\"list\":${Gson().toJson(bean.source_list)}}")
            showEmpty.value = false
            // netSort reads sort.value, which is only replaced at the end of this method. This
            // sort therefore uses the order_key held before the call.
            netSort(topAdapter)
            statemodel.page("10020000013_账本-账本首页面-有基金", status)
        } else {
            // In the empty state the background is set to the red image whatever the hide flag
            // says.
            clTop.setBackgroundResource(R.mipmap.bg_red_qttz)
            showEmpty.value = true
            statemodel.page("10020000012_账本-账本首页面-新增录入", status)
        }
        // The menu reaches topAdapter in both branches, after netSort has already run over the
        // adapter's previous data.
        topAdapter.setList(bean.menu)

        sort.value = bean.order_key
    }

    fun scrollAdapter(adapter : FundEquityAdapter, x: Int) {
        // scrollMap is reached through the class, so the offset for this book outlives any single
        // adapter instance.
        FundEquityAdapter.scrollMap[id] = x

        // Child rows and parent rows are scrolled to the same x, which keeps their horizontal
        // columns lined up.
        adapter.childList?.forEach {
            it.hsl.scrollTo(x, 0)
        }

        adapter.parentList?.forEach {
            it.hsl.scrollTo(x, 0)
        }
    }

    fun eye(iv : ImageView, context : Context, fundAdapter: FundEquityAdapter, clTop : ConstraintLayout){

        // Chooses the direction from the current allMoney, not from the stored preference.
        if (allMoney.value == "****") {
            clTop.setBackgroundResource(R.mipmap.bg_red_qttz)
            iv.setImageResource(R.mipmap.icon_book_open)
            // moneyBean must already be set by BookInit, or the !! throws.
            allMoney.value = moneyBean!!.zs_money.addThousandsSeparator()
            totalMoney.value = ((if (moneyBean!!.zs_rate.startsWith("+") || moneyBean!!.zs_rate.startsWith("-")) moneyBean!!.zs_rate.substring(0, 1) else "") +
                    (if (moneyBean!!.zs_rate.startsWith("+") || moneyBean!!.zs_rate.startsWith("-")) moneyBean!!.zs_rate.substring(1).addThousandsSeparator() else moneyBean!!.zs_rate.addThousandsSeparator())
                    )
            totalMoneyZbf.value = moneyBean!!.zs_lj_rate
            totalMoneyAll.value = ((if (moneyBean!!.zs_all_rate.startsWith("+") || moneyBean!!.zs_all_rate.startsWith("-")) moneyBean!!.zs_all_rate.substring(0, 1) else "") +
                    (if (moneyBean!!.zs_all_rate.startsWith("+") || moneyBean!!.zs_all_rate.startsWith("-")) moneyBean!!.zs_all_rate.substring(1).addThousandsSeparator() else moneyBean!!.zs_all_rate.addThousandsSeparator()))
        } else {
            clTop.setBackgroundResource(R.mipmap.bg_gray_qttz)
            iv.setImageResource(R.mipmap.icon_book_close)
            allMoney.value = "****"
            totalMoneyAll.value = "****"
            totalMoney.value = "****"
            totalMoneyZbf.value = "****"
        }
        // Flips the stored flag by reading and negating it, not by writing from allMoney. The two
        // stay in step only if they agreed before the call.
        SharedPreferencesUtils.setParam(
            context,
            "${CacheUtil.user!!.account}_$id",
            !(SharedPreferencesUtils.getParam(
                context,
                "${CacheUtil.user!!.account}_$id",
                true
            ) as Boolean)
        )
        // The row visibility flags are updated first, then the adapter is fully redrawn.
        fundSeeStates(context, fundAdapter)
        isShowEye.value = allMoney.value != "****"
    }

    /**
     * Same pass as fundSeeStatesForSort, plus a full adapter refresh.
     */
    fun fundSeeStates(context: Context, fundAdapter: FundEquityAdapter) {
        cateList.forEach {
            it.census.forEach {
                it.isSee = allMoney.value != "****"
            }
            it.list.forEachIndexed { index, bean ->
                bean.list!!.forEach {
                    it.isSee = allMoney.value != "****"
                }
            }
        }
        fundAdapter.notifyDataSetChanged()
    }
    /**
     * Updates the flags without notifying any adapter. The caller has to refresh the list itself.
     */
    fun fundSeeStatesForSort() {
        cateList.forEach {
            it.census.forEach {
                it.isSee = allMoney.value != "****"
            }
            it.list.forEachIndexed { index, bean ->
                bean.list!!.forEach {
                    it.isSee = allMoney.value != "****"
                }
            }
        }
    }

    fun netSort(topAdapter: BookFundTopOtherAdapter) {
        // Any exception in here is swallowed. Causes include a non-numeric sortIndex, a column out
        // of range, a null nameF or an unparsable value. Whatever was reordered before the failure
        // stays as it is.
        kotlin.runCatching {
            // Clears every header's status so that only the chosen column is marked after the
            // sort.
            topAdapter.data.forEachIndexed { index, menu ->
                menu.status = 0
            }
            topAdapter.notifyDataSetChanged()
            // Values other than "asc", "desc" or "" change nothing in the sort, but the rows are
            // still rebuilt below.
            when (sort.value) {
                "asc" -> {
                    // An ascending request on the name column orders rows by descending letter
                    // code. Categories with one row are skipped.
                    if (sortIndex.toInt() == 0) {
                        nameStates = 2
                        cateList.forEachIndexed { index, bean ->
                            if (bean.list.size > 1)
                            bean.list.sortByDescending { it.nameF!![0].code }
                        }
                    } else {
                        nameStates = 0
                        kotlin.runCatching {
                            // Header status 2 marks an ascending column. This inner runCatching
                            // lets the copy step below still run if the column sort fails.
                            topAdapter.data[sortIndex.toInt() - 1].status = 2
                            cateList.forEachIndexed { index, bean ->
                                if (bean.list.size > 1)
                                bean.list.sortBy {
                                    it.list!![sortIndex.toInt() - 1].`val`!!.zs.replace("%", "").replace("--", (-999999999).toString())
                                        .toDouble()
                                }
                            }
                        }
                    }
                }
                "" -> {
                    nameStates = 0
                }
                "desc" -> {
                    if (sortIndex.toInt() == 0) {
                        nameStates = 1
                        cateList.forEachIndexed { index, bean ->
                            if (bean.list.size > 1)
                            // A descending request on the name column orders letters ascending,
                            // mirroring the "asc" branch.
                            bean.list.sortBy { it.nameF!![0].code }
                        }
                    } else {
                        nameStates = 0
                        // Status 1 marks a descending column. There is no inner runCatching here,
                        // so a failure skips the rebuild of cateList too.
                        topAdapter.data[sortIndex.toInt() - 1].status = 1
                        cateList.forEachIndexed { index, bean ->
                            if (bean.list.size > 1)
                            bean.list.sortByDescending {
                                it.list!![sortIndex.toInt() - 1].`val`!!.zs.replace("%", "").replace("--", (-999999999).toString())
                                    .toDouble()
                            }
                        }
                    }
                }
            }
            // Redraws the headers so the new status marks appear.
            topAdapter.notifyDataSetChanged()

            list.clear()
            cateList.forEach {
                // Each row is copied into a new equityNew, and the last constructor argument is
                // set to 0 for every copy.
                val list1 = arrayListOf<equityNew>()
                it.list.forEach { it1 ->
                    list1.add(equityNew(
                        it1.code,
                        it1.dtDetail, it1.flag,
                        it1.id, it1.is_cn,
                        it1.is_dt, it1.is_flag,
                        it1.is_show_detail, it1.is_tip,
                        it1.name, it1.nameF,
                        it1.tip,
                        it1.tran,it1.tags,
                        it1.list, it1.isCanChild,
                        it1.index, 0))
                }
                list.add(
                    SecondEquityBean(
                        it.cate_desc ?: "",
                        it.sort, it.name,
                        it.simple_name, it.census,
                        list1, it.isCanH,
                        it.is_open, it.type
                    )
                )
            }
            // After the swap, cateList and list hold the same category objects until the next
            // netSort clears list.
            cateList.clear()
            cateList.addAll(list)
        }
    }


    /**
     * Shrinks the font as the text grows. For example, a 12-character text gets 14f, and a
     * 20-character text gets 12f and is cut to its first 13 characters plus "...". For 15
     * characters or fewer the text itself is not set here.
     */
    fun setTextSize(txt: String, v: TextView) {
        when (txt.length) {
            in 0..11 -> {
                v.textSize = 16f
            }
            in 12..13 -> {
                v.textSize = 14f
            }
            in 14..14 -> {
                v.textSize = 13f
            }
            in 15..15 -> {
                v.textSize = 12f
            }
            else -> {
                v.textSize = 12f
                v.text = (txt.substring(
                    0,
                    13
                ) + "...")
            }
        }
    }

    /** 点击更多 */
    fun createPop(activity : Activity, fragment: BookEquityFragment, v : View, statemodel : StateViewModel, b: equityNew) {
        // The equity pop (type 2) offers in/out, update amount and delete; BookEquityTypeClick
        // handles all three for this asset.
        val popSelect = PopSelectBookDetail(activity, 2)
        popSelect.popupGravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        popSelect.typeClick = BookEquityTypeClick(statemodel, this, activity, b, fragment)
        // The popup opens anchored to the tapped view v, above it and centred horizontally.
        popSelect.showPopupWindow(v)
    }


}
