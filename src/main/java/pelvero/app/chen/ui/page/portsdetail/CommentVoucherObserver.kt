/*
 * Handles the response that carries upload credentials before a comment is posted. On code 0 it
 * saves the STS token, the access key secret and the whole voucher through CacheUtil, and gives
 * the activity a new OssUtils. It then either sends the comment text at once or passes the
 * attached images to the view model's upfile. Any other code only shows the server message.
 */
package pelvero.app.chen.ui.page.portsdetail

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.VoucherBean
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.OssUtils

class CommentVoucherObserver(val activity: PortsDetailActivity) : (BaseBean<VoucherBean>) -> Unit {
    override fun invoke(t: BaseBean<VoucherBean>) {
        if (t.code == 0) {
            // The credentials are cached before the uploader is built and before any submit,
            // comments or upfile call starts.
            CacheUtil.setSTSTOKEN(t.data.stsToken)
            CacheUtil.setACCESS_KEY_SECRET(t.data.accessKeySecret)
            CacheUtil.setVoucher(t.data)
            activity.outils = OssUtils()
            // Upload callbacks go to the activity, not to this observer, so upload progress and
            // results are handled there.
            activity.outils!!.setUploadCallBack(activity)
            // without attached images the text is sent directly, otherwise the images are uploaded first
            if (activity.rlBottomadapter.data.size == 0) {
                // The forward checkbox chooses the endpoint: checked calls submit and unchecked
                // calls comments, both with the same ids and text taken from the view model and
                // the edit box.
                if (activity.mDatabind.cbForward.isChecked) {
                    activity.viewmodel.submit(activity.viewmodel.commentId, activity.mDatabind.etComment.formatCharSequence.toString(), activity.viewmodel.parent_id, activity.viewmodel.commend_uid, activity.viewmodel.original_id
                            , activity.viewmodel.relay_id, activity.viewmodel.com, activity.viewmodel.comment_id)

                } else {
                    activity.viewmodel.comments(activity.viewmodel.commentId, activity.mDatabind.etComment.formatCharSequence.toString(), activity.viewmodel.parent_id, activity.viewmodel.commend_uid, activity.viewmodel.original_id
                            , activity.viewmodel.relay_id, activity.viewmodel.com, activity.viewmodel.comment_id)

                }
            } else {
                // upfile receives the checkbox state and the EditText itself, not its string,
                // along with the same ids.
                activity.viewmodel.upfile(
                        "img", activity.outils!!, activity.rlBottomadapter,
                        activity, activity.mDatabind.cbForward.isChecked, activity.mDatabind.etComment, activity.viewmodel.commentId, activity.viewmodel.parent_id, activity.viewmodel.commend_uid, activity.viewmodel.original_id
                        , activity.viewmodel.relay_id, activity.viewmodel.com, activity.viewmodel.comment_id

                )
            }
        } else {
            ToastUtils.show(t.message)
        }
    }
}
