/*
 * Shows one list of ZbList rows for the type string passed to newInstance, and pages through it
 * with pull-to-refresh, load-more and a scroll prefetch. Each path sets viewmodel.page and calls
 * getZbList. The zblist observer then replaces the list on page 1, appends rows on later pages,
 * and rolls page back on failure. The viewmodel's page, isScorll and position fields are the state
 * shared between the callbacks and the observers. Tapping a row opens VideoActivity, and tapping
 * tv_like calls hotcollectVideo, whose result updates is_follow on the remembered row.
 */
package pelvero.app.chen.ui.fragment.zblist

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentZbOrClassListBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.ext.loadListData
import pelvero.app.chen.ext.loadServiceInit
import pelvero.app.chen.ext.showLoading
import pelvero.app.chen.model.ZbList
import pelvero.app.chen.ui.adapter.ZbListAdapter
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.weights.itemdecoration.RecyclerViewSpacesItemDecoration
import me.hgj.jetpackmvvm.ext.parseState

class ZbListFragment :
    BaseFragment<ZbListViewModel, FragmentZbOrClassListBinding>(), OnRefreshLoadMoreListener,
    OnItemClickListener, OnItemChildClickListener {

    val viewmodel: ZbListViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_zb_or_class_list

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }
    companion object {
        /**
         * The type argument is read with !! in initView and in every paging callback, so a
         * fragment built without this factory throws when it loads.
         */
        fun newInstance(type: String): ZbListFragment {
            val args = Bundle()
            val fragment = ZbListFragment()
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }
    val adapter: ZbListAdapter by lazy { ZbListAdapter(arrayListOf()) }

    /**
     * Assigned in initView before the scroll listener that reads it is added.
     */
    lateinit var lp: LinearLayoutManager
    override fun initView(savedInstanceState: Bundle?) {

        //初始化 recyclerView
        mDatabind.refresh.setOnRefreshLoadMoreListener(this)

        lp =
            LinearLayoutManager(requireActivity())
        mDatabind.rvVideo.init(lp, adapter)
        mDatabind.rvVideo.addItemDecoration(
            RecyclerViewSpacesItemDecoration(
                hashMapOf(
                    Pair(
                        "top_decoration",
                        AbScreenUtils.dp2px(requireContext(), 15F)
                    )
                )
            )
        )
        // Reset to 1 so the observer treats the first response as a full replacement.
        viewmodel.page = 1
        viewmodel.getZbList(this, viewmodel.page, requireArguments().getString("type")!!)
        // A retry from the load-state view starts again from page 1.
        loadsir = loadServiceInit( mDatabind.refresh){
            loadsir.showLoading()
            viewmodel.page = 1
            viewmodel.getZbList(this, viewmodel.page,  requireArguments().getString("type")!!)
        }
        adapter.setOnItemClickListener(this)
        adapter.setOnItemChildClickListener(this)

        mDatabind.rvVideo.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //判断是否还有数据，进行预加载
                val lastVisibleItem: Int = lp.findFirstVisibleItemPosition()
                // Prefetch when at least 20 rows are loaded, the list is scrolling down, and the
                // first visible row is within 20 of the end. With 40 rows, a first visible
                // position of 20 triggers, since 20 >= 40 - 20.
                if (adapter.data.size >= 20 && lastVisibleItem >= adapter.data.size - 20 && dy > 0) {
                    // 开始加载更多
                    if(viewmodel.isScorll){
                        viewmodel.page +=1
                        viewmodel.getZbList(this@ZbListFragment, viewmodel.page, requireArguments().getString("type")!!)
                        // Closing the gate stops later onScrolled events from requesting more
                        // pages until the observer applies a non-empty page.
                        viewmodel.isScorll = false
                    }
                }

            }
        })
    }




    override fun createObserver() {
        viewmodel.zblist.observe(this) { it ->
            parseState(it, {
                // Both are finished because the response may answer either a refresh or a
                // load-more.
                mDatabind.refresh.finishRefresh()
                mDatabind.refresh.finishLoadMore()
                if (it.code == 0) {
                    if (viewmodel.page == 1) {
                        loadListData(1, it.data.list, adapter, loadsir)
                    } else {
                        adapter.addData(it.data.list)
                    }
                    // Reopens the scroll prefetch gate only after a page with rows is applied.
                    viewmodel.isScorll = it.data.list.isNotEmpty()
                } else {
                    // Undo the increment so the next load-more asks for the same page again. For
                    // example, a failed page 3 leaves page at 2, and page 1 is never lowered.
                    if (viewmodel.page > 1) viewmodel.page -= 1
                    ToastUtils.show(it.message)
                }
            }, {
                mDatabind.refresh.finishRefresh()
                mDatabind.refresh.finishLoadMore()
                // Same rollback on the error path of parseState.
                if (viewmodel.page > 1) viewmodel.page -= 1
                ToastUtils.show(it.message)
            })
        }

        viewmodel.collectVideo.observe(this){it->
            parseState(it, {
               if(it.code==0){
                   // The row index comes from viewmodel.position, stored when tv_like was tapped.
                   adapter.data[viewmodel.position].is_follow = it.data.status
                   adapter.notifyDataSetChanged()
                }else{
                   ToastUtils.show(it.message)
               }
            })

        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewmodel.page = 1
        viewmodel.getZbList(this, viewmodel.page, requireArguments().getString("type")!!)

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The observer lowers page again if this request fails.
        viewmodel.page += 1
        viewmodel.getZbList(this, viewmodel.page, requireArguments().getString("type")!!)

    }

    override fun onItemClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent()
        intent.setClass(requireContext(), VideoActivity::class.java)
        intent.putExtra("v_id", (this.adapter.data[position] as ZbList).id)
        // type_params is passed as a string through toString.
        intent.putExtra("type", (this.adapter.data[position] as ZbList).type_params.toString())
        startActivity(intent)
    }

    override fun onItemChildClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
         when(view.id){
             R.id.tv_like->{
                 // Stored before the request so the collectVideo observer knows which row to
                 // update.
                 viewmodel.position = position
                 viewmodel.hotcollectVideo(this, (this.adapter.data[position]as ZbList).id)
             }
         }
    }


}
