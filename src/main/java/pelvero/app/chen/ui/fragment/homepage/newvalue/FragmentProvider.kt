/*
 * Returns the fragment it was built with on every call.
 */
package pelvero.app.chen.ui.fragment.homepage.newvalue

import androidx.fragment.app.Fragment

public class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
