/*
 * Shows the tips banner when the time response succeeds with is_alert set. In that case it stores
 * the content in the view model and swaps the gs icon. A failed code or any exception hides the
 * tips. A success without is_alert leaves the current state untouched.
 */
package pelvero.app.chen.ui.fragment.book.all

import pelvero.app.chen.R
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookTimeBean

internal class BookAllFragmentTimeObserver(
    private val bookFragment: BookAllFragment,
) : (BaseBean<BookTimeBean>) -> Unit {

    override fun invoke(it: BaseBean<BookTimeBean>) {
        try {
            if (it.code == 0) {
                if (it.data.is_alert) {
                    bookFragment.viewmodel.tips = it.data.content
                    bookFragment.viewmodel.gsDetail.value = it.data.content.text
                    bookFragment.viewmodel.isShowTips.value = true
                    bookFragment.mDatabind.ivBookGs.setImageResource(R.mipmap.icon_book_go_ec)
                }
            } else {
                bookFragment.viewmodel.isShowTips.value = false
            }
        } catch (e: Exception) {
            bookFragment.viewmodel.isShowTips.value = false
        }
    }
}
