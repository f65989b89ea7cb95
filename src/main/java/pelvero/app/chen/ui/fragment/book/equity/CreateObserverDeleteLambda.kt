/*
 * Handles a delete response: code 0 shows a success toast and reloads all data through getAll,
 * while any other code just toasts the server message without reloading.
 */
package pelvero.app.chen.ui.fragment.book.equity

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean

import kotlin.jvm.internal.Lambda

internal class CreateObserverDeleteLambda(private val fragment: BookEquityFragment) :
    Lambda<Unit>(1), Function1<BaseBean<Any>, Unit> {
    override fun invoke(p1: BaseBean<Any>) {
        if (p1.code == 0) {
            ToastUtils.show("删除成功")
            fragment.viewmodel.getAll(fragment)
        } else {
            ToastUtils.show(p1.message)
        }
    }

}
