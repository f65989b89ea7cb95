/*
 * Supplies the activity's ViewModelStore whenever it is invoked, so view models are kept in that
 * activity's store.
 */
package pelvero.app.chen.ui.page.web

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class WebviewActivityViewModelStore(val activity:ComponentActivity):Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
