/*
 * Stores a code-0 book list in mbList. If a pending popListNewB exists, it then resumes
 * fundCopyOrMoveToBooks with it.
 */
package pelvero.app.chen.ui.fragment.book.other

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.MyBooksData

class BookOtherMyBooksListObserver(
    private val thisRun: BookOtherFragment,
    private val outer: BookOtherFragment,
) : (BaseBean<ArrayList<MyBooksData>>) -> Unit {

    override fun invoke(it: BaseBean<ArrayList<MyBooksData>>) {
        if (it.code == 0) {
            thisRun.viewmodel.mbList = it.data
            // view is force-unwrapped here, so it must be set whenever popListNewB is.
            if (thisRun.viewmodel.popListNewB != null) {
                thisRun.viewmodel.fundCopyOrMoveToBooks(
                    thisRun.requireActivity(),
                    outer,
                    thisRun.viewmodel.view!!, thisRun.viewmodel.popListNewB!!, thisRun.viewmodel.popEditType
                )
            }
        }else if (it.code == -1) {
            ToastUtils.show(it.message)
        }
    }
}
