/*
 * Shows the add-to-group popup from a group-list response: when the code is 0 and the view model's
 * showFundGroup flag is set, it either refreshes the fragment's existing PopAddGroup with the data
 * and groupId or builds a new one, and then shows it.
 */
package pelvero.app.chen.ui.fragment.search

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.GroupData
import pelvero.app.chen.pop.PopAddGroup

internal class SearchFragmentGroupResult(
    private val fragment: SearchFragment
) : Function1<BaseBean<ArrayList<GroupData>>, Unit> {
    override fun invoke(it: BaseBean<ArrayList<GroupData>>) {
        if (it.code == 0) {
            if (fragment.searchViewModel.showFundGroup) {
                if (fragment.addGroupPop != null) {
                    fragment.addGroupPop?.adapterNotify(it.data, fragment.searchViewModel.groupId)
                } else {
                    fragment.addGroupPop = PopAddGroup(fragment.requireContext(), it.data
                        ?: arrayListOf())
                    fragment.addGroupPop?.setLinkdolistener(fragment)
                }
                fragment.addGroupPop?.showPopupWindow()
                // Clearing the flag stops later group-list responses from reopening the popup
                // until something sets it again.
                fragment.searchViewModel.showFundGroup = false
            }
        }
    }

}
