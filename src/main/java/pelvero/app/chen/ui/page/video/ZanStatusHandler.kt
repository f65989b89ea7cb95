/*
 * Copies the returned zan flag and count onto the view model's hostlist and refreshes the whole
 * adapter; a nonzero code shows the server message instead.
 */
package pelvero.app.chen.ui.page.video

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean

import kotlin.jvm.internal.Lambda

class ZanStatusHandler(private val activity: VideoActivity) : Lambda<Unit>(1), Function1<BaseBean<HotStatesBean>, Unit> {
    override fun invoke(t: BaseBean<HotStatesBean>) {
        if (t.code == 0) {
            // hostlist must already be set when this runs, or the !! throws.
            activity.viewmodel.hostlist!!.is_zan = t.data.is_zan
            activity.viewmodel.hostlist!!.zan_numbers = t.data.counts
            activity.adapter.notifyDataSetChanged()
        } else {
            ToastUtils.show(t.message)
        }
    }
}
