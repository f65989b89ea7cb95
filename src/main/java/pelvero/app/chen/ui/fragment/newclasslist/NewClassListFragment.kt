/*
 * Shows a two-column grid of class list items for the "id" and "type" arguments, fetched page by
 * page with pull-to-refresh and load-more. Each fetch goes through the view model's getMoreInfo,
 * which posts a ResultState into moreInfo. createObserver consumes that state, replacing the list
 * for page 1 and appending for later pages. The page counter lives in the view model: it is raised
 * before a load-more and rolled back on failure, so a retry asks for the same page. Tapping an
 * item opens VideoActivity.
 */
package pelvero.app.chen.ui.fragment.newclasslist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentNewClassListBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.ext.loadListData
import pelvero.app.chen.ext.loadServiceInit
import pelvero.app.chen.ext.showLoading
import pelvero.app.chen.ui.adapter.NewClassListItemAdapter
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.weights.itemdecoration.GridClassSpaceItemDecoration
import me.hgj.jetpackmvvm.ext.parseState

class NewClassListFragment : BaseFragment<NewClassListViewModel, FragmentNewClassListBinding>(),
    OnRefreshLoadMoreListener, OnItemClickListener {
    /**
     * Separate instance from viewModels(); all paging state read here lives in it.
     */
    val viewmodel: NewClassListViewModel by viewModels()
    val adapter: NewClassListItemAdapter by lazy {
        NewClassListItemAdapter(
            arrayListOf()
        )
    }

    /**
     * Left empty, so requests show no dialog from here; progress comes from the refresh layout and
     * the load service instead.
     */
    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun layoutId() = R.layout.fragment_new_class_list

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.refresh.setOnRefreshLoadMoreListener(this)
        adapter.setOnItemClickListener(this)
        mDatabind.rl.init(GridLayoutManager(requireContext(), 2), adapter)
        mDatabind.rl.addItemDecoration(GridClassSpaceItemDecoration())
        viewmodel.page = 1
        // requireArguments throws if the fragment was not built through newInstance, and the `!!`
        // throws if "type" is absent.
        viewmodel.getMoreInfo(this, viewmodel.page, requireArguments().getInt("id"),requireArguments().getString("type")!!)
        // Retry callback of the load-service view: shows its loading state and restarts from page
        // 1.
        loadsir = loadServiceInit(mDatabind.refresh) {
            loadsir.showLoading()
            viewmodel.page = 1
            viewmodel.getMoreInfo(this, viewmodel.page, requireArguments().getInt("id"),requireArguments().getString("type")!!)
        }

    }

    override fun createObserver() {
        viewmodel.moreInfo.observe(this) { resultState ->
            parseState(resultState, {

                // Both finish calls run whichever gesture started the request, since the response
                // does not say whether it came from refresh or load-more.
                mDatabind.refresh.finishRefresh()
                mDatabind.refresh.finishLoadMore()
                // Only code 0 counts as success; any other code is shown as a server message.
                if (it.code == 0) {
                    if (viewmodel.page == 1)
                        loadListData(1, it.data.list, adapter, loadsir)
                    else
                        adapter.addData(it.data.list)
                    // 30 matches psize in the view model, so a shorter page, e.g. 12 items, is
                    // taken as the last one: load-more is switched off and the end footer is added
                    // once.
                    mDatabind.refresh.setEnableLoadMore(it.data.list.size >= 30)
                    if(it.data.list.size<30){
                        if(!adapter.hasFooterLayout()){
                            adapter.addFooterView(LayoutInflater.from(requireContext()).inflate(R.layout.foot_class,null))
                        }
                    }else{
                        if(adapter.hasFooterLayout()){
                            adapter.removeAllFooterView()
                        }
                    }
                    viewmodel.isScorll = true

                } else {
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page; page never drops below 1.
                    if (viewmodel.page > 1) viewmodel.page--
                    ToastUtils.show(it.message)
                }

            }, {
                // Request failure: same cleanup and rollback as a non-zero code.
                mDatabind.refresh.finishRefresh()
                mDatabind.refresh.finishLoadMore()
                if (viewmodel.page > 1) viewmodel.page--
                ToastUtils.show(it.message)
            })

        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewmodel.page = 1
        viewmodel.getMoreInfo(this, viewmodel.page, requireArguments().getInt("id"),requireArguments().getString("type")!!)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before the request; the observer lowers it again if the page fails.
        viewmodel.page++
        viewmodel.getMoreInfo(this, viewmodel.page, requireArguments().getInt("id"),requireArguments().getString("type")!!)
    }

    companion object {
        /**
         * The only place the required "id" and "type" arguments are set.
         */
        fun newInstance(id: Int,type:String): NewClassListFragment {
            val args = Bundle()
            val fragment = NewClassListFragment()
            args.putInt("id", id)
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onItemClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent =  Intent()
        intent.setClass(this.requireContext(),VideoActivity::class.java)
        // Passes the tapped item's id and its type_params as a string under "v_id" and "type".
        intent.putExtra("v_id",this.adapter.data[position].id)
        intent.putExtra("type",this.adapter.data[position].type_params.toString())
        startActivity(intent)
    }

}
