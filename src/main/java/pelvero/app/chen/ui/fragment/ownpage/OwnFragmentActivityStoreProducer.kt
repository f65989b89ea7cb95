/*
 * Returns the host activity's ViewModelStore, so view models kept there are scoped to the
 * activity.
 */
package pelvero.app.chen.ui.fragment.ownpage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

@PublishedApi
internal class OwnFragmentActivityStoreProducer(
    private val fragment : Fragment
) : (() -> ViewModelStore) {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
