/*
 * After a delete request, code 0 shows a success toast and reloads via getAll; any other code
 * toasts the returned message.
 */
package pelvero.app.chen.ui.fragment.book.other

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean

class BookOtherDeleteObserver(private val thisRun: BookOtherFragment) : (BaseBean<Any>) -> Unit {

    override fun invoke(it: BaseBean<Any>) {
        if (it.code == 0) {
            ToastUtils.show("删除成功")
            thisRun.viewmodel.getAll(thisRun)
        }else{
            ToastUtils.show(it.message)
        }
    }
}
