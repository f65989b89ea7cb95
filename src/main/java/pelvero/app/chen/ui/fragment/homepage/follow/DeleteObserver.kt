/*
 * After a successful delete reply, shows a fixed success toast, closes the more-options popup and
 * sends refreshMore a bean flagging the post as deleted. On failure it shows the server message.
 */
package pelvero.app.chen.ui.fragment.homepage.follow

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

class DeleteObserver(val fragment: FollowFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            ToastUtils.show("删除成功")
            fragment.morepop!!.dismiss()
            val bean = NumberTieBean()
            // Position is used without a header adjustment.
            bean.text_id = fragment.viewmodel.list[fragment.viewmodel.position].id
            bean.deltext = "1"
            fragment.statemodel.refreshMore(bean)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
