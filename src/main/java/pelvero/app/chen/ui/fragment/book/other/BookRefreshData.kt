/*
 * Shows any non-empty response message as a long toast, ignoring the code and swallowing toast
 * exceptions.
 */
package pelvero.app.chen.ui.fragment.book.other

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean

val bookRefreshData: (BaseBean<Any>) -> Unit = {
    if (it.message.isNotEmpty()) {
        try {
            ToastUtils.showLong(it.message)
        } catch (_: Exception) {
        }
    }
}
