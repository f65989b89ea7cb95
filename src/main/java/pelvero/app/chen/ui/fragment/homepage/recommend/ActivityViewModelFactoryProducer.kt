/*
 * Lazily yields the hosting activity's default ViewModel factory; invoking it before the fragment
 * is attached throws.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
