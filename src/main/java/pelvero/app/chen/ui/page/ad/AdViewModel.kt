/*
 * Holds the loaded splash ad and the skip-button countdown label for AdActivity.
 */
package pelvero.app.chen.ui.page.ad

import pelvero.app.chen.model.appAdObj

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class AdViewModel : BaseViewModel() {
    var b: appAdObj? = null
    var getCode = StringLiveData()
}
