/*
 * Code 0 reloads all book data through viewmodel.getAll and then posts 2 to
 * statemodel.refreshBook. Any other code shows the reply's message as a toast.
 */
package pelvero.app.chen.ui.fragment.book.all

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean

internal class RefetchAndRefreshObserver(private val fragment: BookAllFragment) : (BaseBean<Any>) -> Unit {
    override fun invoke(it: BaseBean<Any>) {
        if (it.code == 0) {
            fragment.viewmodel.getAll(fragment);
            fragment.statemodel.refreshBook.postValue(2)
        } else {
            ToastUtils.show(it.message);
        }
    }
}
