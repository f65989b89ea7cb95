/*
 * Returns the fragment it was built with, for use as an owner source.
 */
package pelvero.app.chen.ui.fragment.unknown

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
