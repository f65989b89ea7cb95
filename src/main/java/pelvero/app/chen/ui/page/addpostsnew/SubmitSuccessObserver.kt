/*
 * Reacts to the server reply after a post is submitted from AddPortsNewActivity. On code 0 it
 * blanks the preference stored under the account name plus "_ports", then lets intent extras pick
 * the follow-up. A "sing" extra only closes the screen. Otherwise "handle" chooses the toast and
 * an optional web page, and "page" chooses the next screen or the result returned to the caller.
 * Both success paths hide the keyboard, clear the cached file folder when files were attached, and
 * finish. A non-zero code dismisses the loader and shows the message.
 */
package pelvero.app.chen.ui.page.addpostsnew

import android.content.Intent
import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.SubmitBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.FileUtils
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.utils.SharedPreferencesUtils

internal class SubmitSuccessObserver(
	private val activity: AddPortsNewActivity
) : (BaseBean<SubmitBean>) -> Unit {

	override fun invoke(it: BaseBean<SubmitBean>) {
		if (it.code == 0) {
			// CacheUtil.user must be set or the !! throws.
			SharedPreferencesUtils.setParam(
				activity,
				CacheUtil.user!!.account + "_ports",
				""
			)
			// Any non-null "sing" takes this branch, even an empty one.
			if (activity.intent.getStringExtra("sing") != null) {
				ToastUtils.show("发帖成功")
				KeyBoardUtils.closeKeybord(activity.mDatabind.etAddPorts, activity)
				if (activity.fileadapter.data.size > 0) {
					FileUtils.deleteFolderFile(
						activity.cacheDir.absolutePath + "/file",
						false
					)
				}
				activity.finish()
			} else {
				// Feedback opens the circle web page at once. A "page" value below can then start
				// a second activity or set a result as well.
				if (activity.intent.getStringExtra("handle") == "feedback") {
					ToastUtils.show("已反馈,稍后给您回复")
					val intent = Intent(activity, WebviewActivity::class.java)
					intent.putExtra(
						"url", WebUrlConfig.jumpCircle(
							it.data.theme_url,
							"100010009",
							activity
						)
					)
					activity.startActivity(intent)
				} else {
					ToastUtils.show("发帖成功")
				}
				// For "home", submitJump is flagged before MainActivity opens. For "circle", the
				// circle page opens. For the WebviewActivity class name, the circle URL goes back
				// to the caller with result code 10086.
				if (activity.intent.getStringExtra("page") == "home") {
					activity.statemodel.submitJump.value = CacheUtil.SUBMITSUCCESS
					activity.startActivity(Intent(activity, MainActivity::class.java))
				} else if (activity.intent.getStringExtra("page") == "circle") {
					val intent = Intent(activity, WebviewActivity::class.java)
					intent.putExtra(
						"url", WebUrlConfig.jumpCircle(
							it.data.theme_url,
							"100010009",
							activity
						)
					)
					activity.startActivity(intent)
				} else if (activity.intent.getStringExtra("page") == WebviewActivity::class.java.name) {
					val intent = Intent(activity, WebviewActivity::class.java)
					intent.putExtra(
						"url", WebUrlConfig.jumpCircle(
							it.data.theme_url,
							"100010009",
							activity
						)
					)
					activity.setResult(10086, intent)
				} else {
					// With any other "page" value, the URL is returned as result 10086 only when
					// the formatted content lacks a type 6 tag span.
					if (!activity.mDatabind.etAddPorts.formatCharSequence.toString()
							.contains("<span class='jiuquan-text-tags' type='6'")
					) {
						val intent = Intent(activity, WebviewActivity::class.java)
						intent.putExtra(
							"url", WebUrlConfig.jumpCircle(
								it.data.theme_url,
								"100010009",
								activity
							)
						)
						activity.setResult(10086, intent)
					}
				}
				KeyBoardUtils.closeKeybord(activity.mDatabind.etAddPorts, activity)
				// The cache folder is cleared only when fileadapter holds at least one item.
				if (activity.fileadapter.data.size > 0) {
					FileUtils.deleteFolderFile(
						activity.cacheDir.absolutePath + "/file",
						false
					)
				}
				activity.finish()
			}
		} else {
			activity.load.dismiss()
			ToastUtils.show(it.message)
		}
	}
}
