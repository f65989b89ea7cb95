/*
 * Handles the server reply to a phone rebinding request. On code 0 it shows a success toast,
 * closes both phone-binding popups and asks the search view model to reload info; otherwise it
 * toasts the server message.
 */
package pelvero.app.chen.ui.fragment.search

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ChangeWxBean

internal class ChangePhoneObserver(private val searchFragment: SearchFragment) :
    (BaseBean<ChangeWxBean>) -> Unit {
    override fun invoke(it: BaseBean<ChangeWxBean>) {
        if (it.code == 0) {
            ToastUtils.show("手机号换绑成功")
            // Both dismissals sit in one try. A null popup or a failing dismiss is swallowed, so
            // the info reload below still runs. If the first popup throws, the second is not
            // dismissed.
            try {
                searchFragment.phonebindfirstpop!!.dismiss()
                searchFragment.phonebindSecondpop!!.dismiss()
            } catch (e: Exception) {
            }
            searchFragment.searchViewModel.getInfo(searchFragment)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
