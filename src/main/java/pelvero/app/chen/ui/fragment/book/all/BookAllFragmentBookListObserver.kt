/*
 * Applies a book-list response to the fragment. On code 0 it updates the count label, the
 * selection popup and the detail flag. It then either loads the returned books into the view model
 * and adapters, or shows the empty layout. Responses with any other code are ignored. It reads and
 * writes the given fragment's binding, popup, adapters and view models directly, so all of them
 * must be set up before this observer runs.
 */
package pelvero.app.chen.ui.fragment.book.all

import android.view.View
import com.google.gson.Gson
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookNewListBean
import pelvero.app.chen.utils.SharedPreferencesUtils

internal class BookAllFragmentBookListObserver(
    private val bookFragment: BookAllFragment,
) : (BaseBean<BookNewListBean>) -> Unit {

    override fun invoke(it: BaseBean<BookNewListBean>) {
        if (it.code == 0) {
            bookFragment.mDatabind.tvDetail.visibility = View.INVISIBLE
            // The count comes from selected_book_ids rather than book_list; for example, three
            // selected ids give "3个账本".
            bookFragment.viewmodel.bookCount.value = "" + it.data?.selected_book_ids?.size + "个账本"
            bookFragment.popBookSelectType.setSelectNum(it.data?.selected_book_ids?.size ?: 0)
            bookFragment.popBookSelectType.setVisBook(it.data?.extra_data?.show_hz == 1)
            // The detail flag is true only while svBook is visible and gs_status equals "1". A
            // hidden svBook forces it to false.
            bookFragment.viewmodel.isShowGsDetail.value =
                if (bookFragment.mDatabind.svBook.visibility == View.VISIBLE) {
                    it.data?.gs_status == "1"
                } else {
                    false
                }
            // This branch runs only when book_list is non-null and non-empty. rvBook is set GONE
            // in both branches here.
            if (it.data?.book_list != null && (it.data?.book_list?.size ?: 0) > 0) {
                bookFragment.mDatabind.llEmtry.visibility = View.GONE
                bookFragment.mDatabind.rvBook.visibility = View.GONE
                bookFragment.viewmodel.bookBean = it.data
                // copy_book_list is saved under "copy_list" wrapped as {"list": ...}. A null list
                // serializes as the text null.
                SharedPreferencesUtils.setParam(
                    bookFragment.requireContext(),
                    "copy_list",
                    "{\"list\":" + Gson().toJson(it.data?.copy_book_list) + "}",
                )
                // Records each book's server-side selected state in bookDefault. isAll is set when
                // the book_id is among the selected ids, which are converted to strings first, so
                // id 7 matches book_id "7". isShow is reset for every book.
                bookFragment.viewmodel.bookBean?.book_list?.forEach { bln ->
                    bookFragment.viewmodel.bookDefault[bln.book_id] = bln.selected
                    if (it.data?.selected_book_ids?.map { id -> id.toString() }?.contains(bln.book_id) == true) {
                        bln.isAll = true
                    } else {
                        bln.isAll = false
                    }
                    bln.isShow = false
                }
                // bookBean was just assigned from it.data, which is non-null because book_list was
                // found above, so the !! cannot fail here.
                bookFragment.viewmodel.bookInit(
                    bookFragment.mDatabind.rvBook,
                    bookFragment.requireActivity(),
                    bookFragment.viewmodel.bookBean!!,
                    bookFragment.bookAdapter,
                    bookFragment.fundAdapter,
                )
                bookFragment.statemodel.page(
                    "10020000013_账本-账本首页面-有基金",
                    bookFragment.bookvm.bookStatusInt,
                )
                bookFragment.bookAdapter.notifyDataSetChanged()
            } else {
                bookFragment.mDatabind.llEmtry.visibility = View.VISIBLE
                bookFragment.mDatabind.rvBook.visibility = View.GONE
            }

        }
    }
}
