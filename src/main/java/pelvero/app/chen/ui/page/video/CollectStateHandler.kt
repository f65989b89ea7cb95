/*
 * Handles a reply that carries an is_collect flag for the post at the activity's current position.
 * On code 0 it shows the server message, finds the HotList at viewmodel.position and passes its id
 * and the flag to statemodel.refreshMore. Other codes only show the message.
 */
package pelvero.app.chen.ui.page.video

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

internal class CollectStateHandler(private val activity: VideoActivity) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        try {
            if (it.code == 0) {

                ToastUtils.show(it.message)
                // With a header, position is lowered in the shared view model and stays lowered.
                // For example, 3 becomes 2, so list[2] is read.
                if (activity.adapter.hasHeaderLayout())
                    activity.viewmodel.position-=1
                val bean = NumberTieBean()
                (activity.viewmodel.list[activity.viewmodel.position] as HotList).let {
                    bean.text_id = it.id
                }

                // Any exception in this block, such as a non-HotList item, ends the handler
                // silently with no refresh.
                bean.text_collect = it.data.is_collect.toString()
                activity.statemodel.refreshMore(bean)
            } else {
                ToastUtils.show(it.message)
            }
        } catch (_: Exception) {
        }
    }
}
