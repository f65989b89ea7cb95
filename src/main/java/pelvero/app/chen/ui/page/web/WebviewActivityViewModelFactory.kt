/*
 * Supplies the activity's default ViewModelProvider.Factory whenever it is invoked, for use in
 * creating view models.
 */
package pelvero.app.chen.ui.page.web

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class WebviewActivityViewModelFactory(val activity:ComponentActivity):Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
