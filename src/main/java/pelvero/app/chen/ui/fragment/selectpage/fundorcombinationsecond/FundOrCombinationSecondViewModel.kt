/*
 * Holds the state and server calls for a screen of followed entries, and builds the popup menu
 * that acts on one of its rows. Each of the four request methods puts its parameters into a
 * TreeMap, passes it through CacheUtil.getMd5 and ApiService.toraw, and sends it through
 * apiServiceVIP or apiService depending on CacheUtil.getVIPHost(). The result lands in followList,
 * optionalfollow or updatesort for observers. createPop reads the row at position from the
 * adapter's data and wires the popup's delete, move-to-top, move-to-bottom and notes actions to
 * those requests or to a WebviewActivity.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombinationsecond

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.hjq.toast.ToastUtils

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.GetOptionalNameBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.OptionalBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.pop.PopSelectGroupDetail
import pelvero.app.chen.ui.adapter.CombinationAdapter
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.LoadingDialog

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class FundOrCombinationSecondViewModel : BaseViewModel() {


    /**
     * Sent as the request_type of updatesort whenever a row is moved, so it must be set before the
     * popup's move actions are used.
     */
    var id=""
    /**
     * Index of the row the popup acts on; it starts at -1, so it must be set to a valid index
     * before createPop, or list[position] throws.
     */
    var position=-1
    /**
     * True after a move to the top, false after a move to the bottom.
     */
    var sort=true
    /**
     * Filled by createPop and reordered in place by the move actions.
     */
    var list = arrayListOf<OptionalBean>()


    /**
     * followList receives the list request; optionalfollow receives both delete requests;
     * updatesort receives the reorder request.
     */
    var followList = MutableLiveData<ResultState<BaseBean<GetOptionalNameBean>>>()
    var optionalfollow = MutableLiveData<ResultState<BaseBean<Any>>>()
    var updatesort = MutableLiveData<ResultState<BaseBean<HotStatesBean>>>()


    /**
     * The move actions run only while both of these hold 0.
     */
    var rightFirstState = IntLiveData()
    var rightTwoState = IntLiveData()
    var loadList = arrayListOf<OptionalBean>()
    var gsjzName = StringLiveData()
    var zxjzName = StringLiveData()
    var gsjz = StringLiveData()
    var zxjz = StringLiveData()

    //自选列表
    fun getFollowList(type_id: String) {
        // The TreeMap keeps keys in sorted order, so the map passed to getMd5 has the same key
        // order on every call.
        val map: TreeMap<String, Any> = TreeMap()
        map["request_type"] = type_id
        map["act_time"] = System.currentTimeMillis()
        // With no cached user, an empty token is sent rather than skipping the request.
        map["authtoken"] = (if ((CacheUtil.getUser()) == null) "" else (CacheUtil.getUser()?.authtoken ?: ""))
        requestNoCheck({
            if(CacheUtil.getVIPHost()){
                apiServiceVIP.getoptionalname(ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.app.example/")))
            }else{
                apiService.getoptionalname(ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.app.example/")))
            }
        }, followList)
    }

    //自选删除
    fun deloptionalname(id: Int) {
        // Both delete methods post into optionalfollow, so an observer cannot tell which of them
        // ran.
        val map: TreeMap<String, Any> = TreeMap()
        map["id"] = id
        map["act_time"] = System.currentTimeMillis()
        map["authtoken"] = (if ((CacheUtil.getUser()) == null) "" else (CacheUtil.getUser()?.authtoken ?: ""))
        requestNoCheck({
            if(CacheUtil.getVIPHost()){
                apiServiceVIP.optionalfollow(ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.app.example/")))
            }else{
                apiService.optionalfollow(ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.app.example/")))
            }
        }, optionalfollow)
    }
    fun deloptionalnameOwn(id: Int) {
        val map: TreeMap<String, Any> = TreeMap()
        map["id"] = id
        map["act_time"] = System.currentTimeMillis()
        map["authtoken"] = (if ((CacheUtil.getUser()) == null) "" else (CacheUtil.getUser()?.authtoken ?: ""))
        requestNoCheck({
            if(CacheUtil.getVIPHost()){
                apiServiceVIP.deloptionalname(ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.app.example/")))
            }else{
                apiService.deloptionalname(ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.app.example/")))
            }
        }, optionalfollow)
    }

    //自选排序
    fun updatesort(group_id: String, request_type : String) {
        val map: TreeMap<String, Any> = TreeMap()
        map["group_id"] = group_id
        map["request_type"] = request_type
        map["act_time"] = System.currentTimeMillis()
        map["authtoken"] = (if ((CacheUtil.getUser()) == null) "" else (CacheUtil.getUser()?.authtoken ?: ""))
        requestNoCheck({
            if(CacheUtil.getVIPHost()){
                apiServiceVIP.updatesort(ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.app.example/")))
            }else{
                apiService.updatesort(ApiService.toraw(CacheUtil.getMd5(map,appContext,"https://api.app.example/")))
            }
        }, updatesort)
    }

    /**
     * Expects position to index into adapter.data; a row with type 1 is deleted through
     * deloptionalnameOwn, and any other row through deloptionalname.
     */
    fun createPop(adapter: CombinationAdapter, activity: Activity, v: View,statemodel: StateViewModel,loading: LoadingDialog) {
        // The cast keeps the same list object the adapter returned, so the clear and addAll below
        // change that object in place; a list that is not an ArrayList throws ClassCastException.
        list = adapter.data as ArrayList<OptionalBean>
        val popSelectGroupDetail = PopSelectGroupDetail(activity, list[position].note_num.toString())
        popSelectGroupDetail.popupGravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        popSelectGroupDetail.setOnTypeClick(object : PopSelectGroupDetail.onTypeClick {
            override fun deleteClick(v: View) {
                if(list[position].type==1){
                    deloptionalnameOwn(list[position].id)

                }else{
                    deloptionalname(list[position].id)
                }

            }

            override fun upClick(view: View?) {
                if(rightFirstState.value==0&&rightTwoState.value==0){
                    statemodel.click("1400020_自选-组合排序",0)
                    sort=true
                    // Ids and beans are copied into parallel lists so both can be reordered the
                    // same way before the shared list is rebuilt.
                    val listIds: MutableList<Int> = ArrayList()
                    val listAdapter: MutableList<OptionalBean> = ArrayList()
                    for (bean in list) {
                        listIds.add(bean.id)
                        listAdapter.add(bean)
                    }
                    // Example: ids [5, 7, 9] with position 2 become [9, 5, 7].
                    val id = listIds[position]
                    val bean = listAdapter[position]
                    listAdapter.removeAt(position)
                    listAdapter.add(0, bean)
                    listIds.removeAt(position)
                    listIds.add(0, id)
                    // 删除或移除全部数据
                    list.clear()
                    // 重新添加数据
                    list.addAll(listAdapter)
                    //再进行提交
                    loading.show()
                    // List.toString gives "[9, 5, 7]"; stripping the brackets sends "9, 5, 7",
                    // with the spaces kept.
                    updatesort(
                        listIds.toString().replace("[","").replace("]",""),
                        this@FundOrCombinationSecondViewModel.id
                    )
                }else{
                    ToastUtils.show("排序状态下不支持置顶")
                }

            }

            // Same flow as upClick, except the chosen row goes to the end. Example: ids [5, 7, 9]
            // with position 0 become [7, 9, 5], sent as "7, 9, 5".
            override fun downClick(view: View?) {
                if(rightFirstState.value==0&&rightTwoState.value==0){
                    statemodel.click("1400020_自选-组合排序",0)
                    sort=false
                    val listIds: MutableList<Int> = ArrayList()
                    val listAdapter: MutableList<OptionalBean> = ArrayList()
                    for (bean in list) {
                        listIds.add(bean.id)
                        listAdapter.add(bean)
                    }
                    val id = listIds[position]
                    val bean = listAdapter[position]
                    listIds.removeAt(position)
                    listIds.add(id)
                    listAdapter.removeAt(position)
                    listAdapter.add(bean)

                    // 删除或移除全部数据
                    list.clear()
                    // 重新添加数据
                    list.addAll(listAdapter)
                    //再进行提交
                    loading.show()
                    updatesort(
                        listIds.toString().replace("[","").replace("]",""),
                        this@FundOrCombinationSecondViewModel.id
                    )
                }else{
                    ToastUtils.show("排序状态下不支持置底")
                }

            }

            override fun remarksClick(view: View?) {
                val intent = Intent()
                intent.setClass(activity, WebviewActivity::class.java)
                // A row with notes opens the notes list page; a row without notes opens the group
                // page. Both URLs are built from the row's id.
                if (list[position].note_num > 0) {
                    intent.putExtra("url",WebUrlConfig.notesList(list[position].id.toString(), "2", list[position].fund_name,"700003000",activity))
                } else {
                    intent.putExtra("url",WebUrlConfig.fundSelectGroup(list[position].id.toString(), "2","700003000",activity))
                }
                activity.startActivity(intent)

            }
        })
        popSelectGroupDetail.showPopupWindow(v)
    }

}
