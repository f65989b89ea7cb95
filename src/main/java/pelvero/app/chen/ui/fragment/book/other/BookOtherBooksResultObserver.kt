/*
 * Handles a copy-or-move result. On success it shows a toast for edit_type 1 or 2, and type 2 also
 * reloads all data via getAll.
 */
package pelvero.app.chen.ui.fragment.book.other

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BooksResultBean

class BookOtherBooksResultObserver(private val thisRun: BookOtherFragment) : (BaseBean<BooksResultBean>) -> Unit {

    override fun invoke(it: BaseBean<BooksResultBean>) {
        println("获取复制结果$it")
        if (it.code == 0 && it.data.is_ret) {
            // getValue throws if edit_type is absent from the map.
            when (thisRun.viewmodel.copyOrMoveMap.getValue("edit_type") as Int) {
                1 -> {
                    ToastUtils.show("持仓已复制")

                }

                2 -> {
                    ToastUtils.show("持仓已转移")
                    thisRun.viewmodel.getAll(thisRun)
                }
            }
        }
        // The map is cleared on every response, success or not, so the next operation starts
        // empty.
        thisRun.viewmodel.copyOrMoveMap.clear()
    }
}
