/*
 * Returns the hosting activity's default ViewModel factory on each call, for ViewModels created at
 * activity scope.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityFactoryProducer(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws while the fragment is not attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
