/*
 * Stores a successful list of related videos as the bean of the first OTHER row in the view model
 * list, then refreshes the adapter; a nonzero code changes nothing.
 */
package pelvero.app.chen.ui.page.video

import java.util.ArrayList

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.VideoDetailAllBean
import pelvero.app.chen.model.VideoOtherBean

import kotlin.jvm.internal.Lambda

class OtherBeanHandler(private val activity: VideoActivity) : Lambda<Unit>(1), Function1<BaseBean<ArrayList<VideoOtherBean>>, Unit> {
    override fun invoke(t: BaseBean<ArrayList<VideoOtherBean>>) {
        if (t.code == 0) {
            for (videoDetailAllBean in activity.viewmodel.list!!) {
                if (videoDetailAllBean.itemType == VideoDetailAllBean.OTHER) {
                    videoDetailAllBean.bean = t.data
                    break
                }
            }
            // The refresh is outside the loop, so it runs even when no OTHER row matched.
            activity.adapter.notifyDataSetChanged()
        }
    }
}
