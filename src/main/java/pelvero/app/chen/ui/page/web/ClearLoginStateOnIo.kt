package pelvero.app.chen.ui.page.web

import android.app.Activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearLoginStateOnIo(context: Activity) {
    // Runs clearLoginState on the IO dispatcher; the caller suspends until the block finishes.
    withContext(Dispatchers.IO) {
        clearLoginState(context)
    }
}
