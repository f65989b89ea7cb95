/*
 * Holds the search screen's state and actions: LiveData fields carry the query, history and
 * request results to observers, and the request methods fill them. Each request method builds a
 * TreeMap of parameters plus the user's authtoken and passes it through CacheUtil.getMd5 and
 * ApiService.toraw. CacheUtil.getVIPHost() picks apiServiceVIP or apiService, and requestNoCheck
 * or requestFragmentNoCheck delivers the result to a LiveData. Search history lives in
 * historyList, in the adapter row with itemType 3 and in the JQDatabase history table;
 * handleHistory and clearHistory keep these in step, and getHistory reads the table into roomData.
 * vpInit rebuilds the result tabs.
 */
package pelvero.app.chen.ui.page.search

import android.app.Activity
import android.content.Context
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.google.android.material.tabs.TabLayoutMediator

import java.util.TreeMap

import pelvero.app.chen.base.BasePortFragmentViewModel
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.databinding.ActivitySearchBinding
import pelvero.app.chen.model.AllSearchBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.GroupData
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.Search
import pelvero.app.chen.model.SearchBean
import pelvero.app.chen.model.SearchHistory
import pelvero.app.chen.model.SearchStateBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.network.requestFragmentNoCheck
import pelvero.app.chen.ui.adapter.search.SearchAdapter
import pelvero.app.chen.ui.adapter.tab.TabSearchAdapter
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.weights.dialog.RoundCornerDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.hgj.jetpackmvvm.base.getAppContext
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class SearchViewModel : BasePortFragmentViewModel() {
    var time: Long = 0
    var isTyping =
        BooleanLiveData()
    val searchData = MutableLiveData<ResultState<BaseBean<ArrayList<AllSearchBean>>>>()
    /**
     * getHistory fills this with every row of the history table.
     */
    val roomData = MutableLiveData<ArrayList<SearchHistory>>()
    /**
     * Mirrors the adapter's rows. clearHistory drops its first history row (itemType 3) along with
     * the adapter's.
     */
    val list = ArrayList<SearchBean>()
    /**
     * In-memory history, with the newest entry first once handleHistory has run. handleHistory
     * passes this same list into the history row it creates, so changing it changes what that row
     * holds.
     */
    var historyList = ArrayList<SearchHistory>()
    /**
     * vpInit passes its current value to the tab adapter through setDesc, so set it before calling
     * vpInit.
     */
    val searchTxt = StringLiveData()
    val searchHintTxt = StringLiveData()
    val pageIndex = StringLiveData()
    val insertHistory =
        BooleanLiveData()
    val closeKey =
        BooleanLiveData()
    val clearState = StringLiveData()
    var text = ""
    var groupId = ""
    var indexId = ""
    var groupsId = ""
    var fundCode = ""
    var personId = ""
    var userId = ""
    var circleId = ""
    var code = ""
    var theme_id = ""
    /**
     * personData and each ResultState LiveData field after it receive the result of one request
     * method below. For example, fundfollowData is filled by followFund and searchFollow by
     * deloptionalname.
     */
    var personData = MutableLiveData<ResultState<BaseBean<SearchStateBean>>>()
    var showFundGroup: Boolean = false
    val fundfollowData = MutableLiveData<ResultState<BaseBean<SearchStateBean>>>()
    var initgroup = MutableLiveData<ResultState<BaseBean<ArrayList<GroupData>>>>()
    var addoption = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
    var editfund = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
    var joinmyguzhiData =
        MutableLiveData<ResultState<BaseBean<SearchStateBean>>>()
    var searchFollow =
        MutableLiveData<ResultState<BaseBean<SearchStateBean>>>()
    var createOrder =
        MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
    val followCircle =
        MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
    val fundState = IntLiveData()

    /**
     * 搜索数据
     */
    fun getSearchData(param: String) {
       // TreeMap keeps keys sorted, so getMd5 gets the parameters in the same order however they
       // were put. authtoken falls back to an empty string when no user or token is cached, and
       // search_type is always "1" here.
       var map= TreeMap<String,Any>()
        map.put("search_type","1")
        map.put("param",param)
        map.put("authtoken",CacheUtil.getUser()?.authtoken?:"")
        requestNoCheck({
            if(CacheUtil.getVIPHost()){
                apiServiceVIP.searchall(ApiService.toraw(CacheUtil.getMd5(map,getAppContext(),"https://api.app.example/")))
            }else {
                apiService.searchall(ApiService.toraw(CacheUtil.getMd5(map,getAppContext(),"https://api.app.example/")))
            }
        }, searchData)
    }

    /**
     * Reads all history rows on Dispatchers.IO. The coroutine runs in GlobalScope, so it is not
     * cancelled when this ViewModel is cleared.
     */
    fun getHistory(context: Context) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val db = JQDatabase.getInstance(context)!!
                val historyDao = db.historyDao()!!
                val list = historyDao.getAll()
                // postValue is used rather than setValue because this runs off the main thread;
                // observers then get the list on the main thread.
                roomData.postValue(list as ArrayList<SearchHistory>)
            }
        }
    }

    /**
     * Records the text of et as a new history entry stamped with the current time. It updates
     * historyList and the adapter's history row, and passes the entry to JQDBUtils.handleHistory.
     */
    fun handleHistory(et: EditText, context: Context, adapter: SearchAdapter) {
        val history = SearchHistory()
        history.name = et.text.toString()
        history.time = System.currentTimeMillis()
        // With no history yet, a fresh history row (itemType 3) holding historyList, with only
        // this entry, is inserted at adapter position 0.
        if (historyList.size == 0) {
            historyList.add(history)
            adapter.addData(0, SearchBean(null, null, historyList, 3))
            JQDBUtils.handleHistory(JQDatabase.getInstance(context)!!, history)
        } else {
            try{
            // itemType 3 is the search history row
            for ((index, bean) in adapter.data.withIndex()) {
                if (bean.itemType == 3) {
                    for ((i, h) in bean.history.withIndex()) {
                        if (h.name == history.name) {
                            bean.history.remove(history)
                            historyList.removeAt(i)
                            break
                        }
                    }
                }
            }
            // Example: with history [a, b, c], a search for b gives [a, c] after the loop above
            // and then [b, a, c] here, and notifyItemChanged redraws that row. If the adapter has
            // no itemType 3 row, nothing is added or saved.
            for ((index, bean) in adapter.data.withIndex()) {
                if (bean.itemType == 3) {
                    historyList.add(0, history)
                    JQDBUtils.handleHistory(JQDatabase.getInstance(context)!!, history)
                    adapter.notifyItemChanged(index)
                    break
                }
            }
            }catch (e:Exception){

            }
        }
    }

    /**
     * Asks for confirmation first. Only the positive button clears anything; cancelling just
     * dismisses the dialog.
     */
    fun clearHistory(context: Context, adapter: SearchAdapter) {
        val builder = RoundCornerDialog.Builder(context)
        builder.setMessage("确定删除历史记录？")
        builder.setNegativeButton("取消"){
            builder.dismiss()
        }
        builder.setPositiveButton("确定"){
            builder.dismiss()
            if (adapter.data.size > 0) {
                // Each loop breaks right after removing an item, because continuing a for-each
                // over a list after removing from it would throw ConcurrentModificationException.
                // As a result, only the first itemType 3 row is removed from adapter.data and from
                // list.
                for (bean in adapter.data) {
                    if (bean.itemType == 3) {
                        adapter.remove(bean)
                        break
                    }
                }
                for (bean in list) {
                    if (bean.itemType == 3) {
                        list.remove(bean)
                        break
                    }
                }
            }
            // Captured before clear(), which sets the size to 0.
            val hadHistory = historyList.size > 0
            historyList.clear()
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    // The database is cleared only when the in-memory history was non-empty.
                    if (hadHistory) {
                        try {
                            JQDatabase.getInstance(context)!!.historyDao()!!.delete()
                        } catch (e: Exception) {
                            println(e)
                        }
                    }
                }
            }
        }
        builder.createTwoButtonDialog()
        builder.show(context)
    }

    fun vpInit(
        adapter: TabSearchAdapter,
        list:  ArrayList<Search>,
        mDatabind: ActivitySearchBinding,
        listener: TabLayoutMediator.TabConfigurationStrategy,
        context: Activity
    ) {
        // ViewPager2 rejects a limit below 1 other than its default constant, so the value is
        // floored at 1. With 5 tabs the limit is 4, which keeps every other page alive; with 1 tab
        // or none it is 1.
        mDatabind.vpSearch.offscreenPageLimit = (list.size - 1).coerceAtLeast(1)
        // The adapter is emptied before the new description and data are set. createFragment then
        // runs for each index before notifyDataSetChanged.
        adapter.clearAllFragment()
        adapter.clearData()
        adapter.setDesc(searchTxt.value)
        adapter.setData(list)
        list.forEachIndexed { index, _ ->
            adapter.createFragment(index)
        }

        adapter.notifyDataSetChanged()
        // With autoRefresh true, the mediator rebuilds the tabs when the adapter's data changes.
        // attach() throws if vpSearch has no adapter yet.
        TabLayoutMediator(
            mDatabind.tabSearch,
            mDatabind.vpSearch,
            true,
            listener
        ).attach()
        // An absent search_type extra, or one equal to -1, leaves the current page unchanged.
        // Otherwise the first tab whose search_type string equals the extra is selected without a
        // scroll animation (for example, extra 2 matches "2"), and the method returns.
        if (context.intent.getIntExtra("search_type", -1) != -1) {
            list.forEachIndexed { mindex, data ->
                if (data.search_type == context.intent.getIntExtra("search_type", -1).toString()
                ) {
                    mDatabind.vpSearch.setCurrentItem(
                        mindex,
                        false
                    )
                    return
                }
            }
        }
    }

    /**
     * 人物关注等请求
     */
    fun personFollow(fragment: Fragment, id: String) {
        var map = TreeMap<String,Any>()
        map.put("id",id)
        map.put("authtoken",CacheUtil.getUser()?.authtoken?:"")
        requestFragmentNoCheck(fragment, {
            if(CacheUtil.getVIPHost()){
                apiServiceVIP.followMogul(ApiService.toraw(CacheUtil.getMd5(map,getAppContext(),"https://api.app.example/")))
            }else {
                apiService.followMogul(ApiService.toraw(CacheUtil.getMd5(map,getAppContext(),"https://api.app.example/")))
            }
        }, personData)
    }

    /**
     * The theme_id parameter shadows the field of the same name, which this method leaves
     * unchanged. app_id is always sent as the integer 3.
     */
    fun createOrder(fragment: Fragment, theme_id: String) {
        var map = TreeMap<String,Any>()
        map.put("app_id",3)
        map.put("theme_id",theme_id)
        map.put("authtoken",CacheUtil.getUser()?.authtoken?:"")
        requestFragmentNoCheck(fragment, {
            if(CacheUtil.getVIPHost()){
                apiServiceVIP.createOrder(ApiService.toraw(CacheUtil.getMd5(map,getAppContext(),"https://api.app.example/")))
            }else {
                apiService.createOrder(ApiService.toraw(CacheUtil.getMd5(map,getAppContext(),"https://api.app.example/")))
            }
        }, createOrder)
    }

    /**
     * 基金搜索关注基金
     */
    fun followFund(fragment: Fragment, code: String, group_id: String) {
        var map = TreeMap<String,Any>()
        map.put("fund_code",code)
        // An empty group_id leaves the key out of the request entirely rather than sending an
        // empty value.
        if (group_id.length > 0) {
            map.put("group_id",group_id)
        }
        map.put("authtoken",CacheUtil.getUser()?.authtoken?:"")
        requestFragmentNoCheck(fragment, {
            if(CacheUtil.getVIPHost()){
                apiServiceVIP.fundfollow(ApiService.toraw(CacheUtil.getMd5(map,getAppContext(),"https://api.app.example/")))
            }else {
                apiService.fundfollow(ApiService.toraw(CacheUtil.getMd5(map,getAppContext(),"https://api.app.example/")))
            }
        }, fundfollowData)
    }

    //获取分组列表
    fun getInitgroup(fund_code: String) {
        var map = TreeMap<String,Any>()
        map.put("fund_code",fund_code)
        map.put("data_type","list")
        // act_time carries the current time in milliseconds. This request goes through
        // requestNoCheck with no fragment, and its result lands in initgroup.
        map.put("act_time",System.currentTimeMillis())
        map.put("authtoken",CacheUtil.getUser()?.authtoken?:"")
        requestNoCheck({
            if(CacheUtil.getVIPHost()){
                apiServiceVIP.initgroup(ApiService.toraw(CacheUtil.getMd5(map,getAppContext(),"https://api.app.example/")))
            }else {
                apiService.initgroup(ApiService.toraw(CacheUtil.getMd5(map,getAppContext(),"https://api.app.example/")))
            }
        }, initgroup)
    }

    //添加分组
    fun addoption(fragment: Fragment, group_name: String) {
        var map= TreeMap<String,Any>()
        map.put("group_name",group_name)
        map.put("act_time",System.currentTimeMillis())
        map.put("authtoken",CacheUtil.getUser()?.authtoken?:"")
        requestFragmentNoCheck(fragment, {
            if(CacheUtil.getVIPHost()){
                apiServiceVIP.addoption(ApiService.toraw(CacheUtil.getMd5(map,getAppContext(),"https://api.app.example/")))
            }else {
                apiService.addoption(ApiService.toraw(CacheUtil.getMd5(map,getAppContext(),"https://api.app.example/")))
            }
        }, addoption)
    }

    //编辑基金
    fun editfund(fragment: Fragment, group_id: String, fund_code: String) {
        var map= TreeMap<String,Any>()
        map.put("group_id",group_id)
        map.put("fund_code",fund_code)
        map.put("act_time",System.currentTimeMillis())
        map.put("authtoken",CacheUtil.getUser()?.authtoken?:"")
        requestFragmentNoCheck(fragment, {
            if(CacheUtil.getVIPHost()){
                apiServiceVIP.editfund(ApiService.toraw(CacheUtil.getMd5(map,getAppContext(),"https://api.app.example/")))
            }else {
                apiService.editfund(ApiService.toraw(CacheUtil.getMd5(map,getAppContext(),"https://api.app.example/")))
            }
        }, editfund)
    }

    /**
     * 加入我的定制
     */
    fun joinmyguzhi(fragment: Fragment, code: String) {
        var map= TreeMap<String,Any>()
        map.put("gu_id",code)
        map.put("authtoken",CacheUtil.getUser()?.authtoken?:"")
        requestFragmentNoCheck(fragment, {
            if(CacheUtil.getVIPHost()){
                apiServiceVIP.joinmyguzhi(ApiService.toraw(CacheUtil.getMd5(map,getAppContext(),"https://api.app.example/")))
            }else {
                apiService.joinmyguzhi(ApiService.toraw(CacheUtil.getMd5(map,getAppContext(),"https://api.app.example/")))
            }
        }, joinmyguzhiData)
    }

    /**
     * 删除定制
     */
    fun deloptionalname(fragment: Fragment, id: String) {
        // The call goes to the searchFollow endpoint, and its result lands in the searchFollow
        // LiveData.
        var map= TreeMap<String,Any>()
        map.put("id",id)
        map.put("act_time",System.currentTimeMillis())
        map.put("authtoken",CacheUtil.getUser()?.authtoken?:"")
        requestFragmentNoCheck(fragment, {
            if(CacheUtil.getVIPHost()){
                apiServiceVIP.searchFollow(ApiService.toraw(CacheUtil.getMd5(map,getAppContext(),"https://api.app.example/")))
            }else {
                apiService.searchFollow(ApiService.toraw(CacheUtil.getMd5(map,getAppContext(),"https://api.app.example/")))
            }
        }, searchFollow)
    }

    /**
     * 关注标签
     */
    fun followCircle(
        id: String
    ){
       var map= TreeMap<String,Any>()
        map.put("id",id)
        // tp is always sent as 2. The result goes to followCircle through requestNoCheck, with no
        // fragment attached.
        map.put("tp",2)
        map.put("authtoken",CacheUtil.getUser()?.authtoken?:"")
        requestNoCheck({
            if(CacheUtil.getVIPHost()){
                apiServiceVIP.followTag(ApiService.toraw(CacheUtil.getMd5(map,getAppContext(),"https://api.app.example/")))
            }else {
                apiService.followTag(ApiService.toraw(CacheUtil.getMd5(map,getAppContext(),"https://api.app.example/")))
            }
        }, followCircle)
    }
}
