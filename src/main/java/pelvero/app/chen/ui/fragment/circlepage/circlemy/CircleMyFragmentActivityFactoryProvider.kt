/*
 * Builds a lambda returning the host activity's default ViewModel factory; requireActivity throws
 * if the fragment is unattached when it runs.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlemy

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private fun Fragment.activityFactoryProvider(): () -> ViewModelProvider.Factory =
    { requireActivity().defaultViewModelProviderFactory }
