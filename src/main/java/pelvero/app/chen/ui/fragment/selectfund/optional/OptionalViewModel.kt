/*
 * Keeps the fund rows this tab last loaded, so item clicks can look them up by position.
 */
package pelvero.app.chen.ui.fragment.selectfund.optional

import java.util.ArrayList

import pelvero.app.chen.model.ResultFund

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class OptionalViewModel : BaseViewModel() {
    var list = ArrayList<ResultFund>()
}
