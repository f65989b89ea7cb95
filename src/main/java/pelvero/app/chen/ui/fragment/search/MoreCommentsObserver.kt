/*
 * Handles the reply that precedes the more-comments page. On code 0 it dismisses loading and opens
 * a web page whose address is built from the returned app_id and order_id, a fixed code string and
 * the activity. Otherwise it dismisses loading and toasts the server message.
 */
package pelvero.app.chen.ui.fragment.search

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.utils.ActivityCollector

internal class MoreCommentsObserver(private val searchFragment: SearchFragment) :
    (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            // On failure the loading dialog is dismissed too, and the message is toasted.
            searchFragment.loading.dismiss()
            // The URL needs both returned ids. The context and activity come from the fragment, so
            // it must still be attached.
            ActivityCollector.toWebActivity(
                searchFragment.requireContext(),
                WebUrlConfig.moreComments(
                    it.data.app_id,
                    it.data.order_id,
                    "700007016",
                    searchFragment.requireActivity()
                )
            )
        } else {
            searchFragment.loading.dismiss()
            ToastUtils.show(it.message)
        }
    }
}
