/*
 * Fills the follow section from a hot-list reply. Code 0 shows the section and replaces the
 * adapter's items with the returned list; any other code hides it. Exceptions are ignored.
 */
package pelvero.app.chen.ui.page.portsdetail

import android.view.View
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotList
import kotlin.jvm.internal.Lambda

internal class PortsDetailHotListResult(private val activity: PortsDetailActivity) :
    Lambda<Unit>(1), Function1<BaseBean<HotList>, Unit> {
    override fun invoke(it: BaseBean<HotList>) {
        try {
            if (it.code == 0) {
                activity.mDatabind.clFollow.visibility = View.VISIBLE
                activity.followAdapter.setList(it.data.list)
            } else {
                activity.mDatabind.clFollow.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }
}
