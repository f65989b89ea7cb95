/*
 * On a successful group change, posts "optionalGroupRefresh" to statemodel.refreshTo so its
 * observers can refresh; otherwise shows the server message as a toast.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import com.hjq.toast.ToastUtils

import java.util.Objects

import pelvero.app.chen.model.BaseBean

internal class FundOrCombinationGroupRefreshHandler(private val fragment: FundOrCombinationFragment) : (BaseBean<ArrayList<Objects>>) -> Unit {
    override fun invoke(it: BaseBean<ArrayList<Objects>>) {
        if (it.code == 0) {
            fragment.statemodel.refreshTo.postValue("optionalGroupRefresh")
        } else {
            ToastUtils.show(it.message)
        }
    }
}
