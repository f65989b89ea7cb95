/*
 * Shows a non-draggable floating overlay through EasyFloat on the right edge of the screen and
 * passes taps on it to a registered listener. The float stays hidden for the rest of a day once
 * the user closes it. showNewUser reads a per-account or per-device date from SharedPreferences
 * and returns early if that date is today; otherwise it builds the float from
 * R.layout.float_new_user. The close icon records today's date and removes the float. The other
 * methods fetch, hide, show or remove a float by tag, so callers must pass the same tag they gave
 * to showNewUser.
 */
package pelvero.app.chen.weights.floatview

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern

import java.util.Calendar

import pelvero.app.chen.R
import pelvero.app.chen.ui.page.accountnumber.AccountNumberActivity
import pelvero.app.chen.ui.page.ad.AdActivity
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.agreement.AgreementActivity
import pelvero.app.chen.ui.page.allfollow.AllFollowActivity
import pelvero.app.chen.ui.page.allui.AllUiActivity
import pelvero.app.chen.ui.page.classList.ClassListActivity
import pelvero.app.chen.ui.page.editcomment.EditCommentActivity
import pelvero.app.chen.ui.page.edittools.EditToolsActivity
import pelvero.app.chen.ui.page.error.ErrorActivity
import pelvero.app.chen.ui.page.jumpbrowser.JumpBrowserActivity
import pelvero.app.chen.ui.page.login.account.AccountActivity
import pelvero.app.chen.ui.page.login.code.CodeActivity
import pelvero.app.chen.ui.page.login.forget.ForgetActivity
import pelvero.app.chen.ui.page.login.forgetnophone.ForgetNoPhoneActivity
import pelvero.app.chen.ui.page.login.number.NumberActivity
import pelvero.app.chen.ui.page.login.onekey.LoginActivity
import pelvero.app.chen.ui.page.login.password.PassWordActivity
import pelvero.app.chen.ui.page.login.updatepwd.UpdatePwdActivity
import pelvero.app.chen.ui.page.payweb.PayWebActivity
import pelvero.app.chen.ui.page.pdf.PDFActivity
import pelvero.app.chen.ui.page.portdetaillist.PortDetailListActivity
import pelvero.app.chen.ui.page.push.PopupPushActivity
import pelvero.app.chen.ui.page.scheme.SchemeActivity
import pelvero.app.chen.ui.page.search.SearchActivity
import pelvero.app.chen.ui.page.selfuser.SelfUserActivity
import pelvero.app.chen.ui.page.splash.SplashActivity
import pelvero.app.chen.ui.page.switchnumber.SwitchNumberActivity
import pelvero.app.chen.ui.page.tools.ToolsActivity
import pelvero.app.chen.ui.page.unbound.phone.phnethird.PhoneThirdActivity
import pelvero.app.chen.ui.page.unbound.phone.phonefirst.PhoneFirstActivity
import pelvero.app.chen.ui.page.unbound.phone.phonemsg.PhoneMsgActivity
import pelvero.app.chen.ui.page.unbound.phone.phonesecond.PhoneSecondActivity
import pelvero.app.chen.ui.page.unbound.wx.UnboundWXActivity
import pelvero.app.chen.ui.page.unbound.wxbounderror.WXBoundErrorActivity
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.ui.page.zbList.ZbListActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.push.value.PushUtils

class FloatNewUser(context: Context) : FrameLayout(
    context
) {

    /**
     * Assigned only inside the layout callback of showNewUser, so reading it before a float has
     * been built throws UninitializedPropertyAccessException.
     */
    lateinit var tvDismiss: ImageView

    fun setOnGoNewListener(listener: onGoNewListener) {
        this.listener = listener
    }

    /**
     * Read on each tap of the float; while it is null a tap has no effect, because the null
     * assertion's exception is caught there.
     */
    var listener: onGoNewListener? = null

    /**
     * 获取新用户浮窗 View
     * Get the new-user float view
     * */
    fun getNewUserFloat(tag: String): View? {
        // The return type is nullable, so callers must handle the case where no view comes back
        // for the tag.
        return EasyFloat.getFloatView(tag)
    }

    /**
     * 移除新用户浮窗
     * Remove the new-user float
     * */
    fun dismissNewUser(tag: String) {
        // Unlike the close icon, this stores no date, so another showNewUser call on the same day
        // shows the float again.
        EasyFloat.dismiss(tag)
    }

    /**
     * 隐藏新用户浮窗
     * Hide the new-user float
     * */
    fun hideNewUser(tag: String) {
        // Hides without removing, so showFloat with the same tag can bring the float back.
        EasyFloat.hide(tag)
    }

    /**
     * 显示浮窗
     * Show the float
     * */
    fun showFloat(tag: String) {
        EasyFloat.show(tag)
    }

    /**
     * 显示新用户浮窗，关闭后当天不再显示
     * Show the new-user float; once closed it stays hidden for the rest of the day
     * */
    fun showNewUser(tag: String) {
        val calendar = Calendar.getInstance() // 获取日历实例
        val year = calendar.get(Calendar.YEAR)  // 获取当前的年份
        val month = calendar.get(Calendar.MONTH) + 1  // 获取当前的月份（注意：月份是从0开始的，所以需要加1）
        val day = calendar.get(Calendar.DAY_OF_MONTH)  // 获取当前月份中的第几天
        // 已登录按账号记录，未登录按设备记录
        val id = if (CacheUtil.getUser() == null) {
            PushUtils.getDeviceId()
        } else {
            CacheUtil.getUser()!!.account
        }
        // The key is the account or device id and the value is an unpadded date string:
        // Calendar.MONTH 2 and day 5 give "<year>-3-5". Only an exact match with today's string
        // suppresses the float, so an older stored day or the empty default lets it show.
        if (SharedPreferencesUtils.getParam(context, id, "") == "$year-$month-$day"
        ) {
            return
        }
        // The layout callback runs when EasyFloat inflates the float, and it captures id and the
        // date computed above, so a close tapped after midnight still records the day the float
        // was shown. The chain then disables dragging and pins the float to the right edge with x
        // offset 0. The y offset is dp2px of 0.59 times the screen height, so a height of 2000
        // passes 1180. The chain also hands the listed activity classes to setFilter and finally
        // shows the float.
        EasyFloat.with(context).setTag(tag).setLayout(R.layout.float_new_user) { linkFloat: View ->
            tvDismiss = linkFloat.findViewById(R.id.iv_dismiss)
            tvDismiss.setOnClickListener {
                // Writing today's date here is what makes the check above return early on later
                // calls the same day.
                SharedPreferencesUtils.setParam(context, id, "$year-$month-$day")
                EasyFloat.dismiss(tag)
            }
            // Taps on the float's root view go to the listener, which receives that view; the
            // close icon has its own click handler.
            linkFloat.setOnClickListener {
                try {
                    listener!!.goNewListener(it)
                } catch (_: Exception) {
                }
            }
        }
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setDragEnable(false)
            .setGravity(Gravity.RIGHT,
                0,
                (AbScreenUtils.dp2px(
                    context,
                    AbScreenUtils.getScreenHeight(context, true) * 0.59f
                ))
            )
            .setFilter(
                AccountNumberActivity::class.java,
                AdActivity::class.java,
                AddPortsNewActivity::class.java,
                AgreementActivity::class.java,
                AllFollowActivity::class.java,
                AllUiActivity::class.java,
                ClassListActivity::class.java,
                EditCommentActivity::class.java,
                EditToolsActivity::class.java,
                ErrorActivity::class.java,
                JumpBrowserActivity::class.java,
                LoginActivity::class.java,
                AccountActivity::class.java,
                CodeActivity::class.java,
                ForgetActivity::class.java,
                ForgetNoPhoneActivity::class.java,
                NumberActivity::class.java,
                PassWordActivity::class.java,
                UpdatePwdActivity::class.java,
                PayWebActivity::class.java,
                PDFActivity::class.java,
                PortDetailListActivity::class.java,
                PopupPushActivity::class.java,
                SchemeActivity::class.java,
                SelfUserActivity::class.java,
                SearchActivity::class.java,
                SplashActivity::class.java,
                SwitchNumberActivity::class.java,
                ToolsActivity::class.java,
                UnboundWXActivity::class.java,
                PhoneFirstActivity::class.java,
                PhoneSecondActivity::class.java,
                PhoneThirdActivity::class.java,
                PhoneMsgActivity::class.java,
                WXBoundErrorActivity::class.java,
                WebviewActivity::class.java,
                VideoActivity::class.java,
                ZbListActivity::class.java
            )
            .registerCallback {
                // The creation result is received but not acted on.
                createResult { isCreated, msg, view ->
                }
            }.show()
    }

    /**
     * Implemented by the owner of the float to react to taps on it; the argument is the float's
     * root view.
     */
    interface onGoNewListener {
        fun goNewListener(v: View)
    }
}
