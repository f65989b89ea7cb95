/*
 * Holds state for a user search screen: the search text as observable live data, plus three
 * mutable lists of ResultList entries kept across configuration changes.
 */
package pelvero.app.chen.ui.fragment.selectuser

import pelvero.app.chen.model.ResultList
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class SelectUserViewModel : BaseViewModel() {
    var searchText = StringLiveData()// 搜索文字
    var historylist = ArrayList<ResultList>()// 历史Result
    var list = ArrayList<ResultList>()
    var searchlist = ArrayList<ResultList>()//列表Result
}
