/*
 * Stores a successful comment response as the bean of the first COMMENT row in the view model
 * list, then refreshes the adapter; a nonzero code changes nothing.
 */
package pelvero.app.chen.ui.page.video

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotBean
import pelvero.app.chen.model.VideoDetailAllBean

import kotlin.jvm.internal.Lambda

class CommentBeanHandler(private val activity: VideoActivity) : Lambda<Unit>(1), Function1<BaseBean<HotBean>, Unit> {
    override fun invoke(t: BaseBean<HotBean>) {
        if (t.code == 0) {
            for (i in activity.viewmodel.list!!) {
                if (i.itemType == VideoDetailAllBean.COMMENT) {
                    i.bean = t.data
                    break
                }
            }
            // The refresh sits outside the loop, so it runs even when no COMMENT row matched.
            activity.adapter.notifyDataSetChanged()
        }
    }
}
