package pelvero.app.chen.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

/** The texts of a screen's title bar (layout title): the title and the right-hand action. */
class TitleViewModel : BaseViewModel() {

    val navigationText = StringLiveData()

    val navigationRight = StringLiveData()
}
