/*
 * Applies an icon response to the top grid. On code 0 it fills the icon adapter and sizes cardGrid
 * by the number of items; any other code hides cardGrid. Any exception is caught and printed,
 * leaving the layout in whatever state it had reached.
 */
package pelvero.app.chen.ui.fragment.book.all

import android.view.View
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.IconBean
import pelvero.app.chen.utils.AbScreenUtils

internal class BookAllFragmentIconObserver(
    private val bookFragment: BookAllFragment,
) : (BaseBean<IconBean>) -> Unit {

    override fun invoke(it: BaseBean<IconBean>) {
        try {
            if (it.code == 0) {
                bookFragment.iconAdapter.setList(it.data.list)
                // Five or fewer icons get a 78dp card and lose the hsbd decoration, while six or
                // more get an 85dp card.
                if (it.data.list.size <= 5) {
                    bookFragment.mDatabind.cardGrid.layoutParams.height =
                        AbScreenUtils.dp2px(bookFragment.requireContext(), 78f)
                    bookFragment.mDatabind.rvTop.removeItemDecoration(bookFragment.hsbd)
                } else {
                    bookFragment.mDatabind.cardGrid.layoutParams.height =
                        AbScreenUtils.dp2px(bookFragment.requireContext(), 85f)
                }
            } else {
                bookFragment.mDatabind.cardGrid.visibility = View.GONE
            }
        } catch (e: Exception) {
            println(e)
        }
    }
}
