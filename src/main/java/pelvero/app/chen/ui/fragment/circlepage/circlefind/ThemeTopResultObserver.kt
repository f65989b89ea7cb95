/*
 * On code 0, toasts the message and sends refreshMore a bean with the selected post id and the
 * returned theme_top value. Unlike the other actions, no popup is dismissed. Other codes only
 * toast.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlefind

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

/**
 * 版块置顶
 */
class ThemeTopResultObserver(val fragment: CircleFindFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            ToastUtils.show(it.message)

            val bean = NumberTieBean()
            // viewmodel.position must be a valid index into viewmodel.list, or this throws.
            bean.text_id = fragment.viewmodel.list[fragment.viewmodel.position].id
            bean.theme_top = it.data.theme_top.toString()
            fragment.statemodel.refreshMore(bean)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
