package pelvero.app.chen.ui.fragment.book.other

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the ViewModelStore of the owner produced by [ownerProducer]
 * for an inlined version of viewModels.
 */
class OwnerViewModelStoreProvider (
    private val ownerProducer: Function0<*>
        ) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // The producer runs on every call and must return a ViewModelStoreOwner, or the cast
        // throws ClassCastException.
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }

}
