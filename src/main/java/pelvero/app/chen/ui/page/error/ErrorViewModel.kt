/*
 * Empty view model that only fills ErrorActivity's BaseActivity type parameter.
 */
package pelvero.app.chen.ui.page.error

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ErrorViewModel : BaseViewModel() {

}
