/*
 * Each call invokes the owner producer afresh and returns its ViewModelStore; nothing is cached
 * between calls.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelStoreAlt(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
