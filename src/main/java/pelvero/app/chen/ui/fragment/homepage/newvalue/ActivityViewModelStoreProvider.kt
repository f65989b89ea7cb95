/*
 * Returns the host activity's ViewModelStore, so view models are shared with the activity rather
 * than kept per fragment.
 */
package pelvero.app.chen.ui.fragment.homepage.newvalue

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** 提供宿主 Activity 的 ViewModelStore。 */
public class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
