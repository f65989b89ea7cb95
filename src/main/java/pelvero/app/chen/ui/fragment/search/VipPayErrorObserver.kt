/*
 * Dismisses the loading dialog when the VIP payment request fails with an AppException, and does
 * nothing else.
 */
package pelvero.app.chen.ui.fragment.search

import me.hgj.jetpackmvvm.network.AppException

internal class VipPayErrorObserver(private val searchFragment: SearchFragment) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        searchFragment.loading.dismiss()
    }
}
