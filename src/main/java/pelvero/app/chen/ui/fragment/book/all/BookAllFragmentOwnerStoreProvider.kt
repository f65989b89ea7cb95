/*
 * Looks up the ViewModelStore of whatever ownerProducer returns on each call. The cast throws
 * ClassCastException if that object is not a ViewModelStoreOwner.
 */
package pelvero.app.chen.ui.fragment.book.all

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BookAllFragmentOwnerStoreProvider(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
