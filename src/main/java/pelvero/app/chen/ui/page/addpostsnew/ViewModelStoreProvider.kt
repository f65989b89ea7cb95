/*
 * Returns the activity's ViewModelStore, read on each call rather than captured when the provider
 * is built.
 */
package pelvero.app.chen.ui.page.addpostsnew

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// 提供 ViewModelStore 的辅助类
class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
