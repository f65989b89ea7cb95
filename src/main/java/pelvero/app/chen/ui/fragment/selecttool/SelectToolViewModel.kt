/*
 * Holds observable search text and a hide-search flag as LiveData, alongside three mutable lists
 * of ToolList items that are not observable, so changes to those lists notify no observer.
 */
package pelvero.app.chen.ui.fragment.selecttool

import java.util.ArrayList

import pelvero.app.chen.model.ToolList

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class SelectToolViewModel : BaseViewModel() {
    var searchText: StringLiveData = StringLiveData()

    var historylist: ArrayList<ToolList> = ArrayList()
    var searchlist: ArrayList<ToolList> = ArrayList()
    var list: ArrayList<ToolList> = ArrayList()

    var hideSearch: BooleanLiveData = BooleanLiveData()
}
