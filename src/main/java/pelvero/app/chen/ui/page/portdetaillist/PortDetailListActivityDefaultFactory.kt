/*
 * Exposes the activity's default ViewModelProvider.Factory as a no-argument function object.
 */
package pelvero.app.chen.ui.page.portdetaillist

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class PortDetailListActivityDefaultFactory(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reads the property again on each call; nothing is cached here.
     */
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
