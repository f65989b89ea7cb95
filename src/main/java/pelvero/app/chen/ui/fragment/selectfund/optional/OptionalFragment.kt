/*
 * Shows the user's own funds in a paged pull-to-refresh list and lets a tap pass one fund to the
 * host activity. Data comes from an application-wide port view model. Refresh and load-more set
 * its page counter and request funds into its result LiveData. The observer then turns that result
 * into adapter contents. The loaded rows are mirrored into this fragment's view model so that a
 * click position maps to a fund. A click rebuilds the host's selected-fund list, checks the size
 * limit and duplicates, then publishes the chosen fund as a label.
 */
package pelvero.app.chen.ui.fragment.selectfund.optional

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.base.BasePortFragmentViewModel
import pelvero.app.chen.databinding.FragmentSelectFundOptionalBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.ResultFund
import pelvero.app.chen.ui.adapter.SelectFundAdapter
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.editcomment.EditCommentActivity
import pelvero.app.chen.ui.page.portdetaillist.PortDetailListActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.viewmodel.PortViewModel
import pelvero.app.chen.weights.mention.Label

import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.ext.parseState

class OptionalFragment : BaseFragment<OptionalViewModel, FragmentSelectFundOptionalBinding>(),
    OnRefreshLoadMoreListener, OnItemClickListener {
    val viewmodel by viewModels<OptionalViewModel>()

    companion object {
        // "size" is the maximum number of selections checked in onItemClick, and "from" equal to
        // "web" changes how existing selections are counted.
        fun newInstance(size: Int, from: String): OptionalFragment {

            val bundle = Bundle()
            val fragment = OptionalFragment()
            bundle.putInt("size", size)
            bundle.putString("from", from)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_select_fund_optional
    }

    /**
     * Fetched from the application-scoped provider, so the page counter and results are shared
     * with other screens using it; throws if the application is not a BaseApp.
     */
    val portvm: PortViewModel by lazy {
        requireActivity().run {
            val application = this.application
            val app = (if (application is BaseApp) application else null)
                ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
            app.getAppViewModelProvider().get(
                PortViewModel::class.java
            )
        }
    }

    val adapter: SelectFundAdapter by lazy {
        SelectFundAdapter(arrayListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.refresh.setOnRefreshLoadMoreListener(this)
        mDatabind.rvOptional.init(LinearLayoutManager(requireContext()), adapter)
        adapter.setOnItemClickListener(this)
    }

    override fun createObserver() {
        //基金列表
        portvm.fundMineresult.observe(this, Observer {
            // On code 0 both indicators are stopped. Page 1 replaces the rows and later pages
            // append to them. The combined data is then shared with viewmodel.list, so click
            // positions index the same rows the adapter shows.
            parseState(it, {
                if (it.code == 0) {
                    mDatabind.refresh.finishRefresh()
                    mDatabind.refresh.finishLoadMore()
                    if (it.data != null) {
                        if (portvm.fundMinePage == 1) {
                            adapter.setList(it.data!!.list)
                        } else {
                            adapter.addData(it.data!!.list)
                            adapter.notifyDataSetChanged()
                        }
                        viewmodel.list = adapter.data as ArrayList<ResultFund>
                    } else {
                        // Null data only shows the empty view and keeps any existing rows.
                        adapter.setEmptyView(R.layout.item_empty)
                    }
                } else {
                    ToastUtils.show(it.message)
                }
            })
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the observer replace the list instead of appending to it.
        portvm.fundMinePage = 1
        portvm.getFund(portvm.fundMinePage,"",1,portvm.fundMineresult)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Pre-increment advances the shared page before the request, for example from page 2 to a
        // request for page 3.
        portvm.getFund(++portvm.fundMinePage,"",1,portvm.fundMineresult)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // Only these five host activities supply a view model; any other host leaves it null, and
        // the !! below then throws.
        var activityViewmodel: BasePortFragmentViewModel? = null
        if (requireActivity() is WebviewActivity) {
            activityViewmodel = (requireActivity() as WebviewActivity).viewmodel
        } else if (requireActivity() is AddPortsNewActivity) {
            activityViewmodel = (requireActivity() as AddPortsNewActivity).viewmodel
        }
        else if (requireActivity() is PortDetailListActivity) {
            activityViewmodel = (requireActivity() as PortDetailListActivity).viewmodel
        }
        else if (requireActivity() is PortsDetailActivity) {
            activityViewmodel = (requireActivity() as PortsDetailActivity).viewmodel
        }
        else if (requireActivity() is EditCommentActivity) {
            activityViewmodel = (requireActivity() as EditCommentActivity).viewmodel
        }

        var newlist:Int =0
        activityViewmodel!!.circleFundList.clear()
        // For "web", every showTopList entry counts toward the limit and circleFundList stays
        // empty. Otherwise only entries with tagType "2" count, and they are rebuilt as funds.
        if(requireArguments().getString("from")=="web"){
            newlist = portvm.showTopList.size
        }
        else{
            portvm.showTopList.forEach {
                if (it.tagType=="2"){
                    newlist=newlist+1
                    activityViewmodel!!.circleFundList.add(ResultFund(it.tagLable.toString(), it.tagId.toString()))
                }
            }
        }
        // With size 5 and five counted entries, 5 >= 5 shows the limit message and nothing is
        // added.
        if (newlist >= requireArguments().getInt("size")) {
            ToastUtils.show("最多只能选${requireArguments().getInt("size")}项")
            return
        }
        // Duplicates are matched by fund_code. This return exits onItemClick itself, because
        // forEach is inline.
        activityViewmodel!!.circleFundList.forEach {
            if (it.fund_code == viewmodel.list[position].fund_code) {
                ToastUtils.show("当前基金已选择，请重新选择")
                return
            }
        }
        // Type "2" matches the tagType that the counting above treats as a fund.
        val label = Label(
            viewmodel.list[position].fund_name,
            viewmodel.list[position].fund_code,
            "2"
        )
        // postValue delivers the label asynchronously, while the list, map entry 2 and
        // circleUserName are updated right away.
        activityViewmodel!!.selectFund.postValue(label)
        activityViewmodel!!.circleFundList.add(viewmodel.list[position])
        activityViewmodel!!.map[2] = activityViewmodel.circleFundList
        activityViewmodel!!.circleUserName.value = true
    }

    /**
     * Empty, so no loading indicator appears for this fragment.
     */
    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {

    }
}
