/*
 * Runs when the upload voucher reply arrives and drives the actual post submission. It stores the
 * voucher's STS token, keys and bucket in CacheUtil, then creates a new OssUtils whose upload
 * callback is the activity. It checks that content exists and a circle is chosen. Text-only posts
 * go straight to a view-model call picked by intent extras, while posts with images or files go
 * through upfile. A non-zero code only shows the server message.
 */
package pelvero.app.chen.ui.page.addpostsnew

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.VoucherBean
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.utils.OssUtils

internal class VoucherObserver(
	private val activity: AddPortsNewActivity,
	private val host: AddPortsNewActivity
) : (BaseBean<VoucherBean>) -> Unit {

	override fun invoke(it: BaseBean<VoucherBean>) {
		if (it.code == 0) {
			CacheUtil.STSTOKEN = it.data.stsToken
			CacheUtil.ACCESS_KEY_SECRET = it.data.accessKeySecret
			CacheUtil.ACCESS_KEY_ID = it.data.accessKeyId
			CacheUtil.BUCKETNAME = it.data.bucket
			CacheUtil.voucher = it.data
			activity.outils = OssUtils()
			activity.outils!!.uploadCallBack = activity
			val strLength = activity.mDatabind.etAddPorts.formatCharSequence.toString().length
			// Empty content stops here, after the credentials are cached but before the loader
			// shows.
			if (strLength==0){
				ToastUtils.show("请填写帖子内容")
				return
			}
			// circletagname must be non-null. An empty name or the placeholder sets clickSubmit to
			// true and opens circle selection instead of submitting.
			if (activity.viewmodel.circletagname.value!!.isEmpty() || activity.viewmodel.circletagname.value=="选择圈子"){
				activity.viewmodel.clickSubmit=true
				activity.ProxyClick().selectCircle()
				return
			}
			KeyBoardUtils.closeKeybord(activity.mDatabind.etAddPorts, host)
			// Any exception from showing the loader is swallowed, so submission still proceeds.
			try {
				activity.load.show()
			}catch (e:Exception){

			}
			// A post is text-only when rladapter and fileadapter are both empty and the content is
			// non-empty.
			if (activity.rladapter.data.size == 0 && activity.fileadapter.data.size == 0 && activity.mDatabind.etAddPorts.formatCharSequence.toString().isNotEmpty()) {
				// A "sing" post needs a non-empty "sing" extra and handle "add". Its handle and
				// from extras must be present or the !! throws. A missing sing_id or fund_code is
				// sent as the text "null" because of toString.
				if (activity.intent.getStringExtra(
						"sing"
					) != null && activity.intent.getStringExtra("sing").toString()
						.isNotEmpty() && activity.intent.getStringExtra("handle") == "add"
				) {
					activity.viewmodel.singSubmit(
						activity.mDatabind.etAddPorts.formatCharSequence.toString(),
						activity.intent.getStringExtra("handle")!!,
						activity.intent.getStringExtra("from")!!,
						activity.mDatabind.tvState.text.toString(),
						activity.intent.getStringExtra("sing_id").toString(),
						activity.intent.getStringExtra("fund_code").toString()
					)
				} else {
					// An edit needs the "id" extra and sends the gd_id and gd_code held by the
					// view model.
					if (activity.intent.getStringExtra("handle") == "edit") {
						activity.viewmodel.updateText(
							activity.intent.getStringExtra("id")!!,
							activity.mDatabind.etAddPorts.formatCharSequence.toString(),
							activity.mDatabind.llList,
							activity.viewmodel.gd_id,activity.viewmodel.gd_code
						)
					} else {
						// A missing handle or from is sent as an empty string.
						activity.viewmodel.submit(
							activity.mDatabind.etAddPorts.formatCharSequence.toString(),
							if (activity.intent.getStringExtra("handle") == null) {
								""
							} else activity.intent.getStringExtra("handle")!!,
							if (activity.intent.getStringExtra("from") == null) {
								""
							} else activity.intent.getStringExtra("from")!!,
							activity.mDatabind.tvState.text.toString()

						)
					}
				}
			} else {
				// Media posts hand the OssUtils instance, both adapters, the editor and the list
				// layout to upfile, with "img" as the first argument.
				activity.viewmodel.upfile(
					"img",
					activity.outils!!,
					activity.rladapter,
					host,
					activity.fileadapter,
					activity.mDatabind.etAddPorts,
					activity.mDatabind.tvState.text.toString(),
					activity.mDatabind.llList,activity.viewmodel.gd_id,activity.viewmodel.gd_code
				)
			}
		} else {
			ToastUtils.show(it.message)
		}
	}
}
