/*
 * Turns a group-list response into the fragment's add-to-group popup. When a popup exists and
 * viewmodel.refresh is set, the popup is updated with groupId and the flag is cleared. Otherwise a
 * new popup is built with the fragment as its listener. Non-zero codes are ignored.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.GroupData
import pelvero.app.chen.pop.PopAddGroup

internal class FundOrCombinationInitGroupHandler(private val fragment: FundOrCombinationFragment) : (BaseBean<ArrayList<GroupData>>) -> Unit {
    override fun invoke(it: BaseBean<ArrayList<GroupData>>) {
        if (it.code == 0) {
            if (fragment.addGroupPop != null && fragment.viewmodel.refresh) {
                fragment.addGroupPop!!.adapterNotify(it.data, fragment.viewmodel.groupId)
                fragment.viewmodel.refresh = false
            } else {  //第一次请求时addGroupPop为null，需要在这里创建
                // Null data becomes an empty list, so the popup is still created.
                fragment.addGroupPop = PopAddGroup(fragment.cl, it.data?: arrayListOf())
                fragment.addGroupPop!!.setLinkdolistener(fragment)
            }

            // Cleared after showing, so the popup opens only for a request that set dataNull.
            if (fragment.viewmodel.dataNull) {
                fragment.addGroupPop!!.showPopupWindow()
                fragment.viewmodel.dataNull = false
            }
        }
    }

}
