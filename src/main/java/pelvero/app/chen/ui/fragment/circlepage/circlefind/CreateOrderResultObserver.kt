/*
 * Handles the result of an order-creation request and always closes the fragment's loading dialog.
 * On code 0 it opens WebviewActivity with a "url" extra. WebUrlConfig.moreComments builds that URL
 * from the returned app_id and order_id, the fixed id string and the activity. Otherwise it toasts
 * the message.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlefind

import android.content.Intent

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.page.web.WebviewActivity

class CreateOrderResultObserver(val fragment: CircleFindFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            // On failure the loading dialog is closed too and the message is shown.
            fragment.loading.dismiss()
            // requireContext and requireActivity throw if the fragment is no longer attached when
            // the result arrives.
            val intent = Intent(
                fragment.requireContext(),
                WebviewActivity::class.java
            )

            intent.putExtra(
                "url", WebUrlConfig.moreComments(
                    it.data.app_id,
                    it.data.order_id,
                    "1008000000",
                    fragment.requireActivity()
                )
            )


            // The web page is started from the fragment, so it opens on top of the current
            // activity.
            fragment.startActivity(intent)
        } else {
            fragment.loading.dismiss()
            ToastUtils.show(it.message)
        }
    }
}
