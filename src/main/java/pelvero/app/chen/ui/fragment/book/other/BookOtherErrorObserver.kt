/*
 * Handles request failures for the book screen: an error message containing "timeout" makes the cl
 * container visible again, and the hosting activity's loading dialog is closed in every case.
 */
package pelvero.app.chen.ui.fragment.book.other

import android.view.View
import androidx.lifecycle.Observer
import pelvero.app.chen.ui.page.book.BookActivity
import me.hgj.jetpackmvvm.network.AppException

class BookOtherErrorObserver (private val fragment: BookOtherFragment,) :
    Observer<AppException> {
    override fun onChanged(it: AppException) {
        // This is a case-sensitive substring match on errorMsg.
        if (it.errorMsg.contains("timeout")) {
            fragment.mDatabind!!.cl.visibility = View.VISIBLE
        }
        try {
            (fragment.requireActivity() as BookActivity).loading.dismiss()
        }catch (e:Exception){

        }
    }
}
