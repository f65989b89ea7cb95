/*
 * Returns the ViewModelStore of the fragment's activity on each call.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityStoreProducerAlt(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Calling this before the fragment is attached throws.
        return fragment.requireActivity().viewModelStore
    }
}
