/*
 * Applies a fund-deletion response to the list this fragment shows. It acts only when
 * viewmodel.deleteMap equals the fragment's "name" argument, so only the fragment recorded in
 * deleteMap reacts. On success, and only while editGroupId equals asviewModel.initialization, it
 * requests the fund's strategy reminders through deletefundCl. It then removes the row at
 * viewmodel.position and switches between the list and the empty layout.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import android.view.View

import com.hjq.toast.ToastUtils

import java.util.Objects

import pelvero.app.chen.model.BaseBean

internal class FundOrCombinationDeleteFundHandler(private val fragment: FundOrCombinationFragment, private val host: FundOrCombinationFragment) : (BaseBean<ArrayList<Objects>>) -> Unit {
    override fun invoke(it: BaseBean<ArrayList<Objects>>) {
        // The !! throws if the "name" argument is missing, and this check sits outside both try
        // blocks.
        if (fragment.viewmodel.deleteMap == fragment.requireArguments().getString("name")!!) {
            try {
                if (it.code == 0) {
                    if (fragment.viewmodel.editGroupId == fragment.asviewModel.initialization) {
                        try {
                            // The fund code is read here, while the row is still in loadList.
                            fragment.viewmodel.deletefundCl(host, fragment.viewmodel.loadList[fragment.viewmodel.position].fund_code)
                            // The adapter and loadList both use the same position index.
                            fragment.adapter.notifyItemRemoved(fragment.viewmodel.position)
                            fragment.viewmodel.loadList.removeAt(fragment.viewmodel.position)
                            // Removing the last fund shows the empty layout, hides the refreshable
                            // list and asks the group lists to refresh.
                            if (fragment.viewmodel.loadList.size == 0) {
                                fragment.mDatabind.layoutEmptyFund.nsv.visibility = View.VISIBLE
                                fragment.mDatabind.refresh.visibility = View.GONE
                                fragment.statemodel.refreshTo.postValue("optionalGroupRefresh")
                            } else {
                                fragment.mDatabind.layoutEmptyFund.nsv.visibility = View.GONE
                                fragment.mDatabind.refresh.visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                            println(e.message)
                        }
                    }
                } else {
                    ToastUtils.show(it.message)
                }
                // Reset after both success and error codes, unless something above throws first.
                fragment.viewmodel.deleteMap = ""
            } catch (e: Exception) {
                println(e.message)
            }

        }
    }
}
