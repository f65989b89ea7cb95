/*
 * Renders a page of post detail data into the detail screen. On page 1 it fills the header views
 * from the first list entry, replaces the adapter list with that entry's children and rebuilds the
 * header and footer. Later pages only append the children.
 */
package pelvero.app.chen.ui.page.portdetaillist

import android.view.View
import com.hjq.toast.ToastUtils
import pelvero.app.chen.R
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.PortsDetailBean
import pelvero.app.chen.utils.GlideUtils

internal class PortsListResult(private val activity: PortDetailListActivity,private val owner:PortDetailListActivity) : (BaseBean<PortsDetailBean>) -> Unit {
  override fun invoke(it: BaseBean<PortsDetailBean>) {
    // Reset on every response, whether it succeeds or fails.
    activity.viewmodel.can = true
    // Only the first list entry is used. An empty list is handled like an error code: the message
    // is toasted, and refresh and load-more are finished.
    if (it.code == 0 && it.data.list.size > 0) {
      activity.mDatabind.refresh.finishRefresh()
      activity.mDatabind.refresh.finishLoadMore()
      // Any other page number skips the header work and only appends children.
      if (activity.viewmodel.page == 1) {
        // lss keeps the root entry; VoucherResult reads its userInfo.id, text_id and id to choose
        // a reply target.
        activity.viewmodel.lss = it.data.list[0]
        GlideUtils.loadImage(activity.viewmodel.ivHead, it.data.list[0].userInfo.header_image)
        if ((it.data.list[0].is_zan == 1)) {
          activity.viewmodel.ivLike.setImageResource(R.mipmap.inlike)
          activity.viewmodel.tvLike.setTextColor(activity.resources.getColor(R.color.red_25))
        } else {
          activity.viewmodel.ivLike.setImageResource(R.mipmap.icon_list_like)
          activity.viewmodel.tvLike.setTextColor(activity.resources.getColor(R.color.gray_666))

        }
        activity.viewmodel.tvLike.text = if (it.data.list[0].zan_number == 0) "" else it.data.list[0].zan_number.toString()
        activity.viewmodel.tvName.text = it.data.list[0].userInfo.nick_name
        // The tag shows only when the author id equals the intent's user_id; a missing extra
        // becomes the text "null", which does not match.
        activity.viewmodel.tvOwn.visibility = if (it.data.list[0].userInfo.id == activity.intent.getStringExtra("user_id").toString() + "") View.VISIBLE else View.GONE
        activity.viewmodel.userid = it.data.list[0].userInfo.id.toString()
        // An exception while building the time label is swallowed, so the previous text stays.
        try {
          activity.viewmodel.tvTime.text = it.data.list[0].create_time + " · " + it.data.list[0].ip_sd
        } catch (e: Exception) {
        }
        // Any exception while reading is_vip hides the VIP icon.
        try {
          activity.viewmodel.ivVip.visibility = if (it.data.list[0].userInfo.is_vip == 1) View.VISIBLE else View.GONE
        } catch (e: Exception) {
          activity.viewmodel.ivVip.visibility = View.GONE
        }
        // note is later passed on by VoucherResult to submit, comments or upfile.
        activity.viewmodel.hintName.value = "回复@" + it.data.list[0].userInfo.nick_name
        activity.viewmodel.note = "回复@" + it.data.list[0].userInfo.nick_name
        activity.viewmodel.handleContent(it.data.list[0], activity, activity.viewmodel.tvContent, activity.statemodel)
        activity.viewmodel.contentImg(it.data.list[0], activity.viewmodel.cardSingle, activity.viewmodel.ivSingle, activity.viewmodel.ngGod, owner, activity.statemodel)

        activity.adapter.setList(it.data.list[0].children)
        // The old header is removed first so a refresh does not stack headers; the footer is added
        // only when none exists.
        if (activity.adapter.hasHeaderLayout()) {
          activity.adapter.removeAllHeaderView()
        }
        activity.adapter.addHeaderView(activity.viewmodel.header)
        val view = View.inflate(owner, R.layout.foot_ports, null)
        if (!activity.adapter.hasFooterLayout()) activity.adapter.addFooterView(view)


      } else {
        activity.adapter.addData(it.data.list[0].children)
      }
    } else {
      activity.mDatabind.refresh.finishRefresh()
      activity.mDatabind.refresh.finishLoadMore()
      ToastUtils.show(it.message)
    }
  }
}
