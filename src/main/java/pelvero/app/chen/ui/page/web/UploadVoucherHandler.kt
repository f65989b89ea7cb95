/*
 * Handles the upload voucher result. It caches the STS token, the secret and the voucher, then
 * creates a new OssUtils that reports to the activity and sends the comment. On a non-zero code it
 * only shows the server message.
 */
package pelvero.app.chen.ui.page.web

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.VoucherBean
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.OssUtils

class UploadVoucherHandler(
    private val webActivity: WebviewActivity,
    private val host: WebviewActivity,
) : (BaseBean<VoucherBean>) -> Unit {
    override fun invoke(it: BaseBean<VoucherBean>) {
        if (it.code == 0) {
            CacheUtil.setSTSTOKEN(it.data.stsToken)
            CacheUtil.setACCESS_KEY_SECRET(it.data.accessKeySecret)
            CacheUtil.setVoucher(it.data)
            webActivity.outils = OssUtils()
            webActivity.outils!!.setUploadCallBack(webActivity)
            // With no images, the text is sent at once, through submit when the forward box is
            // checked or through comments otherwise. With images, upfile uploads them and is given
            // the checkbox state and the text field.
            if (webActivity.rladapter.data.size == 0) {
                if (webActivity.mDatabind.cbForward.isChecked) {
                    webActivity.viewmodel.submit(webActivity.mDatabind.etComment.formatCharSequence.toString())
                } else {
                    webActivity.viewmodel.comments(webActivity.mDatabind.etComment.formatCharSequence.toString())
                }
            } else {
                webActivity.viewmodel.upfile(
                    "img",
                    webActivity.outils!!,
                    webActivity.rladapter,
                    host,
                    webActivity.mDatabind.cbForward.isChecked,
                    webActivity.mDatabind.etComment,
                )
            }
        } else {
            ToastUtils.show(it.message)
        }
    }
}
