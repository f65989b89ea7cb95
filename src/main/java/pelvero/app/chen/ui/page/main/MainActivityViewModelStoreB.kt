/*
 * Returns the activity's current ViewModelStore on each invoke, the same as the other store
 * supplier.
 */
package pelvero.app.chen.ui.page.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelStoreB(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
