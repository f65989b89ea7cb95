/*
 * Handles the result of a fund-related request. On code 0 it copies svBook's opened state into the
 * detail flag. It then rebuilds either the book view or the fund view, depending on the popup's
 * bookType. Any other code shows the server message as a toast.
 */
package pelvero.app.chen.ui.fragment.book.all

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean

internal class BookAllFragmentFundObserver(
    private val bookFragment: BookAllFragment,
) : (BaseBean<Any>) -> Unit {

    override fun invoke(it: BaseBean<Any>) {
        if (it.code == 0) {
            bookFragment.viewmodel.isShowGsDetail.value =
                bookFragment.mDatabind.svBook.isOpened
            if (bookFragment.popBookSelectType.bookType) {
                // Any exception from bookInit, including one from a null bookBean, is swallowed,
                // so the book view may just stay as it was.
                try {
                    bookFragment.viewmodel.bookInit(
                        bookFragment.mDatabind.rvBook,
                        bookFragment.requireActivity(),
                        bookFragment.viewmodel.bookBean!!,
                        bookFragment.bookAdapter,
                        bookFragment.fundAdapter,
                    )
                } catch (e: Exception) {
                }
            } else {
                // Unlike the book branch, a null bean or a failure here is not caught and
                // propagates to the caller.
                bookFragment.viewmodel.fundInit(
                    bookFragment.requireActivity(),
                    bookFragment.viewmodel.bean!!,
                    bookFragment.topAdapter,
                    bookFragment.fundAdapter,
                    bookFragment.mDatabind.svBook,
                )
            }
        } else {
            ToastUtils.show(it.message)
        }
    }
}
