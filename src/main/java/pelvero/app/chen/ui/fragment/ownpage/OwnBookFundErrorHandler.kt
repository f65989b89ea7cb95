/*
 * Handles an AppException by printing its message to standard output, nothing more.
 */
package pelvero.app.chen.ui.fragment.ownpage

import me.hgj.jetpackmvvm.network.AppException

internal object OwnBookFundErrorHandler : (AppException) -> Unit
{
    override fun invoke(it: AppException)
    {
        System.out.println(it.message)
    }
}
