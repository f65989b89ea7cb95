/*
 * Applies a collect-status response to the video screen. On success it writes the returned status
 * into the first adapter item holding a VideoDetailBean and refreshes the list. When the order
 * button is visible, it also updates the view model flag and the button label; any other code
 * shows the server message.
 */
package pelvero.app.chen.ui.page.video

import android.view.View

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.VideoDetailBean

import kotlin.jvm.internal.Lambda

class CollectStatusHandler(private val activity: VideoActivity) : Lambda<Unit>(1), Function1<BaseBean<HotStatesBean>, Unit> {
    override fun invoke(t: BaseBean<HotStatesBean>) {
        if (t.code == 0) {
            for (b in activity.adapter.data) {
                if (b.bean is VideoDetailBean) {
                    (b.bean as VideoDetailBean).is_collect = t.data.status
                    activity.adapter.notifyDataSetChanged()
                    break
                }
            }
            // Status 0 sets isCollect to true and shows the first label, and any other status
            // shows the second label; a hidden button leaves both untouched.
            if (activity.mDatabind.btnGroupOrder.visibility == View.VISIBLE) {
                activity.viewmodel.isCollect.value = t.data.status == 0
                activity.mDatabind.btnGroupOrder.text = if (t.data.status == 0) "预约" else "已预约"
            }
        } else {
            ToastUtils.show(t.message)
        }
    }
}
