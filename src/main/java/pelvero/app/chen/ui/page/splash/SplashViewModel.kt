/*
 * Keeps one nullable appAdObj for the splash screen, null until it is set.
 */
package pelvero.app.chen.ui.page.splash

import pelvero.app.chen.model.appAdObj

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SplashViewModel :BaseViewModel(){
    var adObj: appAdObj? = null
}
