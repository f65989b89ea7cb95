/*
 * Returns the hosting activity's default ViewModel factory when invoked, so a fragment can build
 * activity-scoped view models.
 */
package pelvero.app.chen.ui.fragment.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class ActivityViewModelFactoryProducer(
  private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory {
    val activity = fragment.requireActivity()
    return activity.defaultViewModelProviderFactory
  }
}
