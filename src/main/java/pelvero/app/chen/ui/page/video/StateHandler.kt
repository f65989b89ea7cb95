/*
 * On code 0 it shows the message and passes the reply's state value, with the id of the HotList at
 * viewmodel.position, to statemodel.refreshMore. Other codes only toast. Exceptions are swallowed.
 */
package pelvero.app.chen.ui.page.video

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

internal class StateHandler(private val activity: VideoActivity) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        try {
            if (it.code == 0) {
                ToastUtils.show(it.message)
                // With a header, position is lowered once per call and stays lowered. For example,
                // 2 becomes 1.
                if (activity.adapter.hasHeaderLayout())
                    activity.viewmodel.position-=1
                val bean = NumberTieBean()
                (activity.viewmodel.list[activity.viewmodel.position] as HotList).let {
                    bean.text_id = it.id
                }

                // The state is sent in string form; only id and state are set.
                bean.state = it.data.state.toString()
                activity.statemodel.refreshMore(bean)
            } else {
                ToastUtils.show(it.message)
            }
        } catch (_: Exception) {

        }

    }
}
