package pelvero.app.chen.ui.fragment.book.other

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the hosting activity's default ViewModel factory
 * for an inlined version of activityViewModels.
 */
class ActivityViewModelFactoryProvider(
    private val thisActivityViewModels: Fragment
        ) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Looked up on each call, not cached. It throws if the fragment has no activity yet.
        return thisActivityViewModels.requireActivity()
            .defaultViewModelProviderFactory
    }

}
