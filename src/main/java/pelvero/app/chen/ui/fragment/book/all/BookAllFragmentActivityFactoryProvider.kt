/*
 * Returns the host activity's default ViewModel factory on each call. requireActivity throws
 * IllegalStateException if the fragment is not attached yet.
 */
package pelvero.app.chen.ui.fragment.book.all

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Activity ViewModel 工厂提供器。
 */
class BookAllFragmentActivityFactoryProvider(
    private val activityViewModels: Fragment,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        activityViewModels.requireActivity().defaultViewModelProviderFactory
}
