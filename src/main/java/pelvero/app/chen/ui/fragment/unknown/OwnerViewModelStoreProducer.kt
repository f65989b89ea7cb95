/*
 * Calls the given owner producer and returns that owner's ViewModelStore.
 */
package pelvero.app.chen.ui.fragment.unknown

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(private val ownerProducer: () -> Any?) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The cast throws when the producer yields null or a non-owner.
        val owner = ownerProducer() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
