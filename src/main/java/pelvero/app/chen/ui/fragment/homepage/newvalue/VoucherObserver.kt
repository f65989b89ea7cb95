/*
 * Handles the voucher response that precedes sending a comment. On code 0 it stores the upload
 * credentials in CacheUtil. It then sets up a new OssUtils reporting to the fragment, and either
 * sends the text at once or uploads the selected images. Any other code only shows the server
 * message.
 */
package pelvero.app.chen.ui.fragment.homepage.newvalue

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.VoucherBean
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.OssUtils

internal class VoucherObserver(
    private val fragment: NewValueFragment,
) : (BaseBean<VoucherBean>) -> Unit {
    override fun invoke(it: BaseBean<VoucherBean>) {
        if (it.code == 0) {
            CacheUtil.STSTOKEN = it.data.stsToken
            CacheUtil.ACCESS_KEY_SECRET = it.data.accessKeySecret
            CacheUtil.voucher = it.data
            // Each voucher replaces the earlier OssUtils, and the callback is set before any
            // upload can start.
            fragment.outils = OssUtils()
            fragment.outils!!.setUploadCallBack(fragment)
            // No images selected: cbForward checked sends the text through submit, unchecked
            // through comments.
            if (fragment.rladapter.data.size == 0) {
                if (fragment.mDatabind.cbForward.isChecked) {
                    fragment.viewmodel.submit(fragment.mDatabind.etComment.formatCharSequence.toString())
                } else {
                    fragment.viewmodel.comments(fragment.mDatabind.etComment.formatCharSequence.toString())
                }
            } else {
                // With images, the forward choice and the comment field go to upfile, so the
                // choice between submit and comments is not made here.
                fragment
                    .viewmodel
                    .upfile(
                        "img",
                        fragment.outils!!,
                        fragment.rladapter,
                        fragment.requireActivity(),
                        fragment.mDatabind.cbForward.isChecked,
                        fragment.mDatabind.etComment,
                    )
            }
        } else {
            ToastUtils.show(it.message)
        }
    }
}
