/*
 * On a successful theme-top reply, shows the message and forwards the post id with its theme_top
 * value to refreshMore. Failures only toast.
 */
package pelvero.app.chen.ui.fragment.homepage.follow

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

class ThemeTopObserver(val fragment: FollowFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            ToastUtils.show(it.message)
            val bean = NumberTieBean()
            // No header adjustment is made, and the more-options popup is not closed here.
            bean.text_id = fragment.viewmodel.list[fragment.viewmodel.position].id
            bean.theme_top = it.data!!.theme_top.toString()
            fragment.statemodel.refreshMore(bean)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
