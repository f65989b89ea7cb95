/*
 * Shows a pull-to-refresh, paged list whose header view is built by the view model, with banner,
 * plus and welfare cards inside it. initView attaches the header from viewmodel.headView and
 * starts the first load with getAll, so the header must exist before any data arrives.
 * createObserver fills the header cards from jzzqData and fills the list from jzzqList, replacing
 * or appending rows according to viewmodel.page. Refresh calls getAll again, load more advances
 * page and calls getJZZQList, and a row tap records a click and opens PortsDetailActivity with
 * that row's id.
 */
package pelvero.app.chen.ui.fragment.homepage.value

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentValueBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.HotList
import pelvero.app.chen.ui.adapter.ValueAdapter
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.weights.itemdecoration.RecyclerViewSpacesItemBookDecoration
import me.hgj.jetpackmvvm.ext.parseState

class ValueFragment : BaseFragment<ValueViewModel, FragmentValueBinding>(),
    OnRefreshLoadMoreListener, OnItemClickListener {
    companion object {
        fun newInstance(): ValueFragment {
            val args = Bundle()
            val fragment = ValueFragment()
            fragment.arguments = args
            return fragment
        }
    }

    val viewmodel: ValueViewModel by viewModels()
    /**
     * Obtained from the host activity, so other fragments of the same activity get this same
     * instance.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Lazy, so initView and both observers work on one adapter instance.
     */
    val adapter: ValueAdapter by lazy {
        ValueAdapter(arrayListOf())
    }
    /**
     * Kept so each successful load can remove the previous decoration before adding a new one;
     * without this, every refresh would stack another decoration and the spacing would grow.
     */
    private var welfareDecoration: RecyclerViewSpacesItemBookDecoration? = null

    override fun layoutId(): Int {
        return R.layout.fragment_value
    }

    override fun initView(savedInstanceState: Bundle?) {
        try {
            mDatabind.refresh.setOnRefreshLoadMoreListener(this)
        } catch (e: Exception) {
        }
        mDatabind.refreshHeader.setTextVis(true)
        val manager = LinearLayoutManager(requireContext())
        mDatabind.rvValue.init(manager, adapter)
        // The view model keeps references to the views inside this header, and the observers later
        // update those views through it.
        adapter.addHeaderView(
            viewmodel.headView(
                requireActivity(),
                statemodel,
                mainViewModel
            )
        )
        adapter.setOnItemClickListener(this)
        viewmodel.getAll()
    }

    override fun createObserver() {
        viewmodel.jzzqData.observe(this, {

            // Both finish calls run because either a refresh or a load more may have started the
            // request; a non-zero code still stops the spinners but leaves the header unchanged.
            parseState(it, { it ->
                mDatabind.refresh.finishRefresh()
                mDatabind.refresh.finishLoadMore()
                if (it.code == 0) {
                    viewmodel.vb = it.data
                    if (it.data.banner != null && it.data.banner.size > 0) {
                        viewmodel.cardBanner.visibility = View.VISIBLE
                        viewmodel.bannerInit(it.data.banner, viewmodel.banner, this)
                    } else {
                        viewmodel.cardBanner.visibility = View.GONE
                    }

                    // These titles remain only when the matching section below does not overwrite
                    // them.
                    viewmodel.tvWelfare.setText(it.data.fls_info.more.title)
                    viewmodel.tvContent.setText(it.data.text_info.more.title)

                    // The plus card shows only when all three images are non-empty; ktdt, zcpz and
                    // lctd go to ivPlus1, ivPlus2 and ivPlus3 in that order.
                    if (it.data.cl_info.list.ktdt.img.length > 0 && it.data.cl_info.list.lctd.img.length > 0 && it.data.cl_info.list.zcpz.img.length > 0) {
                        viewmodel.cardPlus.visibility = View.VISIBLE
                        GlideUtils.loadDefaultImage(viewmodel.ivPlus1, it.data.cl_info.list.ktdt.img)
                        GlideUtils.loadDefaultImage(viewmodel.ivPlus2, it.data.cl_info.list.zcpz.img)
                        GlideUtils.loadDefaultImage(viewmodel.ivPlus3, it.data.cl_info.list.lctd.img)
                        viewmodel.tvPlus.setText(it.data.cl_info.title)
                    } else {
                        viewmodel.cardPlus.visibility = View.GONE
                    }

                    if (it.data.fls_info.list != null && it.data.fls_info.list.size > 0) {
                        viewmodel.cardWelfare.visibility = View.VISIBLE
                        var map = HashMap<String, Int>()
                        // For example, three welfare items give an 8 dp left spacing, while one or
                        // two items give 7 dp.
                        if (it.data.fls_info.list.size > 2) {
                            map["left_decoration"] = AbScreenUtils.dp2px(context, 8f)
                        } else {
                            map["left_decoration"] = AbScreenUtils.dp2px(context, 7f)
                        }
                        welfareDecoration?.let { d -> viewmodel.rvWelfare.removeItemDecoration(d) }
                        welfareDecoration = RecyclerViewSpacesItemBookDecoration(map)
                        viewmodel.rvWelfare.addItemDecoration(welfareDecoration!!)
                        // The horizontal layout manager and the adapter are attached again on
                        // every successful load.
                        viewmodel.rvWelfare.init(
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
                            viewmodel.officeAdapter
                        )
                        viewmodel.officeAdapter.setList(it.data.fls_info.list)
                        viewmodel.tvWelfare.setText(it.data.fls_info.title)
                    } else {
                        viewmodel.cardWelfare.visibility = View.GONE
                    }

                    viewmodel.tvContent.setText(it.data.text_info.title)
                }
            }, {
                mDatabind.refresh.finishRefresh()
                mDatabind.refresh.finishLoadMore()
            })
        })
        viewmodel.jzzqList.observe(this, {
            parseState(it, { list ->
                mDatabind.refresh.finishRefresh()
                mDatabind.refresh.finishLoadMore()
                if (list.code == 0) {
                    viewmodel.s_time = list.data.s_time
                    // A non-null list counts as a normal page even when it is empty, and load more
                    // stays enabled.
                    if (list.data.list != null) {


                        adapter.setLastPage(false)
                        mDatabind.refresh.setEnableLoadMore(true)
                        // Page 1 replaces the rows; later pages append. For example, after one
                        // onLoadMore the page is 2 and the new rows are added after the existing
                        // ones.
                        if (viewmodel.page == 1) {
                            adapter.setList(list.data.list)

                        } else {
                            adapter.addData(list.data.list)
                        }

                    } else {
                        // A null list marks the last page, appends the createEmpty placeholder row
                        // and turns off load more.
                        adapter.setLastPage(true)
                        adapter.addData(viewmodel.createEmpty())
                        mDatabind.refresh.setEnableLoadMore(false)
                    }

                    adapter.notifyDataSetChanged()
                }
            })
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewmodel.getAll()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request, so getJZZQList fetches the next page.
        viewmodel.page++
        viewmodel.getJZZQList()
    }

    override fun onItemClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The same position indexes adapter.data both for the click record and for the id passed
        // to the detail screen.
        statemodel.click(
            "9029_首页-价值专区-帖子",
            adapter.data[position].id
        )
        val intent = Intent()
        intent.setClass(requireContext(), PortsDetailActivity::class.java)
        intent.putExtra("id", adapter.data[position].id)
        intent.putExtra("type", 1)
        startActivity(intent)
    }

    /**
     * Left empty, so these calls show nothing; progress appears only through the refresh layout.
     */
    override fun dismissLoading() {
    }

    override fun showLoading(message: String) {
    }

}
