/*
 * Returns the wrapped fragment itself on each call. This fits the ownerProducer shape that
 * BookAllFragmentOwnerStoreProvider expects.
 */
package pelvero.app.chen.ui.fragment.book.all

import androidx.fragment.app.Fragment

/**
 * 返回 Fragment 自身作为 ViewModelStoreOwner。
 */
class BookAllFragmentSelfProvider(
    private val viewModels: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = viewModels
}
