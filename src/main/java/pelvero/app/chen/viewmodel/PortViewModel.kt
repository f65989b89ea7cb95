/*
 * Sends signed search and list requests and publishes each response as a ResultState into a
 * LiveData that the screen observes. Every request method follows the same path. It fills a
 * TreeMap, whose keys iterate in sorted order, and adds the cached user's authtoken. It passes the
 * map with the app context and a base URL to CacheUtil.getMd5 and wraps the result with toraw.
 * Inside the block given to requestNoCheck, it sends that through apiServiceVIP or apiService
 * according to CacheUtil.getVIPHost(). getFund takes its target LiveData as an argument, so one
 * method can feed fundresult, fundMineresult or fundRecomendresult.
 */
package pelvero.app.chen.viewmodel

import androidx.lifecycle.MutableLiveData
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.CricleTBean
import pelvero.app.chen.model.SearchFundBean
import pelvero.app.chen.model.SearchPersonBean
import pelvero.app.chen.model.SelectCombinationBean
import pelvero.app.chen.model.SelectToolBean
import pelvero.app.chen.model.SelectTopicBean
import pelvero.app.chen.network.ApiService.Companion.toraw
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.weights.mention.Label
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState
import java.util.TreeMap

class PortViewModel : BaseViewModel()  {

    /**
     * Page counters live here so they survive as long as the ViewModel. Callers read them and pass
     * them in as the page argument. No method in this class reads or changes them itself.
     */
    var userPage = 1
    var groupSearchPage = 1
    var groupMinePage = 1
    var groupFollowPage = 1
    var fundSearchPage = 1
    var fundMinePage = 1
    var recommendPage = 1

    /**
     * Receives the outcome of getTag. Each LiveData below is written only by the request method
     * that names it, except the three fund LiveData, which getFund writes to whichever the caller
     * passes.
     */
    var tag: MutableLiveData<ResultState<CricleTBean>> = MutableLiveData()
    var userResult: MutableLiveData<ResultState<BaseBean<SearchPersonBean>>> = MutableLiveData()
    var groupResult: MutableLiveData<ResultState<BaseBean<SelectCombinationBean>>> =
        MutableLiveData()
    var mineGroupResult: MutableLiveData<ResultState<BaseBean<SelectCombinationBean>>> =
        MutableLiveData()
    var followGroupResult: MutableLiveData<ResultState<BaseBean<SelectCombinationBean>>> =
        MutableLiveData()
    var fundresult: MutableLiveData<ResultState<BaseBean<SearchFundBean>>> = MutableLiveData()
    var fundMineresult: MutableLiveData<ResultState<BaseBean<SearchFundBean>>> = MutableLiveData()
    var fundRecomendresult: MutableLiveData<ResultState<BaseBean<SearchFundBean>>> =
        MutableLiveData()
    var toolsResult: MutableLiveData<ResultState<BaseBean<SelectToolBean>>> = MutableLiveData()
    var topicResult: MutableLiveData<ResultState<BaseBean<SelectTopicBean>>> = MutableLiveData()

    var showTopList = arrayListOf<Label>()

    /**
     * The request always sends category "submit". topic_id is added only when non-empty, and
     * feedback=1 only when from is true. For example, getTag("", true) sends category, feedback
     * and authtoken, with no topic_id key.
     */
    fun getTag(topic_id: String, from: Boolean = false) {
        val map = TreeMap<String, Any>()
        map["category"] = "submit"
        if (topic_id.isNotEmpty()) {
            map["topic_id"] = topic_id
        }
        if (from) {
            map["feedback"] = 1
        }
        // getUser() is called twice, once for the null check and once for the value. When no user
        // is cached, authtoken is the empty string rather than being left out, so the key is
        // always present.
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        // The block runs inside requestNoCheck, and its return value is delivered to tag as a
        // ResultState. The host choice is therefore made when the block runs, not when the map is
        // built.
        requestNoCheck({
            // The VIP and normal branches send the same signed body and differ only in which
            // service instance carries it.
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.tagslist(
                    toraw(CacheUtil.getMd5(
                        map,
                        appContext,
                        "https://api.service.example/"
                    ))
                )
            } else {
                apiService.tagslist(
                    toraw(CacheUtil.getMd5(
                        map,
                        appContext,
                        "https://api.service.example/"
                    ))
                )
            }
        }, tag)
    }

    /**
     * Person search asks for 50 rows per page, more than the 30 used by the group and fund
     * searches. param is sent even when empty, unlike in getGroup.
     */
    fun getResult(page: Int, param: String) {
        val map = TreeMap<String, Any>()
        map["page"] = page
        map["psize"] = 50
        map["param"] = param
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.searchPerson(
                    toraw(CacheUtil.getMd5(
                        map,
                        appContext,
                        "https://api.service.example/"
                    ))
                )
            } else {
                apiService.searchPerson(
                    toraw(CacheUtil.getMd5(
                        map,
                        appContext,
                        "https://api.service.example/"
                    ))
                )
            }
        }, userResult)
    }

    /**
     * param is left out when empty. For example, getGroup(1, "") sends only page=1, psize=30,
     * one_list=1 and authtoken, while getGroup(1, "abc") adds param="abc".
     */
    fun getGroup(page: Int, param: String) {
        val map = TreeMap<String, Any>()
        map["page"] = page
        if (param.isNotEmpty()) {
            map["param"] = param
        }
        map["psize"] = 30
        map["one_list"] = 1
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.getRecommendOp(
                    toraw(CacheUtil.getMd5(
                        map,
                        appContext,
                        "https://api.service.example/"
                    ))
                )
            } else {
                apiService.getRecommendOp(
                    toraw(CacheUtil.getMd5(
                        map,
                        appContext,
                        "https://api.service.example/"
                    ))
                )
            }
        }, groupResult)
    }

    /**
     * getMineGroup and getFollowGroup call the same searchCombination endpoint with the same
     * paging. They differ only in request_type (1 here, 2 in getFollowGroup) and in which LiveData
     * receives the result. Keeping them separate lets both lists load without overwriting each
     * other.
     */
    fun getMineGroup(page: Int) {
        val map = TreeMap<String, Any>()
        map["page"] = page
        map["psize"] = 30
        map["request_type"] = 1
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.searchCombination(
                    toraw(CacheUtil.getMd5(
                        map,
                        appContext,
                        "https://api.service.example/"
                    ))
                )
            } else {
                apiService.searchCombination(
                    toraw(CacheUtil.getMd5(
                        map,
                        appContext,
                        "https://api.service.example/"
                    ))
                )
            }
        }, mineGroupResult)
    }

    /**
     * request_type 2 selects the followed list. The response goes to followGroupResult, so the
     * mine and follow results stay apart.
     */
    fun getFollowGroup(page: Int) {
        val map = TreeMap<String, Any>()
        map["page"] = page
        map["psize"] = 30
        map["request_type"] = 2
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.searchCombination(
                    toraw(CacheUtil.getMd5(
                        map,
                        appContext,
                        "https://api.service.example/"
                    ))
                )
            } else {
                apiService.searchCombination(
                    toraw(CacheUtil.getMd5(
                        map,
                        appContext,
                        "https://api.service.example/"
                    ))
                )
            }
        }, followGroupResult)
    }


    /**
     * tp is passed through unchanged, and param is always sent, even if empty. The caller chooses
     * the destination LiveData, so two concurrent calls with different result targets do not
     * collide. Two calls with the same target post into the same LiveData, so the one that
     * finishes last is what observers see.
     */
    fun getFund(
        page: Int,
        param: String,
        tp: Int,
        result: MutableLiveData<ResultState<BaseBean<SearchFundBean>>>
    ) {
        val map = TreeMap<String, Any>()
        map["page"] = page
        map["psize"] = 30
        map["param"] = param
        map["tp"] = tp
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.searchFund(
                    toraw(CacheUtil.getMd5(
                        map,
                        appContext,
                        "https://api.service.example/"
                    ))
                )
            } else {
                // This is the same signed call as the VIP branch, written on one line.
                apiService.searchFund(toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
            }
        }, result)
    }

    /**
     * The tool search has no paging. Only param and authtoken are sent, and the whole result lands
     * in toolsResult.
     */
    fun getTools(param: String) {
        val map = TreeMap<String, Any>()
        map["param"] = param
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.searchTool(
                    toraw(CacheUtil.getMd5(
                        map,
                        appContext,
                        "https://api.service.example/"
                    ))
                )
            } else {
                apiService.searchTool(toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
            }
        }, toolsResult)
    }

    /**
     * The topic list sends only page and authtoken, with no psize or search text. Callers page
     * through it by passing successive page numbers.
     */
    fun getTopic(page: Int) {
        val map = TreeMap<String, Any>()
        map["page"] = page
        map["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.topicList(
                    toraw(CacheUtil.getMd5(
                        map,
                        appContext,
                        "https://api.service.example/"
                    ))
                )
            } else {
                apiService.topicList(toraw(CacheUtil.getMd5(map, appContext, "https://api.service.example/")))
            }
        }, topicResult)
    }
}
