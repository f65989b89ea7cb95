/*
 * Supplies, on each call, the host activity's default ViewModel factory, so view models can be
 * scoped to the activity.
 */
package pelvero.app.chen.ui.fragment.homepage.newvalue

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** 提供宿主 Activity 的默认 ViewModelProvider.Factory。 */
public class ActivityFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
