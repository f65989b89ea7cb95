/*
 * Holds the state of one search result tab, starts its network requests and updates its lists in
 * place. The string key id picks the branch in refreshPage, which installs the matching adapter
 * and click listener and then calls getSearchData, getSearchAllPortData or getSearchOther. Each of
 * those builds a sorted parameter map, signs it through CacheUtil.getMd5, picks apiServiceVIP or
 * apiService from CacheUtil.getVIPHost, and hands the result to a MutableLiveData. When a follow,
 * like or edit arrives from elsewhere, the handle and change methods and portStateHandle walk the
 * active adapter's data, change the matching items and notify those rows. Login is handled by
 * unLogin, userInsert and toPortDetail, which report back through the BooleanLiveData fields.
 */
package pelvero.app.chen.ui.fragment.search

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener

import java.util.ArrayList
import java.util.TreeMap

import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.databinding.FragmentSearchBinding
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.model.NumberTieBean
import pelvero.app.chen.model.SearchAllBean
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.model.SearchOneBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.network.requestFragmentNoCheck
import pelvero.app.chen.pop.PopSearchMore
import pelvero.app.chen.ui.adapter.search.item.AllNewAdapter
import pelvero.app.chen.ui.adapter.search.item.FundAdapter
import pelvero.app.chen.ui.adapter.search.item.GroupAdapter
import pelvero.app.chen.ui.adapter.search.item.IndexAdapter
import pelvero.app.chen.ui.adapter.search.item.PersonAdapter
import pelvero.app.chen.ui.adapter.search.item.PortsAdapter
import pelvero.app.chen.ui.adapter.search.item.UserAdapter
import pelvero.app.chen.ui.adapter.search.item.VideoAdapter
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.search.SearchViewModel
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.AuthUtils
import pelvero.app.chen.weights.LoadingDialog

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.state.ResultState

/**
 * The fields are plain mutable state shared between the fragment and these methods. id must be set
 * before refreshPage or any handler runs. No when(id) in this class has an else branch, so a key
 * that is not listed does nothing.
 */
class SearchFragmentViewModel : BaseViewModel() {
    var normal: Boolean = false
    /**
     * Tab key, always compared as a string. "1" is the combined tab, which works on allAdapter and
     * mDatabind.rv. Every other key works on its own adapter bound to mDatabind.rvOther.
     */
    var id: String = ""
    var name: String = ""
    var moreLink: String = ""
    /**
     * Page number that refreshPage passes to the requests for every key except "2".
     */
    var page = 1
    /**
     * Separate page counter for key "2". getSearchOther reads this field when id is "2" and
     * ignores its own page argument. refreshPage resets it to 1 before requesting.
     */
    var portPage = 1
    /**
     * Replacement post that changePort writes into a list. It must be non-null when changePort
     * runs with key "1" or "2", or the !! throws.
     */
    var portItem: SearchItemBean? = null
    var circle: SearchItemBean? = null
    var port: SearchItemBean? = null
    /**
     * Popup that portStateHandle refreshes after a post changes. A null popup is skipped, and any
     * exception it throws is swallowed.
     */
    var morepop: PopSearchMore? = null
    var hasNum: Int = 0
    var mobile: String = ""
    var bind: BooleanLiveData = BooleanLiveData()
    /**
     * Set to true by toPortDetail when a guest opens a pro post. It is also passed to the pro and
     * super-member dialogs.
     */
    var oneKeyLogin: BooleanLiveData = BooleanLiveData()
    /**
     * Passed into AuthUtils.getSearchConfig by unLogin when the login page theme is built.
     */
    var other: BooleanLiveData = BooleanLiveData()
    val idStateVisibility: BooleanLiveData = BooleanLiveData()
    /**
     * refreshPage clears this list whenever key "1" reloads. Nothing in this class adds to it.
     */
    val allList = arrayListOf<SearchItemBean>()

    // 加工数据状态
    val dataHandle = IntLiveData()

    //搜索全部
    val searchDataFragment = MutableLiveData<ResultState<BaseBean<SearchAllBean>>>()

    //其他头部和全部
    val searchAllOtherCircleData = MutableLiveData<ResultState<BaseBean<SearchOneBean>>>()
    /**
     * Kept separate from searchDataOther so that post results on the combined tab do not mix with
     * the paged results of the single-type tabs.
     */
    val searchAllOtherPortData = MutableLiveData<ResultState<BaseBean<SearchOneBean>>>()

    //更多数据
    val searchDataOther = MutableLiveData<ResultState<BaseBean<SearchOneBean>>>()

    //搜索页框请求
    fun getSearchData(
        fragment: Fragment,
        param: String,
        page: Int
    ) {
        // A TreeMap keeps its keys sorted, so getMd5 always receives the parameters in the same
        // alphabetical order.
        val params = TreeMap<String, Any>()
        // This endpoint gets the type under the key searchType with the fixed value "1". The other
        // requests use search_type.
        params["searchType"] = "1"
        params["param"] = param
        params["page"] = page
        // Guests send an empty authtoken instead of leaving the key out, so the set of signed keys
        // is the same whether or not a user is logged in.
        params["authtoken"] = if (CacheUtil.getUser() != null) {
            CacheUtil.getUser()!!.authtoken
        } else {
            ""
        }
        // The lambda is the request body. It is passed to requestFragmentNoCheck together with the
        // fragment and the LiveData that receives its ResultState.
        requestFragmentNoCheck(fragment, {
            // The VIP flag is read inside the lambda, not when the parameters are built.
            if (CacheUtil.getVIPHost()) {
                // searchAll takes the full endpoint URL as its first argument. The VIP branch and
                // the normal branch call different hosts but pass the same signing base to getMd5.
                apiServiceVIP.searchAll(
                    "https://govip.searchapp.example/v2/search/all",
                    ApiService.toraw(CacheUtil.getMd5(params, appContext, "https://api.searchapp.example/"))
                )
            } else {
                apiService.searchAll(
                    "https://apiv2.searchapp.example/v2/search/all",
                    ApiService.toraw(CacheUtil.getMd5(params, appContext, "https://api.searchapp.example/"))
                )
            }
        }, searchDataFragment)
    }

    /**
     * Builds the same request as getSearchAllPortData, but the result goes to
     * searchAllOtherCircleData so observers can tell the two result sets apart. refreshPage does
     * not call it.
     */
    fun getSearchAllCircleData(
        fragment: Fragment,
        search_type: String,
        param: String,
        page: Int
    ) {
        val params = TreeMap<String, Any>()
        params["search_type"] = search_type
        params["param"] = param
        params["page"] = page
        params["authtoken"] = if (CacheUtil.getUser() != null) {
            CacheUtil.getUser()!!.authtoken
        } else {
            ""
        }
        requestFragmentNoCheck(fragment, {
            if (CacheUtil.getVIPHost()) {
                // searchAllOther takes no URL argument, unlike searchAll and searchOther.
                apiServiceVIP.searchAllOther(
                    ApiService.toraw(CacheUtil.getMd5(params, appContext, "https://api.searchapp.example/"))
                )
            } else {
                apiService.searchAllOther(
                    ApiService.toraw(CacheUtil.getMd5(params, appContext, "https://api.searchapp.example/"))
                )
            }
        }, searchAllOtherCircleData)
    }

    /**
     * refreshPage calls this for key "1" with search_type "2", so posts load next to the combined
     * result and arrive in searchAllOtherPortData.
     */
    fun getSearchAllPortData(
        fragment: Fragment,
        search_type: String,
        param: String,
        page: Int
    ) {
        val params = TreeMap<String, Any>()
        params["search_type"] = search_type
        params["param"] = param
        params["page"] = page
        params["authtoken"] = if (CacheUtil.getUser() != null) {
            CacheUtil.getUser()!!.authtoken
        } else {
            ""
        }
        requestFragmentNoCheck(fragment, {
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.searchAllOther(
                    ApiService.toraw(CacheUtil.getMd5(params, appContext, "https://api.searchapp.example/"))
                )
            } else {
                apiService.searchAllOther(
                    ApiService.toraw(CacheUtil.getMd5(params, appContext, "https://api.searchapp.example/"))
                )
            }
        }, searchAllOtherPortData)
    }

    //搜索更多
    fun getSearchOther(
        id: String,
        fragment: Fragment,
        param: String,
        page: Int,
        search_type: String
    ) {
        val params = TreeMap<String, Any>()
        params["search_type"] = search_type
        params["param"] = param

        params["authtoken"] = if (CacheUtil.getUser() != null) {
            CacheUtil.getUser()!!.authtoken
        } else {
            ""
        }
        // Key "2" pages with portPage and calls searchAllOther. Every other key uses the page
        // argument and calls searchOther with an explicit URL. Both branches post to
        // searchDataOther.
        if (id == "2") {
            // The page argument is not used here. For example, right after refreshPage portPage is
            // 1, so page 1 is requested whatever the caller passed.
            params["page"] = portPage
            requestFragmentNoCheck(fragment, {
                if (CacheUtil.getVIPHost()) {
                    apiServiceVIP.searchAllOther(
                        ApiService.toraw(CacheUtil.getMd5(params, appContext, "https://api.searchapp.example/"))
                    )
                } else {
                    apiService.searchAllOther(
                        ApiService.toraw(CacheUtil.getMd5(params, appContext, "https://api.searchapp.example/"))
                    )
                }
            }, searchDataOther)
        } else {
            params["page"] = page
            requestFragmentNoCheck(fragment, {
                if (CacheUtil.getVIPHost()) {
                    apiServiceVIP.searchOther(
                        "https://apiv2.searchapp.example/v2/search/one",
                        ApiService.toraw(CacheUtil.getMd5(params, appContext, "https://api.searchapp.example/"))
                    )
                } else {
                    apiService.searchOther(
                        "https://apiv2.searchapp.example/v2/search/one",
                        ApiService.toraw(CacheUtil.getMd5(params, appContext, "https://api.searchapp.example/"))
                    )
                }
            }, searchDataOther)
        }
    }


    //刷新当前页
    fun refreshPage(
        context: Context,
        searchViewModel: SearchViewModel,
        mDatabind: FragmentSearchBinding,
        fragment: Fragment,
        allAdapter: AllNewAdapter,
        portAdapter: PortsAdapter,
        videoAdapter: VideoAdapter,
        indexAdapter: IndexAdapter,
        fundAdapter: FundAdapter,
        personAdapter: PersonAdapter,
        groupAdapter: GroupAdapter,
        userAdapter: UserAdapter,
        all: AllNewAdapter.onItemViewClickListener,
        port: PortsAdapter.SearchPortsItemClickListener,
        video: VideoAdapter.onVideoItemViewClickListener,
        index: IndexAdapter.onIndexItemViewClickListener,
        fund: FundAdapter.onFundItemViewClickListener,
        group: GroupAdapter.onGroupItemViewClickListener,
        person: PersonAdapter.onPersonItemViewClickListener,
        user: UserAdapter.onUserItemViewClickListener
    ) {
        // An empty query returns before any adapter is swapped or any request starts.
        // searchTxt.value must be non-null, or the !! throws.
        if (searchViewModel.searchTxt.value!!.isEmpty()) {
            return
        }
        when (id) {
            "1" -> {
                // The combined tab clears allList, attaches its listener, binds to rv and turns
                // off load-more, so only the page given here is requested.
                allList.clear()
                allAdapter.setOnItemViewClickListener(all)
                mDatabind.rv.adapter = allAdapter
                mDatabind.refresh.setEnableLoadMore(false)
                // Two requests start back to back. Their results arrive on their own in
                // searchDataFragment and searchAllOtherPortData, in whatever order the network
                // returns them.
                getSearchData(fragment, searchViewModel.searchTxt.value!!, page)
                getSearchAllPortData(
                    fragment,
                    "2",
                    searchViewModel.searchTxt.value!!,
                    page
                )
            }
            "2" -> {
                // The listener is set again on every refresh, so the adapter always holds the
                // callback passed in this call.
                mDatabind.rvOther.adapter = portAdapter
                portAdapter.setOnPortsItemClickListener(port)
                // Reset before the request, because getSearchOther reads portPage for key "2".
                portPage = 1
                getSearchOther(
                    id,
                    fragment,
                    searchViewModel.searchTxt.value!!,
                    portPage,
                    "2"
                )
            }
            "5" -> {
                // Keys "5", "6", "7", "10", "11" and "13" all follow one pattern: bind the adapter
                // to rvOther, set its listener, then request the current page with the key itself
                // as search_type.
                mDatabind.rvOther.adapter = videoAdapter
                videoAdapter.setOnVideoItemViewClickListener(video)
                getSearchOther(
                    id,
                    fragment,
                    searchViewModel.searchTxt.value!!,
                    page,
                    "5"
                )
            }
            "6" -> {
                mDatabind.rvOther.adapter = indexAdapter
                indexAdapter.setOnIndexItemViewClickListener(index)
                getSearchOther(
                    id,
                    fragment,
                    searchViewModel.searchTxt.value!!,
                    page,
                    "6"
                )
            }
            "7" -> {
                mDatabind.rvOther.adapter = fundAdapter
                fundAdapter.setOnFundItemViewClickListener(fund)
                getSearchOther(
                    id,
                    fragment,
                    searchViewModel.searchTxt.value!!,
                    page,
                    "7"
                )
            }
            "10" -> {
                mDatabind.rvOther.adapter = personAdapter
                personAdapter.setOnPersonItemViewClickListener(person)
                getSearchOther(
                    id,
                    fragment,
                    searchViewModel.searchTxt.value!!,
                    page,
                    "10"
                )
            }
            "11" -> {
                mDatabind.rvOther.adapter = groupAdapter
                groupAdapter.setOnGroupItemViewClickListener(group)
                getSearchOther(
                    id,
                    fragment,
                    searchViewModel.searchTxt.value!!,
                    page,
                    "11"
                )
            }
            "13" -> {
                mDatabind.rvOther.adapter = userAdapter
                userAdapter.setOnUserItemViewClickListener(user)
                getSearchOther(
                    id,
                    fragment,
                    searchViewModel.searchTxt.value!!,
                    page,
                    "13"
                )
            }
        }
        // Runs after every branch, including a key that matched nothing, and publishes the current
        // query to clearState.
        searchViewModel.clearState.value = searchViewModel.searchTxt.value!!

    }

    //处理基金
    fun handleFund(
        allAdapter: AllNewAdapter,
        fundAdapter: FundAdapter,
        code: String,
        is_follow: Int
    ) {
        // Only keys "1", "7" and "99" are handled. "7" and "99" share the fund adapter path.
        when (id) {
            "1" -> {
                for (data in allAdapter.data.withIndex()) {
                    // In the combined list, rows whose search_type_title is 7 or 99 carry the fund
                    // code themselves. Every matching row is updated, not just the first.
                    if (data.value.search_type_title == 7 || data.value.search_type_title == 99) {
                        if (data.value.code == code) {
                            data.value.is_follow = is_follow
                            allAdapter.notifyItemChanged(data.index)
                        }
                    }
                    // Rows with title 10 hold a nested fund_list. A match inside it changes the
                    // nested fund, and the parent row is notified once for each matching fund.
                    if (data.value.search_type_title == 10) {
                        if (data.value.fund_list != null && data.value.fund_list!!.size > 0) {
                            for (fund in data.value.fund_list!!) {
                                // Null entries in fund_list are skipped.
                                if (fund != null) {
                                    if (fund.code == code) {
                                        fund.is_follow = is_follow
                                        allAdapter.notifyItemChanged(data.index)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            "7", "99" -> {
                // Every row in the fund adapter whose code matches gets the new is_follow value
                // and is notified.
                for (data in fundAdapter.data.withIndex()) {
                    if (data.value.code == code) {
                        data.value.is_follow = is_follow
                        fundAdapter.notifyItemChanged(data.index)
                    }
                }
            }
        }
    }

    //处理用户
    fun handleUser(
        allAdapter: AllNewAdapter,
        portAdapter: PortsAdapter,
        userAdapter: UserAdapter,
        is_follow: Int,
        searchViewModel: SearchViewModel
    ) {
        when (id) {
            "1" -> {
                for (data in allAdapter.data.withIndex()) {
                    // Rows with title 2 carry the author in userInfo and are matched on
                    // userInfo.id. Rows with title 13 are matched on their own id. Both are
                    // compared with searchViewModel.userId.
                    if (data.value.search_type_title == 2) {
                        if (data.value.userInfo != null) {
                            if (data.value.userInfo!!.id == searchViewModel.userId) {
                                data.value.userInfo!!.is_follow = is_follow
                                allAdapter.notifyItemChanged(data.index)
                            }
                        }
                    }
                    if (data.value.search_type_title == 13) {
                        if (data.value != null) {
                            if (data.value.id == searchViewModel.userId) {
                                data.value.is_follow = is_follow
                                allAdapter.notifyItemChanged(data.index)
                            }
                        }
                    }
                }
            }
            "2" -> {
                // On the posts tab, every post whose author matches has its follow state updated.
                // Posts without userInfo are skipped.
                for (data in portAdapter.data.withIndex()) {
                    if (data.value.userInfo != null) {
                        if (data.value.userInfo!!.id == searchViewModel.userId) {
                            data.value.userInfo!!.is_follow = is_follow
                            portAdapter.notifyItemChanged(data.index)
                        }
                    }
                }
            }
            "13" -> {
                // Only rows with a non-null id can match the user id.
                for (data in userAdapter.data.withIndex()) {
                    if (data.value.id != null) {
                        if (data.value.id == searchViewModel.userId) {
                            data.value.is_follow = is_follow
                            userAdapter.notifyItemChanged(data.index)
                        }
                    }
                }
            }
        }
    }

    //指数
    fun handleIndex(
        allAdapter: AllNewAdapter,
        indexAdapter: IndexAdapter,
        is_follow: Int,
        searchViewModel: SearchViewModel
    ) {
        when (id) {
            "1" -> {
                for (data in allAdapter.data.withIndex()) {
                    // On the combined tab, only rows with title 6 are compared with
                    // searchViewModel.indexId.
                    if (data.value.search_type_title == 6) {
                        if (data.value.id == searchViewModel.indexId) {
                            data.value.is_follow = is_follow
                            allAdapter.notifyItemChanged(data.index)
                        }
                    }

                }
            }
            "6" -> {
                for (data in indexAdapter.data.withIndex()) {
                    if (data.value.id == searchViewModel.indexId) {
                        data.value.is_follow = is_follow
                        indexAdapter.notifyItemChanged(data.index)
                    }
                }
            }
        }
    }

    //处理组合
    fun handleGroup(
        allAdapter: AllNewAdapter,
        groupAdapter: GroupAdapter,
        is_follow: Int,
        searchViewModel: SearchViewModel
    ) {
        when (id) {
            "1" -> {
                for (data in allAdapter.data.withIndex()) {
                    // Rows with title 11 are matched directly on groupsId.
                    if (data.value.search_type_title == 11) {
                        if (data.value.id == searchViewModel.groupsId) {
                            data.value.is_follow = is_follow
                            allAdapter.notifyItemChanged(data.index)
                        }
                    }
                    // Rows with title 13 may carry comb_list. A matching combination inside it is
                    // updated, and the parent row is notified.
                    if (data.value.search_type_title == 13) {
                        if (data.value.comb_list != null && data.value.comb_list!!.size > 0) {
                            for (comb in data.value.comb_list!!) {
                                if (comb.id == searchViewModel.groupsId) {
                                    comb.is_follow = is_follow
                                    allAdapter.notifyItemChanged(data.index)
                                }
                            }
                        }
                    }
                }
            }
            "11" -> {
                // Every group row whose id equals groupsId is updated, not just the first.
                for (data in groupAdapter.data.withIndex()) {
                    if (data.value.id == searchViewModel.groupsId) {
                        data.value.is_follow = is_follow
                        groupAdapter.notifyItemChanged(data.index)
                    }
                }
            }
        }
    }

    //用 portItem 替换列表中同 id 的帖子
    fun changePort(
        allAdapter: AllNewAdapter,
        portAdapter: PortsAdapter
    ) {
        when (id) {
            "1" -> {
                for (data in allAdapter.data.withIndex()) {
                    if (data.value.search_type_title == 2) {
                        // Only rows with title 2 are compared. The first match is replaced by the
                        // portItem object itself, and the method returns right after, so any later
                        // row with the same id keeps its old data.
                        if (data.value.id == portItem!!.id) {
                            allAdapter.setData(data.index, portItem!!)
                            allAdapter.notifyItemChanged(data.index)
                            return
                        }
                    }
                }
            }
            "2" -> {
                for (data in portAdapter.data.withIndex()) {
                    // The same single-replacement rule applies on the posts tab, without a title
                    // check.
                    if (data.value.id == portItem!!.id) {
                        portAdapter.setData(data.index, portItem!!)
                        portAdapter.notifyItemChanged(data.index)
                        return
                    }
                }
            }
        }
    }

    //加载处理
    fun dataHandle() {
        // Cycles the counter through 1 to 4, and values above 3 wrap to 1. Starting from 0 it goes
        // 1, 2, 3, 4, 1. The !! needs a non-null current value.
        if (dataHandle.value!! > 3) {
            dataHandle.value = 1
        } else {
            dataHandle.value = dataHandle.value!! + 1
        }
    }

    //刷新个人
    fun changePerson(
        allAdapter: AllNewAdapter,
        personAdapter: PersonAdapter,
        follow: Int,
        searchViewModel: SearchViewModel
    ) {
        when (id) {
            "1" -> {
                for (data in allAdapter.data.withIndex()) {
                    // On the combined tab, only rows with title 10 are compared with personId. On
                    // key "10", every row of the person adapter is compared.
                    if (data.value.search_type_title == 10) {
                        if (data.value.id == searchViewModel.personId) {
                            data.value.is_follow = follow
                            allAdapter.notifyItemChanged(data.index)
                        }
                    }
                }
            }
            "10" -> {
                for (data in personAdapter.data.withIndex()) {
                    if (data.value.id == searchViewModel.personId) {
                        data.value.is_follow = follow
                        personAdapter.notifyItemChanged(data.index)
                    }
                }
            }
        }
    }

    //刷新说圈
    fun changeCircle(
        allAdapter: AllNewAdapter,
        is_follow: Int,
        searchViewModel: SearchViewModel
    ) {
        // This method does not check id. It scans allAdapter whichever tab is active and updates
        // rows with title 12 whose id equals circleId.
        for (data in allAdapter.data.withIndex()) {
            if (data.value.search_type_title == 12) {
                if (data.value != null) {
                    if (data.value.id == searchViewModel.circleId) {
                        data.value.is_follow = is_follow
                        allAdapter.notifyItemChanged(data.index)
                    }
                }
            }
        }
    }

    //跳转帖子
    fun toPortDetail(
        context: Activity,
        statemodel: StateViewModel,
        item: SearchItemBean,
        loading: LoadingDialog,
        fragment: Fragment,
        svm: SearchViewModel,
        b: Boolean,
        searchViewModel: SearchViewModel
    ) {
        // A pro post stops a guest by setting oneKeyLogin to true, and shows a non-VIP user the
        // feed pro dialog with the literal "7330". Both paths return before history is recorded.
        if (item.is_pro == 1) {
            if (CacheUtil.getUser() == null) {
                oneKeyLogin.value = true
                return
            } else if (!CacheUtil.getUser()!!.is_vip) {
                statemodel.feedProDialog(
                    context,
                    oneKeyLogin,
                    "7330"
                )
                return
            }
        }
        // History is signalled with postValue once the first pro check passes. Hidden posts and
        // super-member posts below are therefore recorded even though they do not open the detail
        // page.
        svm.insertHistory.postValue(true)
        // A hidden post does not open here. Its theme_id is stored, the loading dialog is shown,
        // and vip is requested for that theme.
        if (item.hide == 1) {
            searchViewModel.theme_id = item.theme_id
            loading.show()
            searchViewModel.vip(fragment, item.theme_id)
            return
        }
        // A post with zbvip_state 1 shows the super-member dialog instead of opening.
        if (item.zbvip_state == 1) {
            //超级会员
            statemodel.zbVipDialog(context, oneKeyLogin!!)
            return
        }
        if (item.is_pro == 1) {
            if (CacheUtil.getUser() == null) {
                oneKeyLogin.value = true
                return
            } else if (!CacheUtil.getUser()!!.is_vip) {
                statemodel.feedProDialog(
                    context,
                    oneKeyLogin,
                    "7330"
                )
                return
            }
        }
        val intent = Intent()
        intent.setClass(context, PortsDetailActivity::class.java)
        // Adds up the name lengths of all detail_text parts. Below 1500 characters, the prebuilt
        // content from pushDetail goes to statemodel.jsonContent before the page opens. For
        // example, three parts of 400 characters total 1200 and are pushed; 1500 or more open
        // without it.
        if (item.detail_text.size > 0) {
            var count = 0
            for (data in item.detail_text) {
                count += data.name.length
            }
            //文字过多不优化加载
            if (count < 1500) {
                statemodel.jsonContent.value = statemodel.pushDetail(item)
            }
        }
        // The detail page receives the post id, type 2, the open flag b, and a comment URL that
        // WebUrlConfig.commentData builds from the id, the literal "7330" and the activity.
        intent.putExtra("id", item.id)
        intent.putExtra("type", 2)
        intent.putExtra("open", b)
        intent.putExtra(
            "url",
            WebUrlConfig.commentData(item.id, "7330", context)
        )
        context.startActivity(intent)
    }

    //用户登录成功之后的数据处理
    fun userInsert(
        context: Activity,
        data: LoginBean,
        loginState: BooleanLiveData,
        fragment: Fragment,
        searchViewModel: SearchViewModel
    ) {
        // Writes the login record through JQDBUtils on the calling thread, then runs
        // getUserBySelect on a separate thread.
        val db = JQDatabase.getInstance(context)
        JQDBUtils.iouSql(db!!, data)// 向数据库插入值
        Thread {
            val db = JQDatabase.getInstance(context)
            db!!.userListDao()!!.getUserBySelect()
        }.start()
        // The user is stored in CacheUtil before getInfo runs. Requests built after this point,
        // like the ones in this class that read CacheUtil.getUser for authtoken, carry the new
        // token.
        CacheUtil.setUser(data)
        // Closes the one-key auth page before loginState turns true.
        OneKeyLoginManager.getInstance().finishAuthActivity()
        loginState.value = true
        searchViewModel.getInfo(fragment)
    }

    //帖子相关的数据处理
    fun portStateHandle(
        allAdapter: AllNewAdapter,
        portAdapter: PortsAdapter,
        it: NumberTieBean
    ) {
        when (id) {
            "1" -> {
                // Only the first row with title 2 whose id equals text_id is updated. withIndex
                // keeps its position for notifyItemChanged.
                val info = allAdapter.data.withIndex().firstOrNull { item ->
                    item.value.search_type_title == 2
                            && it.text_id == item.value.id
                }
                if (info != null) {
                    //删除
                    if (it.deltext != null && it.deltext != "") {
                        // Each NumberTieBean field is a string. Null or empty means no change. Any
                        // other value is parsed with toInt, which throws on non-numeric text. A
                        // deltext of "1" removes the row from the adapter.
                        if (it.deltext == "1") {
                            allAdapter.remove(info.value)
                        }
                    }

                    //点赞
                    if (it.is_zan != null && it.is_zan != "") {
                        info.value.is_zan = it.is_zan!!.toInt()
                    }
                    //点赞数
                    if (it.zan_counts != null && it.zan_counts != "") {
                        info.value.zan_numbers = it.zan_counts!!.toInt()
                    }
                    //转发
                    if (it.relay_num != null && it.relay_num != "") {
                        info.value.relay_num = it.relay_num!!.toInt()
                    }
                    //评论数
                    if (it.counts != null && it.counts != "") {
                        // The comment count is copied as a string, without parsing.
                        info.value.comment_num = it.counts!!
                    }
                    //处理评论
                    if (info.value.comment_ar != null) {
                        // The comment like fields change only when comment_id equals the id of the
                        // comment attached to the row.
                        if (it.comment_id == info.value.comment_ar!!.id) {
                            if (it.is_comment_zan != null && it.is_comment_zan != "") {
                                info.value.comment_ar!!.is_zan = it.is_comment_zan!!.toInt()
                            }
                            if (it.comment_zan_counts != null && it.comment_zan_counts != "") {
                                info.value.comment_ar!!.zan_number = 
                                    it.comment_zan_counts!!.toInt()
                                
                            }
                        }
                    }


                    //按菜单 id 更新对应状态
                    for (data in info.value.text_menu) {
                        // Menu entries are matched by numeric id to the field that drives their
                        // state: 3 uses own_top, 4 text_collect, 8 theme_top, 9 state and 10
                        // owner_only. Any other id is left unchanged.
                        when (data.id) {
                            3 -> {
                                if (it.own_top != null && it.own_top != "") {
                                    data.state = it.own_top!!.toInt()
                                }
                            }
                            4 -> {
                                if (it.text_collect != null && it.text_collect != "") {
                                    data.state = it.text_collect!!.toInt()
                                }
                            }
                            10 -> {
                                if (it.owner_only != null && it.owner_only != "") {
                                    data.state = it.owner_only!!.toInt()
                                    // For owner_only 0, theme_msg2 is set to the circle-visibility
                                    // notice when theme_list is non-empty, and otherwise cleared.
                                    // Any other number sets the self-only notice.
                                    if (it.owner_only!!.toInt() == 0) {
                                        if (info.value.theme_list != null && info.value.theme_list!!.size > 0) {
                                            info.value.theme_msg2 = "内容仅圈内用户可见"
                                        } else {
                                            info.value.theme_msg2 = ""
                                        }
                                    } else {
                                        info.value.theme_msg2 = "内容仅自己可见"
                                    }
                                }
                            }
                            9 -> {
                                if (it.state != null && it.state != "") {
                                    data.state = it.state!!.toInt()
                                }
                            }
                            8 -> {
                                if (it.theme_top != null && it.theme_top != "") {
                                    data.state = it.theme_top!!.toInt()
                                }
                            }
                        }
                    }
                    //更新当前
                    allAdapter.notifyItemChanged(info.index)
                    //更新更多
                    try {
                        // Exceptions from the popup refresh are swallowed, so they cannot end the
                        // update after the row has already been notified.
                        morepop?.morenotify(info.value)
                    } catch (e: Exception) {
                    }
                }
            }
            "2" -> {
                // Key "2" matches on id alone, because every row in the ports adapter is a post.
                val info = portAdapter.data.firstOrNull { item ->
                    item.id == it.text_id
                }
                if (info != null) {
                    //删除
                    if (it.deltext != null && it.deltext != "") {
                        if (it.deltext == "1") {
                            // The same deltext rule as the combined tab applies here, removing the
                            // post from the ports adapter.
                            portAdapter.remove(info)
                        }
                    }

                    //点赞
                    if (it.is_zan != null && it.is_zan != "") {
                        info.is_zan = it.is_zan!!.toInt()
                    }
                    //点赞数
                    if (it.zan_counts != null && it.zan_counts != "") {
                        info.zan_numbers = it.zan_counts!!.toInt()
                    }
                    //转发
                    if (it.relay_num != null && it.relay_num != "") {
                        info.relay_num = it.relay_num!!.toInt()
                    }
                    //评论数
                    if (it.counts != null && it.counts != "") {
                        info.comment_num = it.counts!!
                    }
                    //处理评论
                    if (info.comment_ar != null) {
                        // Null and empty fields are skipped. A non-numeric
                        // comment field throws inside this try, and the catch returns from the
                        // whole method. The menu states below, the adapter refresh and the popup
                        // refresh are then skipped for this update.
                        try {
                            if (it.comment_id == info.comment_ar!!.id) {
                                if (it.is_comment_zan != null && it.is_comment_zan != "") {
                                    info.comment_ar!!.is_zan = it.is_comment_zan!!.toInt()
                                }
                                if (it.comment_zan_counts != null && it.comment_zan_counts != "") {
                                    info.comment_ar!!.zan_number = 
                                        it.comment_zan_counts!!.toInt()
                                    
                                }
                            }
                        } catch (e: Exception) {
                            return
                        }
                    }


                    //按菜单 id 更新对应状态
                    for (data in info.text_menu) {
                        when (data.id) {
                            // The menu mapping matches the combined tab. After it, this branch
                            // refreshes the whole ports adapter instead of a single row.
                            3 -> {
                                if (it.own_top != null && it.own_top != "") {
                                    data.state = it.own_top!!.toInt()
                                }
                            }
                            4 -> {
                                if (it.text_collect != null && it.text_collect != "") {
                                    data.state = it.text_collect!!.toInt()
                                }
                            }
                            10 -> {
                                if (it.owner_only != null && it.owner_only != "") {
                                    data.state = it.owner_only!!.toInt()
                                    if (it.owner_only!!.toInt() == 0) {
                                        if (info.theme_list != null && info.theme_list!!.size > 0) {
                                            info.theme_msg2 = "内容仅圈内用户可见"
                                        } else {
                                            info.theme_msg2 = ""
                                        }
                                    } else {
                                        info.theme_msg2 = "内容仅自己可见"
                                    }
                                }
                            }
                            9 -> {
                                if (it.state != null && it.state != "") {
                                    data.state = it.state!!.toInt()
                                }
                            }
                            8 -> {
                                if (it.theme_top != null && it.theme_top != "") {
                                    data.state = it.theme_top!!.toInt()
                                }
                            }
                        }
                    }
                    //更新当前
                    portAdapter.notifyDataSetChanged()
                    //更新更多
                    try {
                        // As on the combined tab, exceptions from the popup refresh are swallowed.
                        morepop?.morenotify(info)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    //处理未登录状态
    fun unLogin(
        applicationContext: Context,
        statemodel: StateViewModel,
        openLoginAuthListener: OpenLoginAuthListener,
        oneKeyLoginListener: OneKeyLoginListener
    ) {
        // The auth page theme is set before openLoginAuth, so the page opens with the search
        // config built from other, statemodel and name.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(
            AuthUtils().getSearchConfig(
                applicationContext,
                other,
                statemodel,
                name
            ),
            null
        )
        //设置授权页并启动授权
        OneKeyLoginManager.getInstance()
            .openLoginAuth(true, openLoginAuthListener, oneKeyLoginListener)
    }

    //去掉repeat
    fun delRepeat(list: ArrayList<SearchItemBean>): ArrayList<SearchItemBean> {
        // Keeps the first occurrence of each item, in order. Equality follows
        // SearchItemBean.equals, and each contains check scans the result so far. For example, [a,
        // b, a] gives [a, b], and an empty list gives an empty list.
        val result = arrayListOf<SearchItemBean>()
        for (item in list) {
            if (!result.contains(item)) {
                result.add(item)
            }
        }
        return result
    }
}
