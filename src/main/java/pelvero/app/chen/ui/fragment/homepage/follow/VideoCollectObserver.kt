/*
 * On success, writes the returned status into the first video of the item at position and redraws
 * the whole list. Failed replies are ignored.
 */
package pelvero.app.chen.ui.fragment.homepage.follow

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean

class VideoCollectObserver(val fragment: FollowFragment) : (BaseBean<HotStatesBean>) -> Unit{
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            // Indexes adapter.data rather than viewmodel.list.
            fragment.adapter.data[fragment.viewmodel.position].video[0].is_collect =
                it.data!!.status
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
