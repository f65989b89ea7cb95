/*
 * Opens the more-comments web page once the request succeeds. It builds a URL from the response's
 * app_id and order_id, a fixed root string and the activity, then starts WebviewActivity with that
 * URL.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlemy

import android.content.Intent

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.page.web.WebviewActivity

class MoreCommentsWebObserver(private val fragment: CircleMyFragment) : (BaseBean<HotStatesBean>) -> Unit {
	override fun invoke(it: BaseBean<HotStatesBean>) {
		if (it.code == 0) {
			// Loading is dismissed on success and on failure, which also shows the message.
			fragment.loading.dismiss()
			val intent = Intent(fragment.requireContext(), WebviewActivity::class.java)
			val appId = it.data.app_id
			val orderId = it.data.order_id
			// This is the same literal that CircleMyAdapterFactory passes to CirclePostsAdapter.
			val rootView = "1008000000"
			// WebviewActivity receives the URL under the extra key "url".
			intent.putExtra("url", WebUrlConfig.moreComments(appId, orderId, rootView, fragment.requireActivity()))
			fragment.startActivity(intent)
		} else {
			fragment.loading.dismiss()
			ToastUtils.show(it.message)
		}
	}
}
