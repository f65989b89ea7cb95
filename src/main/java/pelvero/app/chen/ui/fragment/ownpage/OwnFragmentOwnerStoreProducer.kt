/*
 * Calls ownerProducer on every invoke and returns that owner's ViewModelStore, so the owner is
 * resolved lazily.
 */
package pelvero.app.chen.ui.fragment.ownpage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnFragmentOwnerStoreProducer(
    private val ownerProducer : () -> ViewModelStoreOwner
) : (() -> ViewModelStore) {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
