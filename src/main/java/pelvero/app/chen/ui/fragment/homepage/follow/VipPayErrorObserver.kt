/*
 * When the VIP payment request fails, only closes the fragment's loading indicator.
 */
package pelvero.app.chen.ui.fragment.homepage.follow

import me.hgj.jetpackmvvm.network.AppException

class VipPayErrorObserver(val fragment: FollowFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.loading.dismiss()
    }


}
