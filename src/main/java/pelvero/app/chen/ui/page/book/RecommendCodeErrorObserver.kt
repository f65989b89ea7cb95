/*
 * Hides the bottom recommendation popup whenever the recommendation-code request fails with an
 * AppException.
 */
package pelvero.app.chen.ui.page.book

import android.view.View
import me.hgj.jetpackmvvm.network.AppException

class RecommendCodeErrorObserver(private val activity: BookActivity) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.mDatabind.bottomPop.visibility = View.GONE
    }
}
