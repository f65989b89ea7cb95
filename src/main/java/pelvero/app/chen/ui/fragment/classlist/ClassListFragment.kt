/*
 * Shows a paged list of videos for the category given by the "id" and "type" arguments, fetched
 * through ClassListViewModel and drawn by ClassListAdapter. Requests start from the first load,
 * the status-page retry, pull-to-refresh, load-more and a scroll listener; each sets
 * viewmodel.page before calling getMoreInfo, and the moreInfo observer uses that page to choose
 * between replacing and appending rows. Tapping a row opens VideoActivity, except for type "1"
 * with id 33, where getThemeHome runs first and the tapped row waits in viewmodel.index until the
 * themeHome observer handles it.
 */
package pelvero.app.chen.ui.fragment.classlist

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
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
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.ClassListAdapter
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.weights.dialog.RoundCornerDialog
import pelvero.app.chen.weights.itemdecoration.RecyclerViewSpacesItemDecoration
import me.hgj.jetpackmvvm.ext.parseState

class ClassListFragment : BaseFragment<ClassListViewModel, FragmentZbOrClassListBinding>(),
    OnRefreshLoadMoreListener, OnItemClickListener {

    /**
     * Holds the shared paging state (page, isScorll, index) that the listeners and both observers
     * read and write.
     */
    val viewmodel: ClassListViewModel by viewModels()

    val adapter by lazy {
        ClassListAdapter(arrayListOf())
    }
    lateinit var lp: LinearLayoutManager

    companion object {
        /**
         * Every request reads these arguments back with requireArguments and "type" with !!, so
         * the fragment needs both of them before initView runs.
         */
        fun newInstance(id: Int, type: String): ClassListFragment {
            val args = Bundle()
            val fragment = ClassListFragment()
            args.putInt("id", id)
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId() = R.layout.fragment_zb_or_class_list

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.refresh.setOnRefreshLoadMoreListener(this)

        // Kept as a field because the scroll listener calls findFirstVisibleItemPosition on it.
        lp = LinearLayoutManager(requireActivity())

        mDatabind.rvVideo.init(lp, adapter)

        val map = hashMapOf<String, Int>()
        // Passes 15 dp, converted to pixels, under the top_decoration key to the spacing
        // decoration.
        map["top_decoration"] = AbScreenUtils.dp2px(requireContext(), 15f)
        mDatabind.rvVideo.addItemDecoration(RecyclerViewSpacesItemDecoration(map))

        //获取全部数据
        viewmodel.page = 1
        viewmodel.getMoreInfo(this, viewmodel.page, requireArguments().getInt("id"),requireArguments().getString("type")!!)

        //状态页配置
        loadsir = loadServiceInit(mDatabind.refresh) {
            // Retry resets to page 1 so the observer passes the result to loadListData instead of
            // appending it.
            loadsir.showLoading()
            viewmodel.page = 1
            //获取全部数据
            viewmodel.getMoreInfo(this, viewmodel.page, requireArguments().getInt("id"),requireArguments().getString("type")!!)
        }
        adapter.setOnItemClickListener(this)

        mDatabind.rvVideo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires once the first visible row is within five of the end while scrolling
                // down. isScorll blocks further requests until a page with rows or a failed request
                // sets it back to true, so after a non-zero code or an empty page scroll paging
                // stays off until a later success.
                if (adapter.data.size >= 5 && lp.findFirstVisibleItemPosition() >= adapter.data.size - 5 && dy > 0 && viewmodel.isScorll) {
                    // For example, with 20 rows this runs once the first visible row reaches
                    // position 15 while dy is positive.
                    viewmodel.page = viewmodel.page + 1
                    viewmodel.getMoreInfo(this@ClassListFragment, viewmodel.page, requireArguments().getInt("id"),requireArguments().getString("type")!!)
                    viewmodel.isScorll = false
                }
            }
        })
    }


    override fun createObserver() {
        viewmodel.moreInfo.observe(this) { resultState ->
            parseState(resultState, {
                // Both indicators are closed on every success, whichever gesture started the
                // request.
                mDatabind.refresh.finishRefresh()
                mDatabind.refresh.finishLoadMore()
                if (it.code == 0) {
                    if (viewmodel.page == 1) {
                        // Page 1 hands the list to loadListData together with loadsir; later pages
                        // only append rows.
                        loadListData(1, it.data.list, adapter, loadsir)
                    } else {
                        adapter.addData(it.data.list)
                    }
                    // An empty page turns scroll paging off.
                    viewmodel.isScorll = it.data.list.isNotEmpty()
                } else {
                    // A non-zero code only shows the message; page is not rolled back here, unlike
                    // in the failure branch.
                    ToastUtils.show(it.message)
                }
            }, {
                mDatabind.refresh.finishRefresh()
                mDatabind.refresh.finishLoadMore()
                // Rolls back the failed page so the next request asks for it again, such as
                // failing page 3, going back to 2, then requesting 3 again; page 1 is never
                // lowered.
                if (viewmodel.page > 1) {
                    viewmodel.page = viewmodel.page - 1
                }
                viewmodel.isScorll = true
            })
        }
        viewmodel.themeHome.observe(this) { resultState ->
            parseState(resultState,{
                if (it.code==0){
                    // joined 0 shows the join dialog; any other value opens the video for the row
                    // stored in index.
                    if (it.data.joined==0){
                        val builder = RoundCornerDialog.Builder(requireActivity())
                        builder.setMessage(Html.fromHtml("加入“莫听Club”会员后即可解锁查看全部内容"))
                        builder.setNegativeButton("取消"
                        ) { builder.dismiss() }
                        builder.setPositiveButton("去加入"
                        ) {
                            builder.dismiss()
                            ActivityCollector.toWebActivity(requireContext(),WebUrlConfig.festivalUrl("/pagesB/circle_project/tj_circle_share?id=7296","100000000", requireContext()))
                        }
                        builder.createTwoButtonDialog()
                        builder.show(requireActivity())
                    }else{
                        // -1 means no tapped row is waiting.
                        if (viewmodel.index!=-1){
                            val intent = Intent()
                            intent.setClass(requireContext(), VideoActivity::class.java)
                            intent.putExtra("v_id", adapter.data[viewmodel.index].id)
                            intent.putExtra("type", adapter.data[viewmodel.index].type_params.toString())
                            startActivity(intent)
                        }
                    }
                }
            })
        }
    }

    /**
     * A refresh always starts from page 1, so the observer replaces the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewmodel.page = 1
        viewmodel.getMoreInfo(this, viewmodel.page, requireArguments().getInt("id"),requireArguments().getString("type")!!)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Shares the page counter with the scroll listener, so both paths advance the same
        // sequence.
        viewmodel.page = viewmodel.page + 1
        viewmodel.getMoreInfo(this, viewmodel.page, requireArguments().getInt("id"),requireArguments().getString("type")!!)
    }


    override fun onItemClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
       try {
           // Only type "1" together with id 33 goes through the membership check; every other
           // category opens the video at once.
           if (requireArguments().getString("type")=="1"&&requireArguments().getInt("id")==33){
               viewmodel.index=position
               // Stores the position and fetches theme 7296; the themeHome observer then decides
               // what to show.
               viewmodel.getThemeHome(this,7296)
           }else{
               val intent = Intent()
               intent.setClass(requireContext(), VideoActivity::class.java)
               intent.putExtra("v_id", adapter.data[position].id)
               intent.putExtra("type", adapter.data[position].type_params.toString())
               startActivity(intent)
           }
       }catch (e:Exception){

       }
    }

    /**
     * Left empty, so base-class calls to show or dismiss loading have no effect in this fragment.
     */
    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }
}
