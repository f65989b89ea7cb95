/*
 * On code 0 it shows the message and sends refreshMore the reply's theme_top value, with the id of
 * the HotList at viewmodel.position. Other codes only toast.
 */
package pelvero.app.chen.ui.page.video

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

internal class ThemeTopHandler(private val activity: VideoActivity) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        try {
            if (it.code == 0) {
                ToastUtils.show(it.message)
                // Neither morepop nor position is touched here, unlike several sibling handlers.
                val bean = NumberTieBean()
                (activity.viewmodel.list[activity.viewmodel.position] as HotList).let {
                    bean.text_id = it.id
                }

                bean.theme_top = it.data.theme_top.toString()
                activity.statemodel.refreshMore(bean)
            } else {
                ToastUtils.show(it.message)
            }
        } catch (_: Exception) {

        }

    }
}
