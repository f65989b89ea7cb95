/*
 * Supplies a ViewModel factory by reading the activity's default factory each time it is invoked,
 * not at construction.
 */
package pelvero.app.chen.ui.page.addpostsnew

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// 提供 ViewModel 工厂的辅助类
class DefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
