/*
 * Lazily yields the hosting activity's ViewModelStore, so ViewModels resolved through it live at
 * activity scope.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
