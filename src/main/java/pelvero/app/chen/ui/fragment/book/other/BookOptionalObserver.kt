/*
 * Handles an optional-book result: it first closes the hosting BookActivity's loading dialog, then
 * on code 0 opens WebviewActivity with a detail URL, and on any other code shows the server
 * message as a toast.
 */
package pelvero.app.chen.ui.fragment.book.other

import android.content.Intent
import androidx.lifecycle.Observer
import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookOptionalBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.ui.page.web.WebviewActivity

class BookOptionalObserver (private val fragment: BookOtherFragment,) :
    Observer<BaseBean<BookOptionalBean>> {
    override fun onChanged(it: BaseBean<BookOptionalBean>) {
        // If the fragment is detached or hosted by another activity, requireActivity or the cast
        // throws; the exception is swallowed so the result is still handled.
        try {
            (fragment.requireActivity() as BookActivity).loading.dismiss()
        }catch (e:Exception){

        }
        if (it!!.code == 0) {
            // The "url" extra is built from the response's group_id, the view model's book id and
            // a fixed code string.
            var intent = Intent(fragment.context, WebviewActivity::class.java)
            intent.putExtra(
                "url",
                WebUrlConfig.zhDetail(it.data.res.group_id.toString(), fragment.viewmodel.id, "10020000013",fragment.requireActivity())
            )
            fragment.startActivity(intent)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
