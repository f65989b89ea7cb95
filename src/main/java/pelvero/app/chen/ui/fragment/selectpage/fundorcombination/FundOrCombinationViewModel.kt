/*
 * Backs a fund-group list screen by sending requests and running a per-row action popup. Each
 * request method puts its parameters and the user's auth token into a TreeMap, passes it through
 * CacheUtil.getMd5 and ApiService.toraw, and hands the call to requestFragmentNoCheck, which fills
 * a MutableLiveData field for the fragment to observe. The host is chosen per call from
 * CacheUtil.getVIPHost(), and for the follow list also from CacheUtil.getPog(). createPop builds
 * the popup, whose callbacks find their row through the shared fields loadList and position and
 * reuse deletefund and updatefundsort. The caller must fill loadList and set position to a valid
 * index before calling createPop; getFollowList sets state, which the popup's move actions check.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.hjq.toast.ToastUtils
import java.util.Objects
import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.DeleteFundClBean
import pelvero.app.chen.model.FollowListBean
import pelvero.app.chen.model.GroupData
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.PositionTableData
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.network.requestFragmentNoCheck
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopSelectDelete
import pelvero.app.chen.pop.PopSelectDetail
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.AllSelectViewModel
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.dialog.RoundCornerDialog
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Fields are public vars written both here and by callers, so the request methods and popup
 * callbacks always work on whatever values were set last.
 */
class FundOrCombinationViewModel: BaseViewModel() {
    var view: View? =null
    var initgroup = MutableLiveData<ResultState<BaseBean<ArrayList<GroupData>>>>()
    var id = ""
    var groupId = ""
    var is_guan=0
    var fid = 0
    /**
     * Index into loadList used by every popup action in createPop; the default -1 must be replaced
     * first, because createPop reads loadList at this index straight away.
     */
    var position=-1

    /**
     * The row last acted on, or -1 while none is set.
     */
    fun getRowPosition(): Int = position
    var refresh=false
    /**
     * Loads the group data for one fund into initgroup; data_type is fixed to "list", and act_time
     * carries the current epoch milliseconds, so no two calls send the same parameters.
     */
    fun getInitgroup(fragment: FundOrCombinationFragment, fund_code: String){
        // A TreeMap keeps its keys sorted, so the map reaches getMd5 in alphabetical key order
        // whatever order the keys are put in; every request method here relies on the same
        // pattern.
        val map = TreeMap<String, Any>()
        map["fund_code"] = fund_code
        map["data_type"] = "list"
        map["act_time"] = System.currentTimeMillis()
        // With no user logged in the token is an empty string rather than a missing key, so
        // authtoken is always present.
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""
        // Both branches send the same encoded map; only the service object differs with the VIP
        // host setting.
        requestFragmentNoCheck(
            fragment,
            { if(CacheUtil.getVIPHost()) apiServiceVIP.initgroup(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))) else apiService.initgroup(
                ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
            ) },
            initgroup
        )
    }
    var followList = MutableLiveData<ResultState<BaseBean<FollowListBean>>>()
    /**
     * The mode last passed to getFollowList; upClick and downClick in createPop refuse to move a
     * row unless it is 0.
     */
    var state=0
    /**
     * Fetches up to 500 entries of a group into followList. _state is stored before the request,
     * so state changes even if the request later fails.
     */
    fun getFollowList(fragment: FundOrCombinationFragment, group_id: String,_state:Int){
        state=_state
        val map = TreeMap<String, Any>()
        map["limit"] = 500
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""
        // The id "-1_my" goes to allsalefund with type_id and request_type instead of group_id;
        // every other id goes to followlist.
        if(group_id=="-1_my"){
            map["type_id"] = group_id
            map["request_type"] = "cn"
            requestFragmentNoCheck(
                fragment,
                {
                    if(CacheUtil.getVIPHost()) apiServiceVIP.allsalefund(
                        ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
                    ) else apiService.allsalefund(
                        ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
                    )
                },
                followList,
                false
            )
        }else {
            map["group_id"] = group_id
            requestFragmentNoCheck(
                fragment,
                {
                    // Four routes: VIP host with getPog()==1 uses apiServiceVIP, VIP otherwise
                    // apiServiceGoVIP, non-VIP with getPog()==1 apiService, else apiServiceGo. For
                    // example, VIP on and getPog() returning 2 selects apiServiceGoVIP.
                    if(CacheUtil.getVIPHost()) if(CacheUtil.getPog()==1) apiServiceVIP.followlist(
                        ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
                    ) else  apiServiceGoVIP.followlist(
                        ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
                    ) else if(CacheUtil.getPog()==1) apiService.followlist(
                        ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
                    )else apiServiceGo.followlist(
                        ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
                    )
                },
                followList,
                false
            )
        }
    }
    var updatefundsort = MutableLiveData<ResultState<BaseBean<ArrayList<Objects>>>>()
    /**
     * Sends the full order of a group's fund codes as one comma-separated string; createPop builds
     * that string from loadList and passes id as the group.
     */
    fun updatefundsort(fragment: FundOrCombinationFragment, fund_code: String,group_id:String){
        val map = TreeMap<String, Any>()
        map["fund_code"] = fund_code
        map["group_id"] = group_id
        map["act_time"] = System.currentTimeMillis()
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""
        requestFragmentNoCheck(
            fragment,
            { if(CacheUtil.getVIPHost()) apiServiceVIP.updatefundsort(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/")))
            else apiService.updatefundsort(
                ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
            ) },
            updatefundsort
        )
    }

    //从分组中删除基金
    var deletefund = MutableLiveData<ResultState<BaseBean<ArrayList<Objects>>>>()
    /**
     * Removes fund_code from group_id; createPop calls it from the confirm dialog with
     * allmodel.initialization as the group.
     */
    fun deletefund(fragment: FundOrCombinationFragment, fund_code: String,group_id:String){
        val map = TreeMap<String, Any>()
        map["fund_code"] = fund_code
        map["group_id"] = group_id
        map["act_time"] = System.currentTimeMillis()
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""
        requestFragmentNoCheck(
            fragment,
            { if(CacheUtil.getVIPHost()) apiServiceVIP.deletefund(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/")))
            else apiService.deletefund(
                ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
            ) },
            deletefund
        )
    }
    var deletefundCl = MutableLiveData<ResultState<BaseBean<ArrayList<DeleteFundClBean>>>>()
    /**
     * Unlike deletefund, this sends only the fund code and token, with no group_id or act_time.
     */
    fun deletefundCl(fragment: FundOrCombinationFragment, fund_code: String){
        val map = TreeMap<String, Any>()
        map["fund_code"] = fund_code
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""
        requestFragmentNoCheck(
            fragment,
            { if(CacheUtil.getVIPHost()) apiServiceVIP.deletefundCl(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/")))
            else apiService.deletefundCl(
                ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
            ) },
            deletefundCl
        )
    }
    var deleteCl = MutableLiveData<ResultState<BaseBean<Any>>>()
    fun deleteCl(fragment: FundOrCombinationFragment, fund_code: String){
        val map = TreeMap<String, Any>()
        map["fund_code"] = fund_code
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""
        // Uses the Go services on both hosts, while deletefundCl, with the same parameters, uses
        // apiServiceVIP or apiService.
        requestFragmentNoCheck(
            fragment,
            { if(CacheUtil.getVIPHost()) apiServiceGoVIP.deleteCl(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/")))
            else apiServiceGo.deleteCl(
                ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
            ) },
            deleteCl
        )
    }



    //添加自定义分组
    var addoption = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
    /**
     * Creates a group named group_name and posts the reply to addoption.
     */
    fun addoption(fragment: FundOrCombinationFragment, group_name: String){
        val map = TreeMap<String, Any>()
        map["group_name"] = group_name
        map["act_time"] = System.currentTimeMillis()
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""
        requestFragmentNoCheck(
            fragment,
            { if(CacheUtil.getVIPHost()) apiServiceVIP.addoption(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/")))
            else apiService.addoption(
                ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
            ) },
            addoption
        )
    }
    //修改基金
    var editfund = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()
    /**
     * Sends a fund code and group id to editfund, with act_time and token like the other write
     * calls.
     */
    fun editfund(fragment: FundOrCombinationFragment, group_id: String,fund_code:String){
        val map = TreeMap<String, Any>()
        map["group_id"] = group_id
        map["fund_code"] = fund_code
        map["act_time"] = System.currentTimeMillis()
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""
        requestFragmentNoCheck(
            fragment,
            { if(CacheUtil.getVIPHost()) apiServiceVIP.editfund(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/")))
            else apiService.editfund(
                ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
            ) },
            editfund
        )
    }
    /**
     * Reports a click with a ctype value; the result goes into a new MutableLiveData created for
     * this call and not kept, so nothing in this class observes it.
     */
    fun userSelectsClick(fragment: FundOrCombinationFragment, group_id: String,fund_code:String,_ctype:String){
        val map = TreeMap<String, Any>()
        map["group_id"] = group_id
        map["fund_code"] = fund_code
        map["ctype"] = _ctype
        map["authtoken"] = CacheUtil.getUser()?.authtoken ?: ""
        requestFragmentNoCheck(
            fragment,
            {
                if(CacheUtil.getVIPHost()) apiServiceVIP.userSelectsClick(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/")))
                else apiService.userSelectsClick(ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/")))
            },
            MutableLiveData<ResultState<BaseBean<Any>>>()
        )
    }

    /**
     * Shows the action popup for the row at position, anchored to v at the top and centered
     * horizontally. name goes into the delete dialog title; de goes into its message and is also
     * stored in deleteMap; pop is shown instead of the dialog for groups other than the two ids
     * checked in deleteClick.
     */
    fun createPop(activity: Activity,fragment: FundOrCombinationFragment,v: View,name:String,de:String,statemodel:StateViewModel,allmodel:AllSelectViewModel,pop:PopSelectDelete) {
        deleteMap=de
        // Reads note_num of the current row at once, so an invalid position throws here before any
        // popup appears.
        var popDetail = PopSelectDetail(activity, loadList.get(position).note_num)
        popDetail.setPopupGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        popDetail.setOnTypeClick(object : PopSelectDetail.onTypeClick {
            override fun deleteClick(v: View?) {
                // Any exception in the delete path, such as an out-of-range position, is caught
                // and shown as a toast asking to refresh and retry.
                try {
                    // Only the ids "-1_fund" and "-1_my" get the confirm dialog, whose message
                    // says the fund is removed from this group and from other groups as well.
                    if(allmodel.initialization=="-1_fund"||allmodel.initialization=="-1_my") {
                        val builder = RoundCornerDialog.Builder(activity)
                        builder.setTitle("删除" + name)
                        builder.setMessage("将会从“"+de+"”分组以及其他分组中一并删除")
                        builder.setNegativeButton(
                            "取消",
                            { _ ->
                                builder.dismiss()
                            })
                        // loadList and position are read when the button is pressed, not when the
                        // dialog is built, so position must stay unchanged while the dialog is
                        // open.
                        builder.setPositiveButton(
                            "删除",
                            { _ ->
                                deletefund(
                                    fragment,
                                    loadList.get(position).fund_code,
                                    allmodel.initialization
                                )
                                builder.dismiss()
                            })
                        builder.createTwoButtonDialog()
                        builder.show(activity)
                    }else pop.showPopupWindow()
                }catch (e:Exception){
                    ToastUtils.show("操作失败，请刷新页面后重新操作")
                }
            }

            override fun upClick(v: View?) {
                // Moving is refused with a toast while state is non-zero, the value last passed to
                // getFollowList.
                if(state!=0){
                    ToastUtils.show("排序状态下不支持置顶")
                    return
                }
                statemodel.click("1400016_自选-基金排序",0)
                // sort records the direction of the last move: true after moving to the top, false
                // after moving to the bottom.
                sort=true
                val list = ArrayList<String>()
                for(data in loadList){
                    list.add(data.fund_code)
                }
                // Example: codes [A, B, C] with position 2 become [C, A, B]; toString gives "[C,
                // A, B]", and stripping brackets and spaces sends "C,A,B".
                val code = list.get(position)
                list.removeAt(position)
                list.add(0,code)
                val s=list.toString()
                // id names the group whose order is saved, so the caller must set it before the
                // popup is used.
                updatefundsort(fragment,s.replace("[","").replace("]","").replace(" ",""),id)
            }

            override fun pkClick(v: View?) {
                var intent = Intent()
                // Each web action opens WebviewActivity with a single "url" extra built by
                // WebUrlConfig from the current row.
                intent.setClass(activity, WebviewActivity::class.java)
                intent.putExtra("url",
                    WebUrlConfig.fundPkItem(
                        loadList.get(position).fund_code,
                        "700003000",
                        activity
                    )
                )
                activity.startActivity(intent)
            }

            override fun diagnosisClick(v: View?) {
                var intent = Intent()
                intent.setClass(activity, WebviewActivity::class.java)
                intent.putExtra("url",
                    WebUrlConfig.fundCheck(
                        loadList.get(position).fund_code,
                        "700003000",
                        activity
                    )
                )
                activity.startActivity(intent)
            }

            // Uses the first entry of person_info, so the row must have at least one.
            override fun personClick(v: View?) {
                var intent = Intent()
                intent.setClass(activity, WebviewActivity::class.java)
                intent.putExtra("url",
                    WebUrlConfig.fundPerson(
                        loadList.get(position).person_info.get(0),
                        "700003000",
                        activity
                    )
                )
                activity.startActivity(intent)
            }

            override fun downClick(v: View?) {
                if(state!=0){
                    ToastUtils.show("排序状态下不支持置底")
                    return
                }
                statemodel.click("1400016_自选-基金排序",0)
                sort=false
                val list = ArrayList<String>()
                for(data in loadList){
                    list.add(data.fund_code)
                }
                // Example: [A, B, C] with position 0 becomes [B, C, A] and is sent as "B,C,A".
                val code = list.get(position)
                list.removeAt(position)
                list.add(code)
                val s=list.toString()
                updatefundsort(fragment,s.replace("[","").replace("]","").replace(" ",""),id)
            }

            override fun groupClick(v: View?) {
                // Only raises clickGroup; whatever observes it outside this class decides what
                // happens next.
                clickGroup.value = true
            }

            override fun remarksClick(v: View?) {
                var intent = Intent()
                intent.setClass(activity, WebviewActivity::class.java)
                // note_num must parse as an integer or parseInt throws; a value above zero opens
                // notesList, otherwise fundSelectGroup. The second argument is "1" for "-1_fund"
                // or "-1_my" and "3" for any other group.
                if(Integer.parseInt(loadList.get(position).note_num)>0)intent.putExtra("url",
                    WebUrlConfig.notesList(
                        loadList.get(position).id.toString(),
                        if(allmodel.initialization=="-1_fund"||allmodel.initialization=="-1_my") "1" else "3",
                        loadList.get(position).fund_name,
                        "700003000",
                        activity
                    )
                )
                else intent.putExtra("url",
                    WebUrlConfig.fundSelectGroup(
                        loadList.get(position).id.toString(),
                        if(allmodel.initialization=="-1_fund"||allmodel.initialization=="-1_my") "1" else "3",
                        "700003000",
                        activity
                    )
                )
                activity.startActivity(intent)
            }


        })
        popDetail.showPopupWindow(v)
    }
    /**
     * Set to true by the popup's group action; nothing here resets it.
     */
    var clickGroup= BooleanLiveData()
    /**
     * Holds the de argument of the most recent createPop call.
     */
    var deleteMap=""
    var scorllx=0
    var list= ArrayList<PositionTableData>()
    /**
     * Rows that the popup actions index with position; upClick and downClick reorder their fund
     * codes and send the whole list.
     */
    var loadList= ArrayList<PositionTableData>()
    var dataNull=false
    var sortState= IntLiveData()
    var editGroupId=""
    var sort=true
    var showItem=-1
    var topPosition=0
}
