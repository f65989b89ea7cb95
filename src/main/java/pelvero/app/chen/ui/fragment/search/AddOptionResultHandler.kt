package pelvero.app.chen.ui.fragment.search

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean

/**
 * Handles the add-option response. Code 0 switches search to the fund group; any other code only
 * shows the server message.
 */
internal class AddOptionResultHandler constructor(private val searchFragment: SearchFragment) :
    (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            try {
                searchFragment.searchViewModel.showFundGroup = true
                // Any exception in this block is swallowed, and assignments already made stay in
                // place.
                searchFragment.searchViewModel.groupId = it!!.data.group_id
                searchFragment.searchViewModel.getInitgroup(searchFragment.searchViewModel.code)
            } catch (e: Exception) {
            }

        } else {
            ToastUtils.show(it.message)
        }
    }
}
