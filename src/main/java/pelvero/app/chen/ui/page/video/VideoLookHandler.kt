/*
 * On success, stores the watch-state data and then requests the video detail, substituting an
 * all-zero bean with empty texts when data is null. A failure stops the chain there.
 */
package pelvero.app.chen.ui.page.video

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStateVideoBean

import kotlin.jvm.internal.Lambda

class VideoLookHandler(private val activity: VideoActivity) : Lambda<Unit>(1), Function1<BaseBean<HotStateVideoBean>, Unit> {
    override fun invoke(t: BaseBean<HotStateVideoBean>) {
        if (t.code == 0) {
            activity.viewmodel.videoLook = t.data ?: HotStateVideoBean(0, 0, 0, 0, 0, 0, "", "")
            activity.viewmodel.getVideoDetail()
        }
    }
}
