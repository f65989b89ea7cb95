/*
 * Applies a like response to the header post's like button and copies it into shared state. On
 * code 0 it picks the liked or unliked icon and colour by is_zan == 1, writes the flag and count
 * to statemodel, then posts the intent's parent_id to itemLike for its observers.
 */
package pelvero.app.chen.ui.page.portdetaillist

import pelvero.app.chen.R
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean

internal class LikeStateResult(private val activity: PortDetailListActivity) : (BaseBean<HotStatesBean>) -> Unit {
  override fun invoke(it: BaseBean<HotStatesBean>) {
    if (it.code == 0) {
      if ((it.data.is_zan == 1)) {
        activity.viewmodel.ivLike.setImageResource(R.mipmap.inlike)
        activity.viewmodel.tvLike.setTextColor(activity.resources.getColor(R.color.red_25))
      } else {
        activity.viewmodel.ivLike.setImageResource(R.mipmap.icon_list_like)
        activity.viewmodel.tvLike.setTextColor(activity.resources.getColor(R.color.gray_666))

      }
      // A count of 0 shows an empty label, not "0".
      activity.viewmodel.tvLike.text = if (it.data.counts == 0) "" else it.data.counts.toString()
      activity.statemodel.itemIsLike = it.data.is_zan
      activity.statemodel.itemIsLikeCounts = it.data.counts
      // The non-null assertion throws if the activity was started without parent_id.
      activity.statemodel.itemLike.postValue(activity.intent.getStringExtra("parent_id")!!)
    }

  }
}
