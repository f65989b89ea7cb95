/*
 * Applies the result of a comment deletion to the detail screen, but only while the view model's
 * rd is 1. With any other rd the server message is shown whatever the code. When rd is 1 and the
 * code is 0, a position of -1 closes the activity. Any other position is used as an index into the
 * adapter's list.
 */
package pelvero.app.chen.ui.page.portsdetail

import android.view.View
import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean

class DeleteCommentObserver(val activity: PortsDetailActivity) : (BaseBean<Any>) -> Unit {
    override fun invoke(t: BaseBean<Any>) {
        if (activity.viewmodel.rd == 1) {
            if (t.code == 0) {
                if (activity.viewmodel.position == -1) {
                    activity.finish()
                } else {
                    // Decrements the comment count kept on port. For example, 1 becomes 0 and
                    // hides the badge, while 5 becomes 4 and is shown as "4".
                    activity.viewmodel.port!!.counts = activity.viewmodel.port!!.counts - 1
                    if (activity.viewmodel.port!!.counts < 1) {
                        activity.mDatabind.tvMsgNum.visibility = View.GONE
                    } else {
                        activity.mDatabind.tvMsgNum.visibility = View.VISIBLE
                        activity.mDatabind.tvMsgNum.text=activity.viewmodel.port!!.counts.toString()
                    }
                    // position must be a valid index into adapter.data, or removeAt throws.
                    activity.adapter.data.removeAt(activity.viewmodel.position)
                    // Once the list is empty, the empty view is shown and load-more is turned off.
                    // Otherwise both are reversed.
                    if (activity.adapter.data == null || activity.adapter.data.size == 0) {
                        activity.mDatabind.empty.root.visibility = View.VISIBLE
                        activity.mDatabind.refresh.setEnableLoadMore(false)
                    } else {
                        activity.mDatabind.empty.root.visibility = View.GONE
                        activity.mDatabind.refresh.setEnableLoadMore(true)
                    }
                    activity.adapter.notifyDataSetChanged()
                }

            } else {
                ToastUtils.show(t.message)
            }
        } else {
            ToastUtils.show(t.message)

        }


    }
}
