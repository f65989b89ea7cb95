/*
 * A bottom sheet lists books with a toggle on each row, keeps the ids of the checked books in the
 * view model's selectIds, and on submit hands them to a registered listener and closes. A row
 * counts as checked only when its selected field equals "selected". After each row tap, select-all
 * action or submit, selectIds is rebuilt from the adapter's data. The "汇总" label shows the count
 * and the check icon shows whether every row is checked. The host should call setBookList before
 * the view is built, because initView reads the list.
 */
package pelvero.app.chen.ui.fragment.summary

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.toast.ToastUtils
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFullBottomSheetFragment
import pelvero.app.chen.databinding.FragmentSummaryBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.BookListNew
import pelvero.app.chen.ui.adapter.SummaryAdapter

class SummaryFragment : BaseFullBottomSheetFragment<SummaryViewModel, FragmentSummaryBinding>(),
    OnItemClickListener {
    companion object {
        fun newInstance(): SummaryFragment {
            val args = Bundle()
            val fragment = SummaryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null until setOnBookSummaryListener is called; submit then closes the sheet without
     * reporting any ids.
     */
    private var listener: onBookSummaryListener? = null

    /**
     * 设置回调
     */
    fun setOnBookSummaryListener(listener: onBookSummaryListener) {
        this.listener = listener

    }

    /**
     * Holds selectIds and isAll for this fragment instance.
     */
    val viewmodel: SummaryViewModel by viewModels()
    var list = ArrayList<BookListNew>()
    val summaryAdapter by lazy { SummaryAdapter(arrayListOf()) }
    /**
     * The list is copied, but the BookListNew objects are shared, so toggling a row also changes
     * the caller's objects.
     */
    fun setBookList(data: ArrayList<BookListNew>) {
        this.list.clear()
        for (bl in data) {
            this.list.add(bl)
        }
        summaryAdapter.setList(this.list)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.rvBook.init(LinearLayoutManager(requireContext()), summaryAdapter)
        summaryAdapter.setOnItemClickListener(this)
        // Deferred until the RecyclerView has been laid out, then counts rows already marked.
        // Example: 3 books with 2 marked shows "汇总（2）" and the unchecked icon.
        mDatabind.rvBook.post {
            viewmodel.selectIds.clear()
            list.forEach {
                if (it.selected == "selected") {
                    viewmodel.selectIds.add(it.book_id)
                }
            }

            mDatabind.tvBookSummary.text =
                if (viewmodel.selectIds.size == 0) "汇总" else "汇总（${viewmodel.selectIds.size}）"
            // An empty list gives 0 == 0, so the all-checked icon is shown.
            if (viewmodel.selectIds.size == list.size) {
                mDatabind.ivBookSelect.setImageResource(R.mipmap.icon_check_sel)
            } else {
                mDatabind.ivBookSelect.setImageResource(R.mipmap.icon_check_dis)
            }
        }

    }

    /**
     * Any value other than "selected", including null, counts as unchecked and becomes "selected"
     * on tap.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        summaryAdapter.data[position].selected =
            if (summaryAdapter.data[position].selected == "selected") "" else "selected"
        adapter.notifyDataSetChanged()
        viewmodel.selectIds.clear()
        summaryAdapter.data.forEach {
            if (it.selected == "selected") {
                viewmodel.selectIds.add(it.book_id)
            }
        }
        mDatabind.tvBookSummary.text =
            if (viewmodel.selectIds.size == 0) "汇总" else "汇总（${viewmodel.selectIds.size}）"
        // Same rule as at setup. If every row is checked, the icon shows all selected.
        if (viewmodel.selectIds.size == summaryAdapter.data.size) {
            mDatabind.ivBookSelect.setImageResource(R.mipmap.icon_check_sel)
        } else {
            mDatabind.ivBookSelect.setImageResource(R.mipmap.icon_check_dis)
        }
    }

    inner class ProxyClick {
        fun all() {
            // isAll is first brought in line with the items, then decides the direction and is
            // flipped at the end. Single-item taps do not update it; only all() and submit() do.
            viewmodel.isAll = summaryAdapter.data.all { it.selected == "selected" }
            // If every row was already checked, all rows are cleared. Otherwise all rows are
            // checked. Both branches set isShow to true.
            if (viewmodel.isAll) {
                summaryAdapter.data.forEach {
                    it.selected = ""
                    it.isShow = true
                }
            } else {
                summaryAdapter.data.forEach {
                    it.selected = "selected"
                    it.isShow = true
                }
            }
            summaryAdapter.notifyDataSetChanged()
            viewmodel.selectIds.clear()
            summaryAdapter.data.forEach {
                if (it.selected == "selected") {
                    viewmodel.selectIds.add(it.book_id)
                }
            }
            mDatabind.tvBookSummary.text =
                if (viewmodel.selectIds.size > 0) "汇总（${viewmodel.selectIds.size}）" else "汇总"
            // Tested before the flip: if not every row was checked, every row is checked now, so
            // the checked icon is shown.
            if (!viewmodel.isAll) {
                mDatabind.ivBookSelect.setImageResource(R.mipmap.icon_check_sel)
            } else {
                mDatabind.ivBookSelect.setImageResource(R.mipmap.icon_check_dis)
            }
            viewmodel.isAll = !viewmodel.isAll
        }

        fun dis() {
            dismiss()
        }


        /**
         * An empty adapter returns without a toast and leaves the sheet open.
         */
        fun submit() {
            if (summaryAdapter.data == null || summaryAdapter.data.size == 0)
                return
            viewmodel.selectIds.clear()
            viewmodel.selectIds.clear()
            summaryAdapter.data.forEach {
                if (it.selected == "selected") {
                    viewmodel.selectIds.add(it.book_id)
                }
            }
            // Brings isAll in line with the rows, so the next all() call starts from the right
            // state.
            if (viewmodel.selectIds.size == summaryAdapter.data.size) {
                viewmodel.isAll = true
                mDatabind.ivBookSelect.setImageResource(R.mipmap.icon_check_sel)
            } else {
                viewmodel.isAll = false
                mDatabind.ivBookSelect.setImageResource(R.mipmap.icon_check_dis)
            }

            // At least one book is needed; with none checked, a toast is shown and the sheet stays
            // open.
            if (viewmodel.selectIds.size == 0) {
                ToastUtils.show("最少选择一个账本")
                return
            }
            // Passes the view model's own list, not a copy.
            if (listener != null)
                listener!!.summary(viewmodel.selectIds)
            dismiss()
        }


    }

    override fun layoutId(): Int = R.layout.fragment_summary


    /**
     * The host implements this to receive the checked book ids when the user submits.
     */
    interface onBookSummaryListener {
        /**
         * 账本ID
         */
        fun summary(ids: ArrayList<String>)
    }
}
