/*
 * On a successful collect reply for a post, shows the message and passes refreshMore a bean with
 * the post id and its collect flag.
 */
package pelvero.app.chen.ui.fragment.homepage.follow

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

class TextCollectObserver(val fragment: FollowFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            ToastUtils.show(it.message)
            // With a header, position is lowered by one and stored, mapping adapter position to
            // list index.
            if (fragment.adapter.hasHeaderLayout()) {
                fragment.viewmodel.position = fragment.viewmodel.position - 1
            }
            val bean = NumberTieBean()
            bean.text_id = fragment.viewmodel.list[fragment.viewmodel.position].id
            // The reply's is_collect value is copied into text_collect.
            bean.text_collect = it.data!!.is_collect.toString()
            fragment.statemodel.refreshMore(bean)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
