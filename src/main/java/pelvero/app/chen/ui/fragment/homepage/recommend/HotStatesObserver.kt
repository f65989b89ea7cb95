/*
 * Handles the hot-states response for RecommendFragment by driving the fragment's loading dialog,
 * context and activity. It calls requireContext and requireActivity, which throw when the fragment
 * is detached, so it must only run while the fragment is attached. On success the web page URL
 * comes from WebUrlConfig.moreComments, fed with the response's app and order ids.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import android.content.Intent
import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.page.web.WebviewActivity

class HotStatesObserver(private val owner: RecommendFragment) : Function1<BaseBean<HotStatesBean>, Unit> {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        // On code 0 opens the web page; on any other code closes loading and shows the server
        // message as a toast.
        if (it.code == 0) {
            // run makes the fragment the receiver, so loading, requireContext and startActivity
            // here all act on the fragment.
            owner.run {
                loading.dismiss()
                val intent = Intent(requireContext(), WebviewActivity::class.java)
                val id = it.data.app_id
                val orderId = it.data.order_id
                val info = "100000000"
                intent.putExtra("url", WebUrlConfig.moreComments(id, orderId, info, requireActivity()))
                startActivity(intent)
            }
        } else {
            owner.loading.dismiss()
            ToastUtils.show(it.message)
        }
    }
}
