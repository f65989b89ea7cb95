/*
 * Closes the fragment's loading dialog on an AppException and shows no message.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlefind

import me.hgj.jetpackmvvm.network.AppException

class VipPayErrorObserver(val fragment: CircleFindFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.loading.dismiss()
    }
}
