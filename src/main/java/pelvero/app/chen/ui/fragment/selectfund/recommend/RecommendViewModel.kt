/*
 * Holds the hide flag and the history and hot fund lists that the fragment indexes when an item is
 * tapped.
 */
package pelvero.app.chen.ui.fragment.selectfund.recommend

import pelvero.app.chen.model.ResultFund
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData

class RecommendViewModel: BaseViewModel() {
    var hide = BooleanLiveData()
    var historylist = ArrayList<ResultFund>()
    var list = ArrayList<ResultFund>()
}
