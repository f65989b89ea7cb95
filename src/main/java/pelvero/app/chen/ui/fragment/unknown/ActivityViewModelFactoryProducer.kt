/*
 * Returns the host activity's default ViewModel factory on each call, giving view models activity
 * scope.
 */
package pelvero.app.chen.ui.fragment.unknown

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
