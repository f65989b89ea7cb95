/*
 * Shows the bottom popup with the returned description and stores fund_code in the view model. Any
 * other response hides the popup, the same result as RecommendCodeErrorObserver.
 */
package pelvero.app.chen.ui.page.book

import android.view.View
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.RecommandCodeBean

class RecommendCodeObserver(private val activity: BookActivity) :
    (BaseBean<RecommandCodeBean>) -> Unit {
    override fun invoke(it: BaseBean<RecommandCodeBean>) {
        // Code 0 with null data is also treated as a failure.
        if (it.code == 0 && it.data != null) {
            activity.mDatabind.bottomPop.visibility = View.VISIBLE
            activity.mDatabind.tvContent.text = it.data.desc
            activity.viewmodel.fundId = it.data.fund_code
        } else {
            activity.mDatabind.bottomPop.visibility = View.GONE
        }
    }
}
