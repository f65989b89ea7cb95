/*
 * Returns the host activity's ViewModelStore when called, so ViewModels held there can be shared
 * by that activity's fragments.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlefind

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * ActivityViewModel创建Store
 */
@Suppress("LocalVariableName")
class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
