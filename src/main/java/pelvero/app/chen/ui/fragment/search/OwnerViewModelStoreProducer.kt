/*
 * Returns the ViewModelStore of whatever the producer yields; a result that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package pelvero.app.chen.ui.fragment.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class OwnerViewModelStoreProducer(private val ownerProducer: () -> Any) : () -> ViewModelStore {

  override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
