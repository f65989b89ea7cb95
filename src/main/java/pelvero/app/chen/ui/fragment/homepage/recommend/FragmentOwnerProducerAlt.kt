/*
 * Each call hands back the held fragment, doing no other work.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import androidx.fragment.app.Fragment

private class FragmentOwnerProducerAlt(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
