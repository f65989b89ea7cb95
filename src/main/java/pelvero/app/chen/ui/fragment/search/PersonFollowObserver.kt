/*
 * Handles the reply to a person follow request: the server message is always toasted, and only a
 * zero code passes the new follow state to the view model with both the combined and person
 * adapters.
 */
package pelvero.app.chen.ui.fragment.search

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.SearchStateBean

class PersonFollowObserver(
    private val fragment: SearchFragment
) : (BaseBean<SearchStateBean>) -> Unit {
    override fun invoke(it: BaseBean<SearchStateBean>) {
        ToastUtils.show(it.message)
        if (it.code == 0) {
            fragment.viewModel.changePerson(
                fragment.allAdapter,
                fragment.personAdapter,
                it.data.is_follow,
                fragment.searchViewModel
            )
        }
    }
}
