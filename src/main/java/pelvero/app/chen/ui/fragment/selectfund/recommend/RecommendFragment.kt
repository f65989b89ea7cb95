/*
 * Shows a user's history funds and a paged hot list of funds, and adds the fund the user taps to a
 * selection held by the host activity's view model. A pull to refresh or a load-more calls getFund
 * with portvm.recommendPage. The result arrives through portvm.fundRecomendresult, which
 * createObserver uses to fill both adapters and copy their data into RecommendViewModel.
 * onItemClick then reads those copied lists by position, checks the selection limit and
 * duplicates, and posts the chosen fund. Build the fragment with newInstance, because
 * requireArguments() needs the "size" and "from" arguments.
 */
package pelvero.app.chen.ui.fragment.selectfund.recommend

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
import pelvero.app.chen.databinding.FragmentSelectFundRecommendBinding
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
import java.util.Objects

class RecommendFragment : BaseFragment<RecommendViewModel, FragmentSelectFundRecommendBinding>(),OnRefreshLoadMoreListener,
    OnItemClickListener {
    val viewmodel by viewModels<RecommendViewModel>()
    /**
     * Comes from the application's view model provider, not from this fragment's. The application
     * must extend BaseApp, or requireNonNull throws with the given message.
     */
    val portvm: PortViewModel by lazy {
        requireActivity().application.run {
            val app = Objects.requireNonNull<BaseApp>(
                this as? BaseApp,
                "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
            app!!.getAppViewModelProvider().get(PortViewModel::class.java)
        }
    }
    val adapter: SelectFundAdapter by lazy { SelectFundAdapter(arrayListOf()) }
    val historyadapter: SelectFundAdapter by lazy { SelectFundAdapter(arrayListOf()) }
    override fun layoutId(): Int {
        return R.layout.fragment_select_fund_recommend
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setData(viewmodel)
        mDatabind.refresh.setOnRefreshLoadMoreListener(this)
        mDatabind.rvList.run {
            init(LinearLayoutManager(requireContext()), this@RecommendFragment.adapter)
        }
        mDatabind.rvHistory.run {
            init(LinearLayoutManager(requireContext()), historyadapter)
        }
        historyadapter.setOnItemClickListener(this)
        adapter.setOnItemClickListener(this)
    }

    override fun createObserver() {
        // On code 0 this ends both the refresh and the load-more animations. If data is null, the
        // empty layout rlList is shown in place of the scroll view nsc. Any other code shows the
        // server message as a toast.
        portvm.fundRecomendresult.observe(this) {
            parseState(it, {
                if (it.code == 0) {
                    mDatabind.refresh.finishRefresh()
                    mDatabind.refresh.finishLoadMore()
                    if (it.data != null) {
                        mDatabind.rlList.visibility = View.GONE
                        mDatabind.nsc.visibility = View.VISIBLE
                        historyadapter.setList(it.data.history)
                        // The hot list is replaced only for the first page. Other pages append to
                        // it.
                        if (portvm.recommendPage == 1) {
                            adapter.setList(it.data.hot_list)
                        } else {
                            it.data.hot_list?.let { more -> adapter.addData(more) }
                        }
                        // hide is true once the hot list holds at least one fund.
                        viewmodel.hide.value = adapter.data.size > 0
                        // The casts assume both adapters keep their data in an ArrayList.
                        // onItemClick indexes these lists by the position of the tapped item.
                        viewmodel.historylist = historyadapter.data as ArrayList<ResultFund>
                        viewmodel.list = adapter.data as ArrayList<ResultFund>
                    } else {
                        mDatabind.rlList.visibility = View.VISIBLE
                        mDatabind.nsc.visibility = View.GONE
                    }
                } else {
                    ToastUtils.show(it.message)
                }
            })
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting the page to 1 makes the observer replace the hot list instead of appending to
        // it.
        portvm.recommendPage = 1
        portvm.getFund(portvm.recommendPage, "", 2,portvm.fundRecomendresult)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The increment runs before the request, so page 1 becomes 2, and the observer appends
        // those results.
        portvm.getFund(++portvm.recommendPage, "", 2,portvm.fundRecomendresult)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The selection view model comes from whichever of the five known activities hosts this
        // fragment. Any other host leaves port null, and port!! then throws.
        var port: BasePortFragmentViewModel? = null
        if (requireActivity() is WebviewActivity) {
            port = (requireActivity() as WebviewActivity).viewmodel as BasePortFragmentViewModel
        } else if (requireActivity() is AddPortsNewActivity) {
            port = (requireActivity() as AddPortsNewActivity).viewmodel as BasePortFragmentViewModel
        } else if (requireActivity() is PortDetailListActivity) {
            port = (requireActivity() as PortDetailListActivity).viewmodel as BasePortFragmentViewModel
        } else if (requireActivity() is PortsDetailActivity) {
            port = (requireActivity() as PortsDetailActivity).viewmodel as BasePortFragmentViewModel
        } else if (requireActivity() is EditCommentActivity) {
            port = (requireActivity() as EditCommentActivity).viewmodel as BasePortFragmentViewModel
        }
        // The selection is rebuilt on every tap. It is cleared, then refilled with each
        // showTopList entry whose tagType is "2". When "from" is "web", size counts every
        // showTopList entry and nothing is added back.
        port!!.circleFundList.clear()
        var size = 0
        if (requireArguments().getString("from") == "web") {
            size = portvm.showTopList.size
        } else {
            portvm.showTopList.map {
                if (it.tagType == "2") {
                    size++
                    val item: ResultFund = ResultFund(it.tagLable.toString(), it.tagId.toString())
                    port.circleFundList.add(item)
                }
            }
        }
        // Example: with a "size" argument of 3, two type-"2" entries give size 2 and the tap goes
        // on, while three entries show the limit toast and stop.
        if (size >= requireArguments().getInt("size")) {
            ToastUtils.show("最多只能选${requireArguments().getInt("size" )}项")
            return

        }
        // History taps find duplicates by fund_code, while hot-list taps compare whole ResultFund
        // objects with ==.
        if (adapter == historyadapter) {
            port.circleFundList.map {
                if (it.fund_code == viewmodel.historylist[position].fund_code) {
                    ToastUtils.show("当前基金已选择，请重新选择")
                    // map is inline, so this return leaves onItemClick and nothing is added.
                    return
                }
            }
            port.circleFundList.add(viewmodel.historylist[position])
            port!!.selectFund.postValue(Label(viewmodel.historylist[position].fund_name,
                viewmodel.historylist[position].fund_code,"2"
                ))


        } else {
            port.circleFundList.map {
                if (it ==  viewmodel.list[position]) {
                    ToastUtils.show("当前基金已选择，请重新选择")
                    return
                }
            }
            port.circleFundList.add(viewmodel.list[position])
            port!!.selectFund.postValue(Label(viewmodel.list[position].fund_name,
                viewmodel.list[position].fund_code,"2"
            ))
        }
        // The rebuilt list is stored under key 2 of port.map, and circleUserName is then set to
        // true.
        port.map[2] = port.circleFundList
        port.circleUserName.value = true

    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    companion object {
        //create a new fragment
        fun newInstance(size: Int,from:String): RecommendFragment {
            val bundle = Bundle()
            val fragment = RecommendFragment()
            bundle.putInt("size", size)
            bundle.putString("from", from)
            fragment.arguments = bundle
            return fragment
        }
    }
}
