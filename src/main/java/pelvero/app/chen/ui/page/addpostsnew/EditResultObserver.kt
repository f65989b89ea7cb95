/*
 * Handles the server reply to editing an existing post from AddPortsNewActivity. A zero code acts
 * only when the launching intent carries from "add" and handle "edit"; any other code dismisses
 * the loader and shows the server message.
 */
package pelvero.app.chen.ui.page.addpostsnew

import android.content.Intent
import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.utils.CacheUtil
import java.util.ArrayList
import java.util.Objects

internal class EditResultObserver(
	private val activity: AddPortsNewActivity
) : (BaseBean<ArrayList<Objects>>) -> Unit {

	override fun invoke(it: BaseBean<ArrayList<Objects>>) {
		if (it.code == 0) {
			if (activity.intent.getStringExtra("from") == "add" && activity.intent.getStringExtra(
					"handle"
				) == "edit"
			) {
				ToastUtils.show("编辑成功")
				// A non-empty "sing" extra just closes the screen. Without it, submitJump is set
				// to SUBMITSUCCESS and MainActivity is opened before finishing.
				if (activity.intent.getStringExtra("sing") != null && activity.intent.getStringExtra(
						"sing"
					).toString().isNotEmpty()
				) {
					activity.finish()
				} else {
					activity.statemodel.submitJump.value = CacheUtil.SUBMITSUCCESS
					activity.startActivity(
						Intent(
							activity,
							MainActivity::class.java
						)
					)
					activity.finish()
				}
			}
		} else {
			activity.load.dismiss()
			ToastUtils.show(it.message)
		}
	}
}
