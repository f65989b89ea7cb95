/*
 * Handles the VIP payment info response for RecommendFragment. On code 0 it dismisses loading and
 * shows a PopVip built from the payment data, with the fragment registered as its listener. Any
 * other code dismisses loading and toasts the server message.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.PayInfoBean
import pelvero.app.chen.pop.PopVip

class VipPayObserver(private val owner: RecommendFragment) : Function1<BaseBean<PayInfoBean>, Unit> {
    override fun invoke(it: BaseBean<PayInfoBean>) {
        if (it.code == 0) {
            owner.run {
                loading.dismiss()
                // The new popup is stored in the fragment's vipPop field and replaces any earlier
                // one held there.
                vipPop = PopVip(requireActivity(), it.data)
                vipPop.setOnPicListener(this)
                vipPop.showPopupWindow()
            }
        } else {
            owner.loading.dismiss()
            ToastUtils.show(it.message)
        }
    }
}
