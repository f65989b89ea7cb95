/*
 * Handles a request failure for the fragment. The main cl container is made visible only when the
 * error message contains "timeout". In every case it tries to close the activity's loading dialog,
 * ignoring cast or detached-fragment exceptions.
 */
package pelvero.app.chen.ui.fragment.book.equity

import android.view.View

import pelvero.app.chen.ui.page.book.BookActivity

import kotlin.jvm.internal.Lambda

import me.hgj.jetpackmvvm.network.AppException

internal class CreateObserverErrorLambda(private val fragment: BookEquityFragment) :
    Lambda<Unit>(1), Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        if (it.errorMsg.contains("timeout")) {
            fragment.mDatabind.cl.visibility = View.VISIBLE
        }
        try {
            (fragment.requireActivity() as BookActivity).loading.dismiss()
        } catch (e: Exception) {
        }
    }

}
