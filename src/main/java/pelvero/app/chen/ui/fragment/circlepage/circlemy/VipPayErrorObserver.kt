/*
 * Closes the loading indicator when the VIP pay request fails with an AppException.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlemy

import me.hgj.jetpackmvvm.network.AppException

class VipPayErrorObserver(private val fragment: CircleMyFragment) : (AppException) -> Unit {
	override fun invoke(it: AppException) {
		fragment.loading.dismiss()
	}
}
