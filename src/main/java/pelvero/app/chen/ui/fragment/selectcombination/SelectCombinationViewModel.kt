/*
 * Holds the search text, two tab titles and the combination list for the combination-selection
 * screen.
 */
package pelvero.app.chen.ui.fragment.selectcombination

import pelvero.app.chen.model.CombinationList
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class SelectCombinationViewModel: BaseViewModel() {
    var searchText = StringLiveData()
    var tab_name: ArrayList<String> = arrayListOf(
        "我的组合",
        "关注的组合"
    )
    /**
     * Starts empty and is replaced as a whole rather than filled here.
     */
    var list:ArrayList<CombinationList> = arrayListOf()
}
