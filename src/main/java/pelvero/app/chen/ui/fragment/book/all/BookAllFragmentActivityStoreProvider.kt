/*
 * Returns the host activity's ViewModelStore, so ViewModels looked up through it are shared with
 * the activity and outlive this fragment.
 */
package pelvero.app.chen.ui.fragment.book.all

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Activity ViewModelStore 提供器。
 */
class BookAllFragmentActivityStoreProvider(
    private val activityViewModels: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activityViewModels.requireActivity().viewModelStore
}
