/*
 * Holds the state of one book's fund screen and turns server replies into what its views show.
 * Each request method puts its parameters and the user's authtoken into a TreeMap and passes it to
 * requestFragmentNoCheck, together with the LiveData field that receives the ResultState; the
 * fragment observes those fields. When book data arrives, BookInit fills the summary LiveData and
 * the header views. changeList then rebuilds cateList and calls netSort, which orders funds by
 * name or by a menu column. Whether amounts are shown is a per-account, per-book preference that
 * isClose reads and eye flips, and in memory the text "****" in allMoney marks the hidden state.
 */
package pelvero.app.chen.ui.fragment.book.other

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import java.util.TreeMap

import pelvero.app.chen.R
import pelvero.app.chen.databinding.FragmentBookOtherBinding
import pelvero.app.chen.model.AbleBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookNewListBean
import pelvero.app.chen.model.BookOptionalBean
import pelvero.app.chen.model.BookTime
import pelvero.app.chen.model.BookTimeBean
import pelvero.app.chen.model.BooksEffectBean
import pelvero.app.chen.model.BooksIsHoldBean
import pelvero.app.chen.model.BooksResultBean
import pelvero.app.chen.model.ClassListTitleBean
import pelvero.app.chen.model.IconBean
import pelvero.app.chen.model.MyBooksData
import pelvero.app.chen.model.SecondBean
import pelvero.app.chen.model.TopData
import pelvero.app.chen.model.listNew
import pelvero.app.chen.model.menuNew
import pelvero.app.chen.network.requestFragmentNoCheck
import pelvero.app.chen.pop.PopCopyOrMoveBook
import pelvero.app.chen.pop.PopSelectBookDetail
import pelvero.app.chen.ui.adapter.BookFundTopAdapter
import pelvero.app.chen.ui.adapter.FundOtherAdapter
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.Hanzi2PinyinHelper
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.utils.addThousandsSeparator
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.SwitchView

import kotlinx.coroutines.sync.Mutex

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.state.ResultState

class BookOtherViewModel : BaseViewModel() {


    /**
     * Book id sent with most requests, as book_id or, in editSort, as id. It is also part of the
     * preference key for hiding amounts and the key written into FundOtherAdapter.scrollMap.
     */
    var id = ""

    /**
     * Picks the data source in changeList: true reads bean.source_list and saves it under the
     * "Platform" preference, false reads bean.cate_list and saves it under "Profit".
     */
    var type: Boolean = true

    var scorllx = 0
    var scorlly = 0

    /**
     * Name-column marker set by netSort: 2 in the "asc" name branch, 1 in the "desc" name branch,
     * 0 otherwise.
     */
    var nameStates = 0

    var stateType = 0

    var otherRefresh = false

    var touchView: RecyclerView? = null



    /**
     * Sort column as text, parsed with toInt in netSort. "0" means the fund name; n from 1 upward
     * means top menu item n-1 and each fund's list[n-1] value. Example: "2" marks
     * topAdapter.data[1] and compares each fund's list[1].val.
     */
    var sortIndex = ""

    var isShowTips = BooleanLiveData()
    /**
     * Sort direction that netSort reads: "", "asc" or "desc"; changeList sets it from
     * bean.order_key.
     */
    var sort = StringLiveData()
    /**
     * Also acts as the hidden flag: eye, fundSeeStates and BookInit treat the value "****" as
     * amounts being hidden.
     */
    var allMoney = StringLiveData()
    var update = StringLiveData()
    var isUpdate = BooleanLiveData()
    var isShowEye = BooleanLiveData()
    var dayName = StringLiveData()
    var dayMoney = StringLiveData()
    var dayMoneyZbf = StringLiveData()

    var holdMoney = StringLiveData()
    var holdMoneyZbf = StringLiveData()
    var totalMoney = StringLiveData()
    var totalMoneyZbf = StringLiveData()
    //显示-估
    var isShowGu = BooleanLiveData()
    //显示-估 估算文字
    var isShowGsDetail = BooleanLiveData()
    //估算详情
    var gsDetail = StringLiveData()
    //是否显示空页面
    var showEmpty = BooleanLiveData()
    //文字-无法修复
    var wcxfText = StringLiveData()
    //是否无法修复
    var isWCXF = BooleanLiveData()

    /**
     * Working grouped fund data. changeList fills it, netSort sorts it and then replaces its
     * contents, and fundSeeStates updates the isSee flags of its children.
     */
    var cateList = ArrayList<SecondBean>()
    /**
     * Scratch list that netSort builds the re-created groups into before they replace cateList.
     */
    var list = ArrayList<SecondBean>()
    //普通模式分类数据
    var normalPlatformList = ArrayList<SecondBean>()
    var normalProfitList = ArrayList<SecondBean>()

    /**
     * Parameters for the copy or move check; getBooksIsHold adds the authtoken to this same map.
     */
    var copyOrMoveMap = TreeMap<String,Any>()

    /**
     * The user's books, offered as targets in fundCopyOrMoveToBooks once the current book is left
     * out.
     */
    var mbList = ArrayList<MyBooksData>()

    var view: View? = null

    var ableButton: AbleBean?=null
    /**
     * Summary figures kept so eye can rebuild the shown values after they were masked.
     */
    var moneyBean: TopData? = null
    var popListNewB :listNew?=null

    var changeType = 0
    var bean: BookNewListBean? = null

    var tips: BookTime? = null

    val mutex = Mutex()

    val newList =
        MutableLiveData<ResultState<BaseBean<BookNewListBean>>>()

    val gs =
        MutableLiveData<ResultState<BaseBean<Any>>>()

    /**
     * Shared by setBookGroupGs, setBookTypeGroupGs and editSort, so an observer of this field
     * alone cannot tell which of the three calls produced a result.
     */
    val gss =
        MutableLiveData<ResultState<BaseBean<Any>>>()

    val bookOptional =
        MutableLiveData<ResultState<BaseBean<BookOptionalBean>>>()

    var appGetips =
        MutableLiveData<ResultState<BaseBean<BookTimeBean>>>()

    var addType =
        MutableLiveData<ResultState<BaseBean<ClassListTitleBean>>>()

    var iconList =
        MutableLiveData<ResultState<BaseBean<IconBean>>>()


    val able =
        MutableLiveData<ResultState<BaseBean<AbleBean>>>()


    val delStatus =
        MutableLiveData<ResultState<BaseBean<Any>>>()


    var ischange = false
    var popEditType= 1

    var position = -1

    /**
     * Sends no parameter map; the result goes to the addType LiveData field, which has the same
     * name as this method.
     */
    fun addType(fragment: BookOtherFragment) {
        requestFragmentNoCheck(
            fragment,
            {
                addType()
            },
            addType,
        )
    }
    /**
     * Asks for the first page of 20 entries for this book. With no user the authtoken is an empty
     * string rather than an error, and the ResultState lands in newList.
     */
    fun getBook(fragment: BookOtherFragment) {
        val map = TreeMap<String, Any>()
        map["page"] = 1
        map["page_size"] = 20
        map["book_id"] = id
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""

        requestFragmentNoCheck(
            fragment,
            {
                getBook(map)
            },
            newList,
        )

    }

    /**
     * Same book_id and authtoken parameters as getAble; the result lands in iconList.
     */
    fun getIcon(fragment: BookOtherFragment) {
        val map = TreeMap<String, Any>()
        map["book_id"] = id
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""

        requestFragmentNoCheck(
            fragment,
            {
                getIcon(map)
            },
            iconList,
        )

    }

    fun getAble(fragment: BookOtherFragment) {
        val map = TreeMap<String, Any>()
        map["book_id"] = id
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""

        requestFragmentNoCheck(
            fragment,
            {
                getAble(map)
            },
            able,
        )

    }

    /**
     * gs_status is sent as given and the reply goes to gs.
     */
    fun setBookGs(fragment: BookOtherFragment,gs_status:Int) {
        val map = TreeMap<String, Any>()
        map["book_id"] = id
        map["gs_status"] = gs_status
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""

        requestFragmentNoCheck(
            fragment,
            {
                setBookGs(map)
            },
            gs,
        )

    }


    fun setOptional( fragment: BookOtherFragment) {
        val map = TreeMap<String, Any>()
        map["book_id"] = id
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""

        requestFragmentNoCheck(
            fragment, {
                setOptional(map)
            }, bookOptional
        )
    }
    /**
     * group_type and group_flag pick the group whose gs_status changes; the result lands in gss.
     */
    fun setBookGroupGs(fragment: BookOtherFragment,group_type:Int,group_flag:String,gs_status:Int) {
        val map = TreeMap<String, Any>()
        map["book_id"] = id
        map["group_type"] = group_type
        map["group_flag"] = group_flag
        map["gs_status"] = gs_status
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""

        requestFragmentNoCheck(
            fragment, {
                setBookGroupGs(map)
            }, gss
        )
    }


    /**
     * Sends save_type 1 with gs_status for the whole book; the result lands in gss.
     */
    fun setBookTypeGroupGs(fragment: BookOtherFragment,gs_status:Int) {
        val map = TreeMap<String, Any>()
        map["book_id"] = id
        map["save_type"] = 1
        map["gs_status"] = gs_status
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""

        requestFragmentNoCheck(
            fragment, {
                setBookTypeGroupGs(map)
            }, gss
        )
    }

    /**
     * Sends the book id under the key id rather than book_id, with the chosen column index and
     * key.
     */
    fun editSort(fragment: BookOtherFragment, order_index: Int, order_key:String){

        val map = TreeMap<String, Any>()
        map["id"] = id
        map["order_index"] = order_index
        map["order_key"] = order_key
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""

        requestFragmentNoCheck(
            fragment, {
                editSort(map)
            }, gss
        )
    }

    /**
     * Always asks for page 2; the result lands in appGetips.
     */
    fun getTips(fragment: BookOtherFragment) {
        val map = TreeMap<String, Any>()
        map["page"] = 2
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""

        requestFragmentNoCheck(
            fragment, {
                getTips(map)
            }, appGetips
        )
    }
    /**
     * Runs only the book request; the other data must be requested on its own.
     */
    fun getAll(fragment: BookOtherFragment) {

        getBook(fragment)
    }

    /**
     * The id parameter shadows the book id field, so the request carries the id passed in, not the
     * book's.
     */
    fun deleteFundOne(fragment: BookOtherFragment,id:String){

        val map = TreeMap<String, Any>()
        map["id"] = id
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""

        requestFragmentNoCheck(
            fragment, {
                deleteFundOne(map)
            }, delStatus
        )
    }

    //我的账本列表
    var mybooksList =
        MutableLiveData<ResultState<BaseBean<ArrayList<MyBooksData>>>>()
    //现持有检测信息
    var mybooksIsHold =
        MutableLiveData<ResultState<BaseBean<BooksIsHoldBean>>>()
    //合并拆分影响范围信息
    var mybooksEffect =
        MutableLiveData<ResultState<BaseBean<BooksEffectBean>>>()
    //修改进行提示
    var mybooksResult =
        MutableLiveData<ResultState<BaseBean<BooksResultBean>>>()
    val wcxfState =
        MutableLiveData<ResultState<BaseBean<Any>>>()

    /**
     * Needs only the authtoken; the book list lands in mybooksList.
     */
    fun getMyBooksList(fragment: BookOtherFragment) {
        var map = TreeMap<String, Any>()
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""

        requestFragmentNoCheck(
            fragment, {
                getMyBooksList(map)
            }, mybooksList
        )
    }
    //基金调仓
    fun getBooksIsHold(fragment: BookOtherFragment,map: TreeMap<String, Any>) {
        // Writes the authtoken into the caller's map, so the map passed in is changed by this
        // call.
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestFragmentNoCheck(
            fragment, {
                getBooksIsHold(map)
            }, mybooksIsHold
        )
    }
    //合并拆分-影响范围
    fun getBooksEffect(fragment: BookOtherFragment,map: TreeMap<String, Any>) {

        // As in getBooksIsHold, the caller's map gains the authtoken; the result lands in
        // mybooksEffect.
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestFragmentNoCheck(
            fragment, {
                getBooksEffect(map)
            }, mybooksEffect
        )
    }
    //拆分合并弹框显示确认为关闭
    fun getBooksResult(fragment: BookOtherFragment,key:String) {
        // The caller supplies the value sent as secret_key; the result lands in mybooksResult.
        var map = TreeMap<String, Any>()
        map["secret_key"] = key
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""

        requestFragmentNoCheck(
            fragment, {
                getBooksResult(map)
            }, mybooksResult
        )
    }

    //账本基金操作-拆分、合并、添加、移动、复制等
    fun getMotifyQuestion(fragment: BookOtherFragment,map: TreeMap<String, Any>){
        // The caller's map gains the authtoken; the result lands in wcxfState.
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestFragmentNoCheck(
            fragment, {
                getMotifyQuestion(map)
            }, wcxfState
        )
    }

    fun isClose(context: Context): Boolean {
        // The preference key is the account, "_" and the book id, and it defaults to true, meaning
        // shown. The method returns true only when the stored flag is false. It needs a logged-in
        // user because of user!!.
        return !(SharedPreferencesUtils.getParam(context, CacheUtil.user!!.account + "_" + id, true) as Boolean)
    }

    fun BookInit(
        bean: BookNewListBean,
        context: Activity,
        rvBook: RecyclerView,
        clTop: ConstraintLayout,
        svBook: SwitchView,
        iv: ImageView,
        ivStateDayZbf: ImageView,
        ivStateHoldZbf: ImageView,
        ivStateTotalZbf: ImageView,
        b: Boolean,
        topAdapter: BookFundTopAdapter,
        ivBookGs: ImageView,
        fundAdapter: FundOtherAdapter,
        mDataBinding: FragmentBookOtherBinding
    ) {
        moneyBean = bean.top_data
        // b picks the figures: true uses the gs_* fields and the today label, false uses the zs_*
        // fields and the yesterday label.
        isShowGu.value = b
        svBook.setOpened(b)


        if (!isShowTips.value) {
            isShowTips.value = false
            gsDetail.value = bean.top_data.gs_remark
            ivBookGs.setImageResource(R.mipmap.icon_book_close_65)
        }


        // The update line is flagged only when update_desc is neither empty nor "--".
        isUpdate.value = bean.top_data.update_desc != "" && bean.top_data.update_desc != "--"
        update.value = bean.top_data.update_desc
        if (!b) {
            dayName.value = "昨日收益(元)"
        } else {
            dayName.value = "今日收益(元)"
        }
        // Each figure reads the preference again through isClose; when amounts are hidden, every
        // figure becomes "****".
        allMoney.value = if (isClose(context)) "****" else addThousandsSeparator(if (!b) bean.top_data.zs_money else bean.top_data.gs_money)

        // The first character, the sign, is split off so only the rest goes through
        // addThousandsSeparator. For example, "+1234.5" becomes "+" followed by the formatted
        // "1234.5". An empty rate string makes substring(0, 1) throw.
        dayMoney.value = if (isClose(context)) "****" else (if (!b) bean.top_data.zs_rate.substring(0, 1) else bean.top_data.gs_rate.substring(0, 1)) + addThousandsSeparator(if (!b) bean.top_data.zs_rate.substring(1) else bean.top_data.gs_rate.substring(1))
        dayMoneyZbf.value = if (isClose(context)) "****" else if (!b) bean.top_data.zs_rate_zdf else bean.top_data.gs_rate_zdf
        totalMoney.value = if (isClose(context)) "****" else (if (!b) bean.top_data.zs_lj_rate.substring(0, 1) else bean.top_data.gs_lj_rate.substring(0, 1)) + addThousandsSeparator(if (!b) bean.top_data.zs_lj_rate.substring(1) else bean.top_data.gs_lj_rate.substring(1))
        totalMoneyZbf.value = if (isClose(context)) "****" else if (!b) bean.top_data.zs_lj_rate_zdf  else bean.top_data.gs_lj_rate_zdf
        holdMoney.value = if (isClose(context)) "****" else (if (!b) bean.top_data.zs_all_rate.substring(0, 1) else bean.top_data.gs_all_rate.substring(0, 1)) + addThousandsSeparator(if (!b) bean.top_data.zs_all_rate.substring(1) else bean.top_data.gs_all_rate.substring(1))
        holdMoneyZbf.value = if (isClose(context)) "****" else if (!b) bean.top_data.zs_all_rate_zdf else bean.top_data.gs_all_rate_zdf

        // Whether allMoney is "****" decides both the eye icon and isShowEye.
        iv.setImageResource(if (allMoney.value != "****") R.mipmap.icon_book_open else R.mipmap.icon_book_close)
        isShowEye.value = allMoney.value != "****"

        setTextSize(dayMoney.value,mDataBinding.tvStateDayNum)
        setTextSize(holdMoney.value,mDataBinding.tvStateHoldNum)
        setTextSize(totalMoney.value,mDataBinding.tvStateTotalNum)

        // A "--" ratio hides the arrow. Otherwise a leading "+" picks the up arrow and anything
        // else the down arrow; the same rule holds for the hold and total arrows below.
        if (dayMoneyZbf.value == "--") {
            ivStateDayZbf.visibility = View.GONE
        } else {
            ivStateDayZbf.visibility = View.VISIBLE
            ivStateDayZbf.setImageResource(if ((if (b) bean.top_data.gs_rate_zdf.startsWith("+") else bean.top_data.zs_rate_zdf.startsWith("+"))) R.mipmap.icon_book_up else R.mipmap.icon_book_down)
        }
        if (holdMoneyZbf.value == "--") {
            ivStateHoldZbf.visibility = View.GONE
        } else {
            ivStateHoldZbf.visibility = View.VISIBLE
            ivStateHoldZbf.setImageResource(if ((if (b) bean.top_data.gs_all_rate_zdf.startsWith("+") else bean.top_data.zs_all_rate_zdf.startsWith("+"))) R.mipmap.icon_book_up else R.mipmap.icon_book_down)
        }
        if (totalMoneyZbf.value == "--") {
            ivStateTotalZbf.visibility = View.GONE
        } else {
            ivStateTotalZbf.visibility = View.VISIBLE
            ivStateTotalZbf.setImageResource(if ((if (b) bean.top_data.gs_lj_rate_zdf.startsWith("+") else bean.top_data.zs_lj_rate_zdf.startsWith("+"))) R.mipmap.icon_book_up else R.mipmap.icon_book_down)
        }

        // When amounts are shown, a rate starting with "-" gives the blue background and any other
        // rate gives bg_book_other; hidden amounts always give the gray one.
        if (allMoney.value != "****") {
            clTop.setBackgroundResource(if ((if (b) bean.top_data.gs_rate.startsWith("-") else bean.top_data.zs_rate.startsWith("-"))) R.mipmap.bg_book_down_blue else R.mipmap.bg_book_other)
        } else {
            clTop.setBackgroundResource(R.mipmap.bg_book_down_gray)
        }

        // The switch follows the same sign: blue for a negative rate and red otherwise, with the
        // last argument true when the rate is not negative.
        svBook.setColor(
            if ((if (b) bean.top_data.gs_rate.startsWith("-") else bean.top_data.zs_rate.startsWith("-"))) {
                context.resources.getColor(R.color.blue_dff)
            } else {
                context.resources.getColor(R.color.red_b4b)
            }, context.resources.getColor(R.color.TRANSPARENT), !(if (b) bean.top_data.gs_rate.startsWith("-") else bean.top_data.zs_rate.startsWith("-"))
        )
        // The switch is visible only while amounts are shown.
        svBook.visibility =  if (isClose(context))View.GONE else View.VISIBLE
        // Each top menu item carries the estimate flag.
        bean.menu.forEach {
            it.isGu = b
        }

        AbScreenUtils.setMargins(rvBook, 0, 0, 0, 0)
        // Reads menu[0], so the menu must not be empty. After a leading item with id 0 is removed,
        // topAdapter.data index n-1 is the column that netSort reaches for sortIndex n.
        if (bean.menu[0].id == 0) {
            bean.menu.removeAt(0)
        }
        topAdapter.setList(bean.menu)
        // bean and moneyBean must be set before eye() runs, because eye() dereferences both with
        // !!.
        this.bean = bean

    }

    fun changeList(
        context: Context,
        bean: BookNewListBean,
        b: Boolean,
        fundAdapter: FundOtherAdapter,
        clTop: ConstraintLayout,
        statemodel: StateViewModel,
        status: Int,
        topAdapter: BookFundTopAdapter,
        svBook: SwitchView
    ) {

        // The switch visibility follows the stored preference, not the value of allMoney.
        svBook.visibility = if (isClose(context)) View.GONE else View.VISIBLE

        ischange = false
        if (type) {
            // A null or empty source list shows the empty page and records the new-entry page
            // event instead of the has-funds one.
            if (bean.source_list != null && bean.source_list.size > 0) {
                cateList.clear()
                bean.source_list.forEach {
                    it.type = type
                    it.isCanH = true
                    it.list.forEach {
                        // nameF holds the first letter of the pinyin of the fund name; netSort
                        // orders by it when sortIndex is "0".
                        it.nameF = Hanzi2PinyinHelper.Hanzi2Pinyin(it.name).substring(0, 1)
                        it.list!!.forEach {
                            it.isGu = b
                            // Each child fund gets isSee as the inverse of isClose, which reads
                            // the preference again for every item.
                            it.isSee = !isClose(context)
                        }
                    }
                    it.census.forEach {
                        it.isGu = b
                        it.isSee = !isClose(context)
                    }
                    cateList.add(it)
                }
                // The groups are saved as JSON wrapped as {"list": ...} under the "Platform" key.
                SharedPreferencesUtils.setParam(clTop.context, "Platform", "{\"list\":" + Gson().toJson(cateList) + "}")
                netSort(topAdapter)
                showEmpty.value = false
                statemodel.page("10020000013_账本-账本首页面-有基金",status)
            } else {
                clTop.setBackgroundResource(R.mipmap.bg_book_other)
                showEmpty.value = true
                statemodel.page("10020000012_账本-账本首页面-新增录入",status)
            }
        } else {
            if (bean.cate_list != null && bean.cate_list.size > 0) {
                cateList.clear()
                bean.cate_list.forEach {
                    it.isCanH = true
                    it.type = type
                    // Unlike the source_list branch, this branch also records each fund's position
                    // in index.
                    it.list.forEachIndexed { index, menuListNew ->
                        menuListNew.nameF = Hanzi2PinyinHelper.Hanzi2Pinyin(it.list[index].name).substring(0, 1)
                        menuListNew.index = index
                        it.list[index].list!!.forEach {
                            it.isGu = b
                            it.isSee = !isClose(context)
                        }
                    }
                    it.census.forEach {
                        it.isGu = b
                        it.isSee = !isClose(context)
                    }
                    cateList.add(it)
                }

                showEmpty.value = false
                // The same JSON shape is saved here under the "Profit" key.
                SharedPreferencesUtils.setParam(clTop.context, "Profit", "{\"list\":" + Gson().toJson(cateList) + "}")
                statemodel.page("10020000013_账本-账本首页面-有基金",status)
                netSort(topAdapter)
            } else {
                clTop.setBackgroundResource(R.mipmap.bg_book_other)
                showEmpty.value = true
                statemodel.page("10020000012_账本-账本首页面-新增录入",status)
            }
        }
        // The sort direction is taken from the server reply.
        sort.value = bean.order_key
    }

    /**
     * Stores the horizontal offset for this book in FundOtherAdapter.scrollMap. It scrolls every
     * child and parent holder's hsl to x, so all rows show the same columns.
     */
    fun scrollAdapter(adapter: FundOtherAdapter, x: Int) {
        FundOtherAdapter.scrollMap[id] = x
        val cList = adapter.childList
        val pList = adapter.parentList
        cList?.forEach {
            it.hsl.scrollTo(x, 0)
        }
        pList?.forEach {
            it.hsl.scrollTo(x, 0)
        }
    }

    /**
     * Toggles between shown and hidden amounts, persists the choice and pushes it down to every
     * fund row. It needs moneyBean and bean to be set, and a logged-in user.
     */
    fun eye(iv: ImageView, context: Context, fundAdapter: FundOtherAdapter, clTop: ConstraintLayout, svBook: SwitchView, mDataBinding: FragmentBookOtherBinding) {
        // The current state is hidden, so the figures are restored from moneyBean using the gs or
        // zs fields according to isShowGu.
        if (allMoney.value == "****") {
            svBook.visibility = View.VISIBLE
            iv.setImageResource(R.mipmap.icon_book_open)
            clTop.setBackgroundResource(if ((if (isShowGu.value) this.bean!!.top_data.gs_rate.startsWith("-") else this.bean!!.top_data.zs_rate.startsWith("-"))) R.mipmap.bg_book_down_blue else R.mipmap.bg_book_other)
            allMoney.value = addThousandsSeparator(if (isShowGu.value) moneyBean!!.gs_money else moneyBean!!.zs_money)
            dayMoney.value = addThousandsSeparator(if (isShowGu.value) moneyBean!!.gs_rate else moneyBean!!.zs_rate)
            dayMoneyZbf.value = if (isShowGu.value) moneyBean!!.gs_rate_zdf else moneyBean!!.zs_rate_zdf
            holdMoney.value = addThousandsSeparator(if (isShowGu.value) moneyBean!!.gs_all_rate else moneyBean!!.zs_all_rate)
            holdMoneyZbf.value = if (isShowGu.value) moneyBean!!.gs_all_rate_zdf else moneyBean!!.zs_all_rate_zdf
            totalMoney.value = addThousandsSeparator(if (isShowGu.value) moneyBean!!.gs_lj_rate else moneyBean!!.zs_lj_rate)
            totalMoneyZbf.value = if (isShowGu.value) moneyBean!!.gs_lj_rate_zdf else moneyBean!!.zs_lj_rate_zdf
            // Storing true means shown, after which isClose returns false.
            SharedPreferencesUtils.setParam(context, CacheUtil.user!!.account + "_" + id, true)
        } else {
            svBook.visibility = View.GONE
            clTop.setBackgroundResource(R.mipmap.bg_book_down_gray)
            iv.setImageResource(R.mipmap.icon_book_close)
            allMoney.value = "****"
            dayMoney.value = "****"
            dayMoneyZbf.value = "****"

            holdMoney.value = "****"
            holdMoneyZbf.value = "****"
            totalMoney.value = "****"
            totalMoneyZbf.value = "****"
            // Storing false makes isClose return true, so later BookInit and changeList calls keep
            // the amounts masked.
            SharedPreferencesUtils.setParam(context, CacheUtil.user!!.account + "_" + id, false)
        }
        // The child rows take the same shown flag, then the whole adapter redraws.
        fundSeeStates(context, fundAdapter)

        // Sizes are recomputed because "****" has 4 characters and always gets 16sp, while
        // restored figures may be longer.
        setTextSize(dayMoney.value,mDataBinding.tvStateDayNum)
        setTextSize(holdMoney.value,mDataBinding.tvStateHoldNum)
        setTextSize(totalMoney.value,mDataBinding.tvStateTotalNum)
        isShowEye.value = allMoney.value != "****"
    }

    /**
     * A fund row is visible exactly when allMoney is not "****". Every listNew must have a
     * non-null list.
     */
    fun fundSeeStates(context: Context, fundAdapter: FundOtherAdapter) {
        cateList.forEachIndexed { _, bean ->
            bean.census.forEach {
                it.isSee = allMoney.value != "****"
            }
            bean.list.forEachIndexed { _, listNew ->
                listNew.list!!.forEach {
                    it.isSee = allMoney.value != "****"
                }
            }
        }
        fundAdapter.notifyDataSetChanged()
    }

    /**
     * Same flag update as fundSeeStates but without notifying an adapter, for callers that refresh
     * the list themselves.
     */
    fun fundSeeStatesForSort() {
        cateList.forEachIndexed { _, bean ->
            bean.census.forEach {
                it.isSee = allMoney.value != "****"
            }
            bean.list.forEachIndexed { _, listNew ->
                listNew.list!!.forEach {
                    it.isSee = allMoney.value != "****"
                }
            }
        }
    }
    /**
     * Sorts the funds inside each group of cateList by the direction in sort and the column in
     * sortIndex, and marks the active column in topAdapter. It then re-creates every group and
     * fund object. Any exception that reaches the outer catch is dropped silently.
     */
    fun netSort( topAdapter:BookFundTopAdapter) {

        try {
        // Clears every column marker first, so only the active sort column keeps a status.
        topAdapter.data.forEachIndexed { index, menuNew ->
            (topAdapter.data[index]as menuNew).status = 0
        }
            topAdapter.notifyDataSetChanged()
        when (sort.value) {
            "" -> {
                // With no direction, no column is marked, and the funds keep the order they
                // already have.
                nameStates = 0
            }

            "asc" -> {

                // "asc" on the name column orders by nameF from highest to lowest; groups with a
                // single fund are skipped.
                if (sortIndex.toInt() == 0) {
                    nameStates = 2
                    cateList.forEach {
                        if (it.list.size > 1) {
                            it.list.sortWith(compareByDescending { item -> item.nameF })
                        }
                    }
                } else {

                    nameStates = 0
                    // Column values come from list[sortIndex - 1].val: gs when estimates are
                    // shown, otherwise zs. "%" is removed and "--" is mapped to -999999999, so
                    // missing values sort lowest. For example, "3.2%" gives 3.2. Any parse or
                    // index failure is swallowed here, so the rebuild below still runs.
                    try {
                        (topAdapter.data[sortIndex.toInt()-1]as menuNew).status = 2
                        cateList.forEach {
                            if (it.list.size > 1) {
                                // o1 is compared first, giving ascending order by value; the
                                // column is marked with status 2.
                                it.list.sortWith(Comparator { o1, o2 ->
                                    compareValues(
                                        if (isShowGu.value) {
                                            o1.list!![sortIndex.toInt() - 1].`val`!!.gs.replace("%", "").replace("--","-999999999").toDouble()
                                        } else {
                                            o1.list!![sortIndex.toInt() - 1].`val`!!.zs.replace("%", "").replace("--","-999999999").toDouble()
                                        }, if (isShowGu.value) {
                                            o2.list!![sortIndex.toInt() - 1].`val`!!.gs.replace("%", "").replace("--","-999999999").toDouble()
                                        } else {
                                            o2.list!![sortIndex.toInt() - 1].`val`!!.zs.replace("%", "").replace("--","-999999999").toDouble()
                                        }
                                    )
                                })
                            }
                        }
                    }catch (e:Exception){

                    }
                }

            }

            "desc" -> {
                // "desc" on the name column orders by nameF from lowest to highest.
                if (sortIndex.toInt() == 0) {
                    nameStates = 1
                    cateList.forEach {
                        if (it.list.size > 1) {
                            it.list.sortWith(compareBy { item -> item.nameF })
                        }
                    }

                } else {
                    // This branch has no inner try. An index or parse failure jumps to the outer
                    // catch, which skips the notify and the rebuild, so cateList keeps whatever
                    // order it had reached.
                    nameStates = 0
                        (topAdapter.data[sortIndex.toInt()-1]as menuNew).status = 1
                    cateList.forEach {
                            if (it.list.size > 1) {
                                // o2 is compared first, giving descending order by value; the
                                // column is marked with status 1.
                                it.list.sortWith(Comparator { o1, o2 ->
                                compareValues(
                                    if (isShowGu.value) {
                                        o2.list!![sortIndex.toInt() - 1].`val`!!.gs.replace(
                                            "%",
                                            ""
                                        ).replace("--","-999999999").toDouble()
                                    } else {
                                        o2.list!![sortIndex.toInt() - 1].`val`!!.zs.replace(
                                            "%",
                                            ""
                                        ).replace("--","-999999999").toDouble()
                                    }, if (isShowGu.value) {
                                        o1.list!![sortIndex.toInt() - 1].`val`!!.gs.replace(
                                            "%",
                                            ""
                                        ).replace("--","-999999999").toDouble()
                                    } else {
                                        o1.list!![sortIndex.toInt() - 1].`val`!!.zs.replace(
                                            "%",
                                            ""
                                        ).replace("--","-999999999").toDouble()
                                    }
                                )
                            })
                        }
                    }
                }
            }
        }
            topAdapter.notifyDataSetChanged()
            // Rebuild: each group and fund becomes a new SecondBean or listNew with the same field
            // values, and each fund's child list reference is passed along as it is. A null
            // cate_desc becomes "".
            list.clear()

            cateList.forEach {
                val nlist = ArrayList<listNew>()
                it.list.forEach {
                    nlist.add(
                        listNew(
                            it.code,
                            it.dtDetail,
                            it.flag,
                            it.id,
                            it.is_cn,
                            it.is_dt,
                            it.is_flag,
                            it.is_show_detail,
                            it.is_tip,
                            it.name,
                            it.nameF,
                            it.tip,
                            it.tran,
                            it.tags,
                            it.list,
                            it.isCanChild,
                            it.index,
                            it.is_currency,
                            it.is_special,
                            it.tp
                        )
                    )
                }

                list.add(
                    SecondBean(
                        if (it.cate_desc == null) "" else it.cate_desc,
                        it.sort,
                        it.name,
                        it.simple_name,
                        it.census,
                        nlist,
                        it.isCanH,
                        it.is_open,
                        it.type
                    )
                )
            }
            // cateList now holds the rebuilt groups, in the sorted order.
            cateList.clear()
            cateList.addAll(list)
        } catch (e: Exception) {

        }
    }

    //根据字符长度设置文字大小 如果太长 需要进行特殊处理
    fun setTextSize(txt:String,v:TextView){
        // Font size in sp steps down with length: up to 11 characters gives 16, 12 to 13 gives 14,
        // 14 gives 13 and 15 gives 12. For example, "+12,345,678.90" has 14 characters and gets
        // 13sp. Only these branches leave the text unchanged.
        if(txt.length<=11){
            v.textSize = 16f.toFloat()
        }else if(txt.length in 12..13){
            v.textSize = 14f.toFloat()
        }else if(txt.length in 14..14){
            v.textSize = 13f.toFloat()
        }else if(txt.length in 15..15){
            v.textSize = 12f.toFloat()
        }else {
            // From 16 characters up, the text is cut to its first 13 characters plus "...", 16
            // characters in all.
            v.textSize = 12f.toFloat()
            var newtxt=txt.substring(0,13)+"..."
            v.text = newtxt
        }
    }

    fun createPop(activity: Activity,fragment: BookOtherFragment, v: View, statemodel: StateViewModel, b:listNew) {
        // Clears any listNew left from an earlier popup before this one opens.
        popListNewB= null
        PopSelectBookDetail(activity,1,b).apply {
            // The popup is anchored on v with top, horizontally centered gravity. Its click
            // handler receives the state model, this view model, the fund, the activity and the
            // fragment.
            popupGravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            typeClick =CreatePopClickListener(
                statemodel,this@BookOtherViewModel,b,activity,fragment
            )
        }.showPopupWindow(v)
    }

    //基金移动或基金复制到其他账本
    fun fundCopyOrMoveToBooks(activity: Activity,fragment: BookOtherFragment, v: View, b:listNew, edit_type: Int) {
        // Candidate target books are every entry of mbList except the current one.
        val bookList = ArrayList<MyBooksData>()

        mbList.forEachIndexed { index, mbListB ->
            if(mbListB.id.toString()!=id) {
                bookList.add(mbListB)
            }
        }
        PopCopyOrMoveBook(activity,bookList,edit_type)
        .apply {
            cmlistener = object : PopCopyOrMoveBook.copyOrMovelistener {
                override fun bookSubmit(ids: ArrayList<Int>) {
                    println(ids)
                    // A fresh map on each submit keeps parameters from an earlier submission out
                    // of this one.
                    copyOrMoveMap = TreeMap<String, Any>()
                    copyOrMoveMap.put("book_id",ids)
                    copyOrMoveMap.put("fund_id",b.id)
                    copyOrMoveMap.put("edit_type",edit_type)
                    // The selected book ids, the fund id and the edit type go to the holding
                    // check, whose reply lands in mybooksIsHold.
                    this@BookOtherViewModel.getBooksIsHold(fragment, copyOrMoveMap)
                }

            }

        }.showPopupWindow()
    }
}
