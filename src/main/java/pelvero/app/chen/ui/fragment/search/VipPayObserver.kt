/*
 * Handles the VIP payment-info reply. On code 0 it builds a new VIP popup from the returned data,
 * registers the fragment as its pic listener and shows it. Otherwise it toasts the server message.
 */
package pelvero.app.chen.ui.fragment.search

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.PayInfoBean
import pelvero.app.chen.pop.PopVip

internal class VipPayObserver(private val searchFragment: SearchFragment) :
    (BaseBean<PayInfoBean>) -> Unit {
    override fun invoke(it: BaseBean<PayInfoBean>) {
        if (it.code == 0) {
            // Loading is dismissed here on any code.
            searchFragment.loading.dismiss()
            // Each success replaces the fragment's vipPop with a fresh popup. The listener is set
            // before showPopupWindow, so the popup is never shown without it.
            searchFragment.vipPop = PopVip(
                searchFragment.requireActivity(),
                it.data
            )
            searchFragment.vipPop.setOnPicListener(searchFragment)
            searchFragment.vipPop.showPopupWindow()
        } else {
            searchFragment.loading.dismiss()
            ToastUtils.show(it.message)
        }
    }
}
