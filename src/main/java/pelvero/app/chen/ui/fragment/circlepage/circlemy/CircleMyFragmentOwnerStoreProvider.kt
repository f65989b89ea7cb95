/*
 * Turns a store-owner supplier into a ViewModelStore supplier; the owner is fetched anew on every
 * call.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlemy

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private fun storeProducer(ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStore =
    { ownerProducer().viewModelStore }
