/*
 * Supplies the given fragment itself as the owner, for lookups such as ViewModelStoreProvider's.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlefind

import androidx.fragment.app.Fragment

/**
 * FragmentViewModel的Owner
 */
@Suppress("LocalVariableName")
class FragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
