/*
 * Copies the like state from a hot-states response into a NumberTieBean for the comment at
 * viewmodel.position, then hands it to statemodel.refreshMore; position must index an existing
 * adapter row.
 */
package pelvero.app.chen.ui.page.portsdetail

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

class CommentLikeObserver(private val activity: PortsDetailActivity) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        val bean = NumberTieBean()
        bean.setText_id(activity.viewmodel.id)
        bean.setIs_zan(it.data.is_zan.toString())
        bean.setZan_counts(it.data.counts.toString())
        bean.setComment_id(activity.adapter.data[activity.viewmodel.position].id.toString())
        activity.statemodel.refreshMore(bean)
    }
}
