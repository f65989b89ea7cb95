/*
 * Returns the hosting activity's ViewModelStore when invoked, so fragments can share view models
 * with their activity.
 */
package pelvero.app.chen.ui.fragment.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {

  override fun invoke(): ViewModelStore {
    val activity = fragment.requireActivity()
    return activity.viewModelStore
  }
}
