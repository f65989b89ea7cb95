/*
 * Returns the same fragment it was constructed with, on every call.
 */
package pelvero.app.chen.ui.fragment.ownpage

import androidx.fragment.app.Fragment

@PublishedApi
internal class OwnFragmentSelfProducer(
    private val fragment : Fragment
) : (() -> Fragment) {
    override fun invoke() = fragment
}
