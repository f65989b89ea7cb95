/*
 * Handles the upload credential response. On code 0 it caches the STS token, the secret and the
 * whole voucher, then builds a fresh OssUtils with the fragment as its upload callback. With no
 * attached images the comment text is sent at once; otherwise the images go to viewmodel.upfile.
 * Any other code shows the server message.
 */
package pelvero.app.chen.ui.fragment.unknown

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.VoucherBean
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.OssUtils

internal class UnknownFragmentVoucherObserver(
    private val thisRun: UnknownFragment
) : (BaseBean<VoucherBean>) -> Unit {

    override operator fun invoke(it: BaseBean<VoucherBean>) {
        if (it.code == 0){
            CacheUtil.setSTSTOKEN(it.data.stsToken)
            CacheUtil.setACCESS_KEY_SECRET(it.data.accessKeySecret)
            CacheUtil.setVoucher(it.data)
            // A new instance is made per response, and its callback is set before upfile can use
            // it.
            thisRun.outils = OssUtils()
            thisRun.outils!!.uploadCallBack = thisRun
            // With no images, cbForward chooses submit when checked and comments when unchecked.
            // Both take the formatted comment text.
            if (thisRun.rladapter.data.size == 0){
                if (thisRun.mDatabind.cbForward.isChecked)
                    thisRun.viewmodel
                        .submit(
                            thisRun.mDatabind.etComment.formatCharSequence.toString()
                        )
                else
                    thisRun.viewmodel
                        .comments(
                            thisRun.mDatabind.etComment.formatCharSequence.toString()
                        )
            }else {
                // The forward flag and the edit text are passed along, so the send after upload
                // can pick the same path.
                thisRun.viewmodel
                    .upfile(
                        "img",
                        thisRun.outils!!,
                        thisRun.rladapter,
                        thisRun.requireActivity(),
                        thisRun.mDatabind.cbForward.isChecked,
                        thisRun.mDatabind.etComment
                    )
            }
        }else{
            ToastUtils.show(
                it.message
            )
        }
    }
}
