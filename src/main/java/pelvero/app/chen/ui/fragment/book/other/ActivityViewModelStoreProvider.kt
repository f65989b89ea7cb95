/*
 * Returns the hosting activity's ViewModelStore on each call; requireActivity throws
 * IllegalStateException while the fragment is detached.
 */
package pelvero.app.chen.ui.fragment.book.other

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider (
    private val thisActivityViewModels: Fragment
        ) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }

}
