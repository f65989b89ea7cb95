package pelvero.app.chen.ui.page.portdetaillist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pelvero.app.chen.ui.adapter.PortDetailListAdapter

class LoadMoreScrollListener(private val lp: LinearLayoutManager,
                        private val adapter: PortDetailListAdapter,
                        private val viewModel: PortDetailListViewModel,
                        private val activity: PortDetailListActivity) :
    RecyclerView.OnScrollListener() {
    /**
     * Runs on every scroll-state change, not only idle. It loads when can is set and the first visible
     * position equals size - 3, e.g. position 17 of 20 items.
     */
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        // 第一个可见项滑到倒数第三项时加载下一页
        if (viewModel.can && lp.findFirstVisibleItemPosition() ==
            adapter.data.size-3) {
            // The pre-increment leaves page advanced. Either !! throws if that extra is missing.
            viewModel.getLb(activity.intent.getStringExtra("text_id")!!,activity.intent.getStringExtra("parent_id")!!,++viewModel.page)
            viewModel.can = false
        }
    }
}
