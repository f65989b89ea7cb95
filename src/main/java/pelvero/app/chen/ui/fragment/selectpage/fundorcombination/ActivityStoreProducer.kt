/*
 * Yields the hosting activity's ViewModelStore, so ViewModels kept there outlive the fragment.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityStoreProducer(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws while the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
