/*
 * Applies the result of a follow request to the detail page. On code 0 it hides the add button,
 * sets isFollow to false and posts a WebFollowBean with the port user id, the view model id and
 * the new follow flag to the state model. It then refreshes whichever list the request came from
 * and always shows the server message.
 */
package pelvero.app.chen.ui.page.portsdetail

import android.view.View
import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.WebFollowBean
import kotlin.jvm.internal.Lambda

internal class PortsDetailFollowResult(private val activity: PortsDetailActivity) :
    Lambda<Unit>(1), Function1<BaseBean<HotStatesBean>, Unit> {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            try {
                activity.mDatabind.rlAdd.visibility = View.GONE
                activity.viewmodel.isFollow.value = false
                activity.statemodel.webFollow.postValue(
                    WebFollowBean(
                        activity.viewmodel.port!!.userInfo.id,
                        activity.viewmodel.id,it.data.is_follow.toString()
                    )
                )
            } catch (e: Exception) {
            }
        }
        // When followType is set, recommendations are re-requested by the port user's id.
        // Otherwise only the row at followIndex takes the new is_follow value and is redrawn.
        if (activity.viewmodel.followType) {
            activity.viewmodel.recommend(activity.viewmodel.port!!.userInfo.id)
        } else {
            activity.followAdapter.data[activity.viewmodel.followIndex].is_follow =
                it.data.is_follow
            activity.followAdapter.notifyItemChanged(activity.viewmodel.followIndex)
        }
        ToastUtils.show(it.message)
    }
}
