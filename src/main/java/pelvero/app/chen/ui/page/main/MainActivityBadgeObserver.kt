/*
 * Observer for a hot-states response: when the code is 0 and data is present, it stores the count
 * on the activity's view model and shows it as the launcher badge number.
 */
package pelvero.app.chen.ui.page.main

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.utils.badger.BadgerManger

class MainActivityBadgeObserver(private val activity: MainActivity) : Function1<BaseBean<HotStatesBean>, Unit> {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.data != null && it.code == 0) {
            activity.viewmodel.msgCount = it.data!!.num
            BadgerManger.addBadgerNum(activity, activity.viewmodel.msgCount)
        }
    }
}
