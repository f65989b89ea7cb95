/*
 * A no-argument function that returns, unchanged, the fragment it was constructed with on every
 * call.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProducer(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
