/*
 * Switches to the IO dispatcher and runs loadDetailAvg there, suspending the caller until that
 * call returns.
 */
package pelvero.app.chen.ui.page.video

import android.app.Activity

import pelvero.app.chen.model.VideoDetailBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun handleDetailUI(bean: VideoDetailBean, activity: Activity,model:VideoModel){
    withContext(Dispatchers.IO) {
        loadDetailAvg(bean, activity, model)
    }
}
