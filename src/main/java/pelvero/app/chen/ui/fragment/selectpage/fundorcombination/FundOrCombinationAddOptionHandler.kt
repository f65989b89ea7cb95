package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean

internal class FundOrCombinationAddOptionHandler(private val fragment: FundOrCombinationFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            try {
                // Setting refresh makes FundOrCombinationInitGroupHandler update the existing popup with groupId instead
                // of recreating it.
                fragment.viewmodel.refresh = true
                fragment.viewmodel.groupId = it.data.group_id
                // position must index a PositionTableData. On an exception the flag is cleared and
                // the group lists are still refreshed.
                fragment.viewmodel.getInitgroup(fragment,fragment.viewmodel.loadList[fragment.viewmodel.position].fund_code)
                fragment.statemodel.refreshTo.postValue("optionalGroupRefresh")
            } catch (e: Exception) {
                fragment.viewmodel.refresh = false
                fragment.statemodel.refreshTo.postValue("optionalGroupRefresh")
            }
        } else {
            ToastUtils.show(it.message)
        }
    }

}
