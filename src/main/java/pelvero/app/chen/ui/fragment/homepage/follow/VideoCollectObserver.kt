package pelvero.app.chen.ui.fragment.homepage.follow

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.Video

class VideoCollectObserver(val fragment: FollowFragment) : (BaseBean<HotStatesBean>) -> Unit{
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            ((fragment.adapter.data[fragment.viewmodel.position] as HotList).video[0] as Video).is_collect =
                it.data!!.status
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
