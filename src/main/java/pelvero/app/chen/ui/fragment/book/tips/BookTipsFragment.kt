/*
 * Shows a full-height bottom sheet of membership benefit tips, built from an iconTips passed in
 * the fragment arguments. newInstance stores that object under "b". initView reads it back into
 * the view model, binds the view model and click handler to the layout, then fills the title,
 * button text and list. ProxyClick's dis only dismisses the sheet, while go dismisses it and opens
 * a web page built from open_member_url.
 */
package pelvero.app.chen.ui.fragment.book.tips

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFullBottomSheetFragment
import pelvero.app.chen.databinding.FragmentBookTipsBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.iconTips
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.BookTipsAdapter
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.weights.itemdecoration.RecyclerViewSpacesItemDecoration

class BookTipsFragment :
    BaseFullBottomSheetFragment<BookTipsViewModel, FragmentBookTipsBinding>() {

    companion object {
        /**
         * Create the fragment through this method, because initView casts the "b" argument to
         * iconTips and requireArguments throws when no arguments were set.
         */
        fun newInstance(d: iconTips): BookTipsFragment {
            val bundle = Bundle()
            val fragment = BookTipsFragment()
            bundle.putSerializable("b", d)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun layoutId(): Int = R.layout.fragment_book_tips
    val viewModel: BookTipsViewModel by viewModels()
    val adapter: BookTipsAdapter by lazy { BookTipsAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
       // Must run before the lines below, since title, btn and the list all read the lateinit
       // data, which throws if it is read before being set.
       viewModel.data = requireArguments().getSerializable("b") as iconTips
        mDatabind.setData(viewModel)
        mDatabind.click = ProxyClick()
        mDatabind.rv.init(LinearLayoutManager(requireContext()), adapter)
        // Passes 27dp, converted to pixels for the current screen, as the "top_decoration"
        // spacing.
        mDatabind.rv.addItemDecoration(RecyclerViewSpacesItemDecoration(hashMapOf("top_decoration" to AbScreenUtils.dp2px(requireContext(),27f))))
        viewModel.title.value = viewModel.data.member_equity.title
        viewModel.btn.value = viewModel.data.open_member_text
        adapter.setList(viewModel.data.member_equity.content)
    }

    inner class ProxyClick {
        fun dis() {
            dismiss()
        }

        fun go() {
            // Closes the sheet first, then starts the web activity.
            dismiss()
            ActivityCollector.toWebActivity(
                requireContext(), WebUrlConfig.festivalUrl(
                    viewModel.data.open_member_url, "10020000013", requireContext()
                )
            )
        }


    }
}
