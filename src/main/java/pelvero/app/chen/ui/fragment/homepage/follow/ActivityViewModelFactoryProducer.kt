/*
 * Returns the host activity's default ViewModel factory; requireActivity throws if the fragment is
 * not attached yet.
 */
package pelvero.app.chen.ui.fragment.homepage.follow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    public override operator fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
