/*
 * Builds a lambda yielding the host activity's ViewModelStore, looked up each time it runs.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlemy

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private fun Fragment.activityStoreProvider(): () -> ViewModelStore =
    { requireActivity().viewModelStore }
