/*
 * Returns the host activity's ViewModelStore, so view models share the activity's scope; throws
 * before the fragment is attached.
 */
package pelvero.app.chen.ui.fragment.homepage.follow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {
    public override operator fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
