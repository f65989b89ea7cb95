/*
 * Returns the host activity's ViewModelStore on each call, letting fragments of one activity share
 * view models.
 */
package pelvero.app.chen.ui.fragment.unknown

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
