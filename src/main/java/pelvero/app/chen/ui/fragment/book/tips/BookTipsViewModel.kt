/*
 * Holds the tips object, which the fragment sets before use, and the title and button text that
 * its layout observes.
 */
package pelvero.app.chen.ui.fragment.book.tips

import pelvero.app.chen.model.iconTips
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class BookTipsViewModel : BaseViewModel() {

    lateinit var data: iconTips

    val title: StringLiveData = StringLiveData()

    val btn: StringLiveData = StringLiveData()

}
