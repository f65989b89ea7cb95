/*
 * Handles the reply that opens the more-comments web page. On code 0 it builds a WebviewActivity
 * intent whose url extra comes from WebUrlConfig.moreComments with the reply's app_id and
 * order_id, then starts it; otherwise it toasts the message.
 */
package pelvero.app.chen.ui.fragment.homepage.follow

import android.content.Intent
import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.page.web.WebviewActivity

// 请求成功后打开更多评论页面
internal class OpenWebResultHandler(private val fragment: FollowFragment) :
    (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            // The loading dialog is dismissed on success and on an error code, where a toast
            // shows the message.
            fragment.loading.dismiss()
            val intent = Intent(fragment.requireContext(), WebviewActivity::class.java)
            // requireContext and requireActivity throw if the fragment has been detached by the
            // time the reply arrives.
            intent.putExtra("url", WebUrlConfig.moreComments(it.data.app_id,it.data.order_id,"100000000",fragment.requireActivity()))
            fragment.startActivity(intent)
        } else {
            fragment.loading.dismiss()
            ToastUtils.show(it.message)
        }
    }
}
