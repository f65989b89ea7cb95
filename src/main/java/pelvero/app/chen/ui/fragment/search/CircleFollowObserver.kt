/*
 * Handles the reply to a circle follow request: the server message is always toasted, and only a
 * zero code passes the new follow state to the view model with the combined adapter.
 */
package pelvero.app.chen.ui.fragment.search

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean

class CircleFollowObserver(
    private val fragment: SearchFragment
) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        ToastUtils.show(it.message)
        if (it.code == 0) {
            fragment.viewModel.changeCircle(
                fragment.allAdapter,
                it.data.is_follow,
                fragment.searchViewModel
            )
        }
    }
}
