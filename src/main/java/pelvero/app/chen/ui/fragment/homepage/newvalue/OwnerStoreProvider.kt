/*
 * Gives the ViewModelStore of whatever owner ownerProducer returns.
 */
package pelvero.app.chen.ui.fragment.homepage.newvalue

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** 提供 ownerProducer 所给 owner 的 ViewModelStore。 */
public class OwnerStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    /**
     * The producer runs on every call, so the owner is looked up only when the store is needed.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
