/*
 * Handles the result of saving a group. On success the asviewModel.isEdit flag for editGroupId
 * picks the toast, and a true flag also posts addoption and selectState as true. The entry is then
 * removed and a group refresh is posted. Failures show the server message.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean

internal class FundOrCombinationEditFundHandler(private val fragment: FundOrCombinationFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            try {
                // A missing entry skips the toast, but the entry is still removed and the refresh
                // is still posted.
                if (fragment.asviewModel.isEdit[fragment.viewmodel.editGroupId] != null) {
                    if (fragment.asviewModel.isEdit[fragment.viewmodel.editGroupId] as Boolean) {
                        fragment.asviewModel.addoption.postValue(true)
                        fragment.asviewModel.selectState.postValue(true)
                        ToastUtils.show("添加分组成功")
                    } else {
                        ToastUtils.show("编辑分组成功")
                    }
                }
                fragment.asviewModel.isEdit.remove(fragment.viewmodel.editGroupId)
                fragment.statemodel.refreshTo.postValue("optionalGroupRefresh")
            } catch (e: Exception) {
            }
        } else {
            ToastUtils.show(it.message)
        }
    }
}
