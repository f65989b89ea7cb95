/*
 * Holds the search box text, the two tab titles and a list of funds for a fund-picking screen.
 */
package pelvero.app.chen.ui.fragment.selectfund

import java.util.ArrayList

import pelvero.app.chen.model.ResultFund

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class SelectFundViewModel : BaseViewModel() {
    //搜索框输入框内容
    var searchText = StringLiveData();

    var tab_name = arrayListOf("自选","推荐")

    var list = ArrayList<ResultFund>()


}
