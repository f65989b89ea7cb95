/*
 * On code 0 this shows the server message, closes the popup, and passes statemodel.refreshMore a
 * NumberTieBean carrying the current post id and the new owner_only value; any other code only
 * shows the message.
 */
package pelvero.app.chen.ui.fragment.search

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

/**
 * Applies the owner_only result. Dismissal failures are ignored so the refresh still happens.
 */
internal class SearchOwnerOnlyObserver(private val fragment: SearchFragment) : Function1<BaseBean<HotStatesBean>, kotlin.Unit> {
    override fun invoke(p1: BaseBean<HotStatesBean>) {
        if (p1.code == 0) {
            ToastUtils.show(p1.message)

            try {
                fragment.viewModel!!.morepop!!.dismiss()
            }catch (e: Exception){
            }
            val et = NumberTieBean()
            // Not inside the try, so a null viewModel or portItem here throws and refreshMore is
            // skipped.
            et.text_id = fragment.viewModel!!.portItem!!.id
            et.owner_only =
                p1.data.owner_only.toString()
            fragment.statemodel.refreshMore(et)

        } else {
            ToastUtils.show(p1.message)
        }
    }

}
