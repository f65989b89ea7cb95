/*
 * Invites a user who has not followed the official account to do so, at most once per 30 days for
 * each account. When a successful response has is_follow equal to 0, it compares the current time
 * with a timestamp kept in shared preferences under the account plus "_book". If enough time has
 * passed, it shows a two-button dialog whose confirm button opens a WeChat mini program. The
 * timestamp is saved as soon as the dialog is shown.
 */
package pelvero.app.chen.ui.page.book

import com.hjq.toast.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import pelvero.app.chen.model.AccStatusBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.utils.WechatLoginUtils
import pelvero.app.chen.weights.dialog.RoundCornerDialog

class FollowReminderObserver(var activity: BookActivity) :
    (BaseBean<AccStatusBean>) -> Unit {
    override fun invoke(it: BaseBean<AccStatusBean>) {
        if (it.code == 0) {
            if (it.data.is_follow == 0) {
                val mt = System.currentTimeMillis()
                // 2592000000 ms is 30 days (30 × 86,400,000). The default 0L lets a first visit
                // through, and the cast expects the stored value to be a Long.
                if (mt - SharedPreferencesUtils.getParam(
                        activity,
                        CacheUtil.getUser()!!.account + "_book",
                        0L
                    ) as Long > 2592000000L
                ) {
                    val builder: RoundCornerDialog.Builder = RoundCornerDialog.Builder(activity)
                    builder.setMessage("邀请您关注公众号“韭圈儿APP”便捷接收账本周报，涨跌提醒，基金踩雷等持仓关键信息喔~")
                    builder.setNegativeButton("我就不") {
                        if (activity.viewmodel.isValidActivity(activity)) { // 防止在 Activity 销毁后尝试隐藏弹窗导致的异常
                            builder.dismiss()
                        }
                    }
                    builder.setPositiveButton("现在就去") {
                        if (activity.viewmodel.isValidActivity(activity)) { // 防止在 Activity 销毁后尝试隐藏弹窗导致的异常
                            // The dialog is dismissed before the mini program launch is attempted.
                            builder.dismiss()
                        }
                        val req = WXLaunchMiniProgram.Req()
                        // The request targets the released mini program named by ApiService.code,
                        // at the fixed page path below.
                        req.userName = ApiService.code
                        req.path =
                            "/pages/wv/wv?src=https://app.example/html/ewm/act.html?id=4"
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                        // sendReq returning false is reported to the user as WeChat not being
                        // installed.
                        if (!WechatLoginUtils.getInstance().wxapi.sendReq(req)){
                            ToastUtils.show("未安装微信")
                        }
                    }
                        .createTwoButtonDialog()
                    builder.show(activity)

                    // Because this is written right after show(), either button or a plain
                    // dismissal starts a new 30-day wait.
                    SharedPreferencesUtils.setParam(
                        activity,
                        CacheUtil.getUser()!!.account + "_book",
                        System.currentTimeMillis()
                    )
                }


            }
        }
    }
}
