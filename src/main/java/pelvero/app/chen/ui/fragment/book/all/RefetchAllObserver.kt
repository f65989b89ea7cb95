/*
 * When a reply has code 0, reloads all book data through viewmodel.getAll. Any other code shows
 * the reply's message as a toast.
 */
package pelvero.app.chen.ui.fragment.book.all

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean

internal class RefetchAllObserver(private val fragment: BookAllFragment) : (BaseBean<Any>) -> Unit {
    override fun invoke(it: BaseBean<Any>) {
        if (it.code == 0) {
            fragment.viewmodel.getAll(fragment);
        } else {
            ToastUtils.show(it.message);
        }
    }
}
