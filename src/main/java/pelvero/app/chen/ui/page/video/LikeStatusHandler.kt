/*
 * Writes the returned like status into the first adapter item holding a VideoDetailBean and
 * refreshes the list; a nonzero code shows the server message instead.
 */
package pelvero.app.chen.ui.page.video

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.VideoDetailBean

import kotlin.jvm.internal.Lambda

class LikeStatusHandler(private val activity: VideoActivity) : Lambda<Unit>(1), Function1<BaseBean<HotStatesBean>, Unit> {
    override fun invoke(t: BaseBean<HotStatesBean>) {
        if (t.code == 0) {
            for (b in activity.adapter.data) {
                if (b.bean is VideoDetailBean) {
                    (b.bean as VideoDetailBean).is_like = t.data.status
                    activity.adapter.notifyDataSetChanged()
                    // Returning stops after the first detail bean, so only one item and one
                    // refresh are affected; with no such item, nothing is refreshed.
                    return
                }
            }
        } else {
            ToastUtils.show(t.message)
        }
    }
}
