/*
 * Returns the fragment it was built with, on every call, unchanged.
 */
package pelvero.app.chen.ui.fragment.homepage.follow

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    public override operator fun invoke(): Fragment = fragment
}
