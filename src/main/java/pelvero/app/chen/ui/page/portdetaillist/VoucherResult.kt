/*
 * Handles the upload-credential response that comes before a comment is sent. On code 0 it caches
 * the STS token, secret and voucher, creates a new OssUtils with the activity as its upload
 * callback, then sends the comment. Non-zero codes only show the message as a toast.
 */
package pelvero.app.chen.ui.page.portdetaillist

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.VoucherBean
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.OssUtils

internal class VoucherResult(private val activity: PortDetailListActivity) : (BaseBean<VoucherBean>) -> Unit {
  override fun invoke(it: BaseBean<VoucherBean>) {
    if (it.code == 0) {
      CacheUtil.setSTSTOKEN(it.data.stsToken)
      CacheUtil.setACCESS_KEY_SECRET(it.data.accessKeySecret)
      CacheUtil.setVoucher(it.data)
      activity.outils = OssUtils()
      activity.outils!!.uploadCallBack = activity
      // With no images picked in rladapter, the text is sent at once; the forward checkbox chooses
      // submit over comments.
      if (activity.rladapter.data.size == 0) {
        // When commentId equals the root author's id, the reply targets the root post (lss
        // text_id, empty parent id); otherwise it targets the adapter row at position, using its
        // text_id and id.
        if (activity.mDatabind.cbForward.isChecked) activity.viewmodel.submit(activity.mDatabind.etComment.formatCharSequence.toString(), if (activity.viewmodel.commentId == activity.viewmodel.lss!!.userInfo.id.toString()) activity.viewmodel.lss!!.text_id else activity.adapter.data[activity.viewmodel.position].text_id, activity.viewmodel.lss!!.id, activity.viewmodel.note, if (activity.viewmodel.commentId != activity.viewmodel.lss!!.userInfo.id.toString()) activity.adapter.data[activity.viewmodel.position].id.toString() else "", activity.viewmodel.commentId)
        else activity.viewmodel.comments(activity.mDatabind.etComment.formatCharSequence.toString(), if (activity.viewmodel.commentId == activity.viewmodel.lss!!.userInfo.id.toString()) activity.viewmodel.lss!!.text_id else activity.adapter.data[activity.viewmodel.position].text_id, activity.viewmodel.lss!!.id, activity.viewmodel.note, if (activity.viewmodel.commentId != activity.viewmodel.lss!!.userInfo.id.toString()) activity.adapter.data[activity.viewmodel.position].id.toString() else "", activity.viewmodel.commentId)
      } else {
        // upfile gets the editor and checkbox rather than the text, plus the same target choice as
        // above.
        activity.viewmodel.upfile("img", activity.outils!!, activity.rladapter, activity, activity.mDatabind.cbForward.isChecked, activity.mDatabind.etComment, if (activity.viewmodel.commentId == activity.viewmodel.lss!!.userInfo.id.toString()) activity.viewmodel.lss!!.text_id else activity.adapter.data[activity.viewmodel.position].text_id, if (activity.viewmodel.commentId != activity.viewmodel.lss!!.userInfo.id.toString()) activity.adapter.data[activity.viewmodel.position].id.toString() else "", activity.viewmodel.commentId)


      }
    } else {
      ToastUtils.show(it.message)
    }

  }
}
