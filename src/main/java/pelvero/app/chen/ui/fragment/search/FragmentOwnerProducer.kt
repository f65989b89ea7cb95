/*
 * Always returns the fragment it was constructed with, for use as an owner producer.
 */
package pelvero.app.chen.ui.fragment.search

import androidx.fragment.app.Fragment

public class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {

  override fun invoke(): Fragment = fragment
}
