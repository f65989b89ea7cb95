/*
 * Holds the masked phone number that PhoneMsgActivity binds into its layout.
 */
package pelvero.app.chen.ui.page.unbound.phone.phonemsg

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class PhoneMsgViewModel : BaseViewModel()  {
    var phone = StringLiveData()
}
