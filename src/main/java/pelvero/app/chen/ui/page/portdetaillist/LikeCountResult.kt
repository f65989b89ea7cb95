/*
 * Applies a like-count response to the row at viewmodel.position: on code 0 it copies the count
 * and like flag into that adapter item and redraws only that row.
 */
package pelvero.app.chen.ui.page.portdetaillist

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean

internal class LikeCountResult(private val activity: PortDetailListActivity) : (BaseBean<HotStatesBean>) -> Unit {
  override fun invoke(it: BaseBean<HotStatesBean>) {
    if (it.code == 0) {
      activity.adapter.data[activity.viewmodel.position].zan_number = it.data.counts
      activity.adapter.data[activity.viewmodel.position].is_zan = it.data.is_zan
      activity.adapter.notifyItemChanged(activity.viewmodel.position)
    }

  }
}
