/*
 * Wraps a fragment in a Function0 that returns that same fragment on every call.
 */
package pelvero.app.chen.ui.fragment.book.other

import androidx.fragment.app.Fragment

class OwnerFragmentProvider (
    private val thisViewModels: Fragment
        ) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return thisViewModels
    }

}
