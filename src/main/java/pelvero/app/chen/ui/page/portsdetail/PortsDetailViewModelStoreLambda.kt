/*
 * Wraps an activity as a no-argument function that returns its ViewModelStore when invoked.
 */
package pelvero.app.chen.ui.page.portsdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class PortsDetailViewModelStoreLambda(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The store is read on every call, not cached at construction.
        return activity.viewModelStore
    }
}
