/*
 * Shows topics page by page in a full bottom sheet and, when one is tapped, passes it to the
 * hosting activity's view model as a Label, then closes. Pull-to-refresh and load-more call
 * portvm.getTopic with the page number. Results come back through portvm.topicResult, which
 * createObserver watches. Page 1 replaces viewmodel.list and later pages append to it, and the
 * adapter is always given the whole list. initView must run before any item click, because
 * onItemClick posts through vm.
 */
package pelvero.app.chen.ui.fragment.selecttopic

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.util.Objects

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFullBottomSheetFragment
import pelvero.app.chen.base.BasePortFragmentViewModel
import pelvero.app.chen.databinding.FragmentSelectTopicBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.ext.parseState
import pelvero.app.chen.ui.adapter.SelectTopicAdapter
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.viewmodel.PortViewModel
import pelvero.app.chen.weights.mention.Label

import me.hgj.jetpackmvvm.base.BaseApp

class SelectTopicFragment :
    BaseFullBottomSheetFragment<SelectTopicViewModel, FragmentSelectTopicBinding>(),
    OnRefreshLoadMoreListener,
    OnItemClickListener {

    /**
     * Set in initView from the host activity. onItemClick posts the chosen topic here.
     */
    lateinit var vm: BasePortFragmentViewModel
    val viewmodel: SelectTopicViewModel by viewModels()

    // Application-scoped view model shared through BaseApp
    val portvm: PortViewModel by lazy {
        // as? gives null when the application is not a BaseApp. requireNonNull then throws with
        // the message, so the !! never meets a null.
        val app = requireActivity().application as? BaseApp
        Objects.requireNonNull(
            app,
            "\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5"
        )!!.getAppViewModelProvider().get(PortViewModel::class.java)
    }
    val adapter: SelectTopicAdapter by lazy { SelectTopicAdapter(arrayListOf()) }

    companion object {
        fun newInstance(): SelectTopicFragment {
            val args = Bundle()
            val fragment = SelectTopicFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_select_topic
    }

    override fun initView(savedInstanceState: Bundle?) {
        (requireActivity() as AddPortsNewActivity).let {
            // Throws ClassCastException if the sheet is hosted by any other activity.
            vm = (it.viewmodel as BasePortFragmentViewModel)
        }
        mDatabind.click = ProxyClick()
        mDatabind.refresh.setOnRefreshLoadMoreListener(this)
        mDatabind.rvTopic.init(
            LinearLayoutManager(requireContext()),
            adapter
        )
        adapter.setOnItemClickListener(this)
    }

    override fun createObserver() {
        portvm.topicResult.observe(this) {
            parseState(it, {
                // Both indicators stop before the code check, so a response with a non-zero code
                // still ends the spinner.
                mDatabind.refresh.finishRefresh()
                mDatabind.refresh.finishLoadMore()
                if (it.code == 0) {
                    // With pages 1 to 3 loaded, a refresh resets page to 1, so the list is cleared
                    // and only the new first page is shown.
                    if (viewmodel.page == 1) {
                        viewmodel.list.clear()
                    }
                    viewmodel.list.addAll(it.data.list)
                    adapter.setList(viewmodel.list)
                }
            })
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewmodel.page = 1
        portvm.getTopic(viewmodel.page)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is incremented before the request, so from page 1 this asks for page 2.
        portvm.getTopic(++viewmodel.page)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes viewmodel.list, which is the list last handed to the adapter. The id
        // becomes a String and "6" is passed as given.
        val label = Label(
            viewmodel.list[position].name,
            viewmodel.list[position].id.toString(),
            "6"
        )
        vm.selectTopic.postValue(label)
        dismiss()
    }

    inner class ProxyClick {
        /**
         * Bound through data binding on mDatabind.click and closes the sheet without selecting
         * anything.
         */
        fun dis() {
            dismiss()
        }
    }
}
