/*
 * Returns the host activity's default ViewModelProvider.Factory; requireActivity throws if the
 * fragment is detached when invoked.
 */
package pelvero.app.chen.ui.fragment.ownpage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

@PublishedApi
internal class OwnFragmentActivityFactoryProducer(
    private val fragment : Fragment
) : (() -> ViewModelProvider.Factory) {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
