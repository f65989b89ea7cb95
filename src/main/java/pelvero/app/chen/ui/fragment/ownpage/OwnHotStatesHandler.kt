/*
 * Sets the badge on the cmv view from a HotStatesBean response. A positive num shows the count in
 * white, capped at "99+". Otherwise a positive screening_state shows a badge with empty text in
 * red_25. In every other case, including null data or a non-zero code, the badge text is set to
 * null.
 */
package pelvero.app.chen.ui.fragment.ownpage

import pelvero.app.chen.R
import pelvero.app.chen.databinding.FragmentOwnBinding
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean

internal class OwnHotStatesHandler(private val ownFragment: OwnFragment) : (BaseBean< HotStatesBean>) -> Unit
{
    override fun invoke(it: BaseBean<HotStatesBean>)
    {
        // The null check on data comes first, so a null payload never reaches the num and
        // screening_state reads below.
        if (it.data != null && it.code == 0)
        {
            // Example: num 150 shows "99+", and num 7 shows "7".
            if (it.data.num > 0)
            {
                (ownFragment.mDatabind as FragmentOwnBinding).cmv.badge.setBadgeTextColor(
                    ownFragment.requireContext().resources.getColor(
                        R.color.white
                    )
                )
                (ownFragment.mDatabind as FragmentOwnBinding).cmv.badge.setBadgeText(
                    if (it.data.num > 99) "99+" else if (it.data.num != 0) it.data.num
                        .toString() else null
                )
            }
            else if (it.data.screening_state > 0)
            {
                // Empty text shows the badge as a plain dot
                (ownFragment.mDatabind as FragmentOwnBinding).cmv.badge.setBadgeText("")
                (ownFragment.mDatabind as FragmentOwnBinding).cmv.badge.setBadgeTextColor(
                    ownFragment.requireContext().resources.getColor(
                        R.color.red_25
                    )
                )
            }
            else
            {
                (ownFragment.mDatabind as FragmentOwnBinding).cmv.badge.setBadgeText(null as String?)
            }
        }
        else
        {
            (ownFragment.mDatabind as FragmentOwnBinding).cmv.badge.setBadgeText(null as String?)
        }
    }
}
