/*
 * Swallows the error without any reaction, for requests whose failures need no handling.
 */
package pelvero.app.chen.ui.fragment.search

import me.hgj.jetpackmvvm.network.AppException

object SearchIgnoreErrorObserver : (AppException) -> Unit {

    override fun invoke(it: AppException) {

    }
}
