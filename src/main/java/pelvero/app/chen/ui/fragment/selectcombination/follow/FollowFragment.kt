/*
 * Shows a paged, pull-to-refresh list of followed combinations and lets the user pick one into a
 * selection shared with the host activity. initView and the refresh and load-more callbacks set
 * groupFollowPage on the app-wide PortViewModel and request that page. createObserver fills the
 * adapter and mirrors its items into FollowModel.list. A tap checks the size limit and duplicate
 * ids, then pushes the pick into the host's BasePortFragmentViewModel.
 */
package pelvero.app.chen.ui.fragment.selectcombination.follow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.base.BasePortFragmentViewModel
import pelvero.app.chen.databinding.FragmentSelectCombinationFollowBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.CombinationList
import pelvero.app.chen.ui.adapter.SelectCombinationAdapter
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.editcomment.EditCommentActivity
import pelvero.app.chen.ui.page.portdetaillist.PortDetailListActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.viewmodel.PortViewModel
import pelvero.app.chen.weights.mention.Label
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.ext.parseState

class FollowFragment : BaseFragment<FollowModel, FragmentSelectCombinationFollowBinding>(), OnRefreshLoadMoreListener, OnItemClickListener{

    /**
     * The host activity's view model, which holds the shared selection; it is assigned in initView
     * according to the activity type.
     */
    lateinit var vm:BasePortFragmentViewModel

    val viewmodel:FollowModel by viewModels()


    /**
     * Comes from the BaseApp-wide provider, so its page counter and results are shared beyond this
     * fragment; a non-BaseApp application throws.
     */
    val portvm:PortViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider()[PortViewModel::class.java]
    }

    val adapter:SelectCombinationAdapter by lazy {
        SelectCombinationAdapter(arrayListOf())
    }


    override fun layoutId(): Int {
        return R.layout.fragment_select_combination_follow
    }


    companion object{
        /**
         * size is the selection limit checked in onItemClick, and from decides how existing
         * selections are counted.
         */
        fun newInstance(size:Int,from:String):FollowFragment{
            val args = Bundle()
            val fragment = FollowFragment()
            args.putInt("size",size)
            args.putString("from",from)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (requireActivity() is WebviewActivity){
            vm = (requireActivity() as WebviewActivity).viewmodel
        }else if (requireActivity() is AddPortsNewActivity){
            vm = (requireActivity() as AddPortsNewActivity).viewmodel
        }else if (requireActivity() is PortDetailListActivity){
            vm = (requireActivity() as PortDetailListActivity).viewmodel
        }else if (requireActivity() is PortsDetailActivity){
            vm = (requireActivity() as PortsDetailActivity).viewmodel
        }else if(requireActivity() is EditCommentActivity){
            vm = (requireActivity() as EditCommentActivity).viewmodel
        }
        mDatabind.refresh.setOnRefreshLoadMoreListener(this)
        mDatabind.rvOptional.init(LinearLayoutManager(requireContext()), bindAdapter = adapter)
        adapter.setOnItemClickListener(this)
        // The page is reset before the first request, so the observer replaces the list instead of
        // appending to it.
        portvm.groupFollowPage = 1
        portvm.getFollowGroup(portvm.groupFollowPage)


    }

    override fun createObserver() {
        portvm.followGroupResult.observe(viewLifecycleOwner){
            parseState(it,{
                try {
                    // Both finishes are called whichever gesture triggered the load, and
                    // exceptions from them are ignored.
                    mDatabind.refresh.finishRefresh()
                    mDatabind.refresh.finishLoadMore()
                }catch (e:Exception){

                }
                if (it.code == 0){
                    // Page 1 replaces the items and later pages append, so a refresh drops earlier
                    // pages.
                    if (portvm.groupFollowPage == 1){
                        adapter.setList(it.data.list)
                    }else{
                        adapter.addData(it.data.list)
                    }
                    if (adapter.data.size == 0){
                        adapter.setEmptyView(R.layout.item_empty)
                    }
                    // Keeps the fragment's list in step with the adapter so that onItemClick can
                    // read the tapped item by position.
                    viewmodel.list = adapter.data as ArrayList<CombinationList>
                }else{
                    ToastUtils.show(it.message)
                }
            })
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        portvm.groupFollowPage = 1
        portvm.getFollowGroup(portvm.groupFollowPage)
    }

    /**
     * The counter is raised before the request, so the observer sees a page above 1 and appends.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        portvm.groupFollowPage++
        portvm.getFollowGroup(portvm.groupFollowPage)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The selection is rebuilt on each tap from portvm.showTopList rather than kept between
        // taps.
        vm.circleCombinationList.clear()
        var key = 0
        // From "web", every shown entry counts toward the limit and the list stays empty.
        // Otherwise only tagType "1" entries count, and each one is re-added as a CombinationList.
        if (requireArguments().getString("from") == "web"){
            key = portvm.showTopList.size
        }else{
            for (i in portvm.showTopList){
                if (i.tagType == "1"){
                    key++
                    var list = CombinationList("","",i.tagLable.toString(),"",i.tagId.toString().toInt(),0)
                    vm.circleCombinationList.add(list)
                }
            }
        }
        // Example: with size 3 and two counted entries, key is 2 and the pick goes ahead; with
        // three entries, key is 3 and the pick is refused.
        if (key >= requireArguments().getInt("size")){
            ToastUtils.show("最多只能选"+requireArguments().getInt("size")+"项")
            return
        }
        // Duplicates are matched by id against the rebuilt list.
        for (i in vm.circleCombinationList){
            if (i.id == viewmodel.list[position].id){
                ToastUtils.show("当前组合已选择，请重新选择")
                return
            }
        }
        // The label gets type "1", the same tagType used to count combinations above.
        val label = Label(viewmodel.list[position].name, viewmodel.list[position].id.toString(),"1")
        vm.selectFund.postValue(label)
        vm.circleCombinationList.add(viewmodel.list[position])
        // The combination list is stored under key 1 in the host's map, and circleUserName then
        // signals the change.
        vm.map[1] = vm.circleCombinationList
        vm.circleUserName.value = true

    }



    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }
}
