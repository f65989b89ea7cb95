/*
 * Empty BaseViewModel subclass serving as PopupPushActivity's view model type.
 */
package pelvero.app.chen.ui.page.push

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PopupPushViewModel : BaseViewModel() {

}
