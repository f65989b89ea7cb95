/*
 * When the VIP payment request fails, it only dismisses the fragment's loading dialog and shows no
 * message.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import me.hgj.jetpackmvvm.network.AppException

class VipPayErrorObserver(private val owner: RecommendFragment) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        owner.loading.dismiss()
    }
}
