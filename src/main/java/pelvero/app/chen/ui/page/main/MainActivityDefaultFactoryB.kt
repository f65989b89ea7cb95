/*
 * Works like the other factory supplier: each invoke returns the activity's current default
 * ViewModel factory, so view-model lookup can be lazy.
 */
package pelvero.app.chen.ui.page.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivityDefaultFactoryB(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
