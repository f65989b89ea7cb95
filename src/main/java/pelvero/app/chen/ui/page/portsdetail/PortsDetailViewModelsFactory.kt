/*
 * Supplies the given activity's default ViewModelProvider.Factory, read from the activity each
 * time this is invoked.
 */
package pelvero.app.chen.ui.page.portsdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PortsDetailViewModelsFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
