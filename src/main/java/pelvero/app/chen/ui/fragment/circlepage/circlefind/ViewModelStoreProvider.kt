/*
 * Resolves a ViewModelStore from whatever the owner producer returns when called; that value must
 * be a ViewModelStoreOwner, or the cast throws.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlefind

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * FragmentViewModel创建Store
 */
@Suppress("LocalVariableName")
class ViewModelStoreProvider(private val ownerProducer: Function0<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
