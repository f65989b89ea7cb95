/*
 * Handles a permission request's result: when it is granted, playback moves from the activity's
 * player into a FloatVideo window; when it is denied, a toast asks for the floating-window
 * permission.
 */
package pelvero.app.chen.ui.page.video

import com.hjq.permissions.OnPermissionCallback
import com.hjq.toast.ToastUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.floatview.FloatVideo

class ShowFvCallback(
    private val video: StandardGSYVideoPlayer,
    private val context: VideoActivity,
    private val model: VideoModel,
    private val statemodel: StateViewModel
) : OnPermissionCallback {
    override fun onGranted(granted: MutableList<String>, isAll: Boolean) {
        // Pause, release the shared media player and clear the callbacks first, so the old player
        // stops before the floating view starts.
        video.onVideoPause()
        GSYVideoManager.instance().releaseMediaPlayer()
        video.setVideoAllCallBack(null)
        FloatVideo(context).showVideo(model.url,model.title,model.playTime,model.seek,model.time,model.id.toInt(),model.typeParams,statemodel)
        // Finishing the activity leaves only the floating window playing.
        context.finish()
    }

    override fun onDenied(denied: MutableList<String>, quick: Boolean) {
        ToastUtils.show("需提供悬浮窗权限")
    }
}
