package pelvero.app.chen.ui.page.portsdetail

import me.hgj.jetpackmvvm.network.AppException

/**
 * Error handler for the text-detail request. The page keeps its current state.
 */
object TextDetailError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Errors are ignored.
    }
}
