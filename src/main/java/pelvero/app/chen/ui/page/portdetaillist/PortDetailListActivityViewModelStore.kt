/*
 * Exposes the activity's ViewModelStore as a no-argument function, for code that expects a lambda
 * producing a store.
 */
package pelvero.app.chen.ui.page.portdetaillist

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class PortDetailListActivityViewModelStore(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
