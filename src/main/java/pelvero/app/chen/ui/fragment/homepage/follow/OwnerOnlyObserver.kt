/*
 * After a successful owner-only reply, shows the message, closes the popup and passes refreshMore
 * the post id with its new owner_only value.
 */
package pelvero.app.chen.ui.fragment.homepage.follow

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

class OwnerOnlyObserver(val fragment: FollowFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            ToastUtils.show(it.message)
            fragment.morepop!!.dismiss()
            val bean = NumberTieBean()
            // No header adjustment is made, so position is taken as a direct list index.
            bean.text_id = fragment.viewmodel.list[fragment.viewmodel.position].id
            bean.owner_only = it.data!!.owner_only.toString()
            fragment.statemodel.refreshMore(bean)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
