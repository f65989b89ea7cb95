/*
 * Builds ShanYanUIConfig objects that set the look of the OneKeyLoginManager authorization page
 * and what its custom views do when tapped. Each instance method makes a fresh header (a
 * RelativeLayout with a title and a close icon), and usually a centered red text link. It then
 * passes these, with drawables and sizes, through one ShanYanUIConfig.Builder chain and returns
 * the built config. The companion's LoginAuth does the same for a full-screen page and hands its
 * inflated bottom row to thirdLogin to wire its clicks. The class keeps no state: taps report only
 * through the BooleanLiveData or StringLiveData the caller passes in, or act on the
 * OneKeyLoginManager singleton or the given Activity.
 */
package pelvero.app.chen.weights

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.hjq.toast.ToastUtils

import pelvero.app.chen.R
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.page.login.code.CodeActivity
import pelvero.app.chen.utils.APPUtil
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.StateViewModel

import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

/**
 * Has no fields, so one instance can build any number of configs. Every view and drawable is
 * created from the Context passed to each call, so that Context's resources and theme decide how
 * the page looks.
 */
class AuthUtils {

    /**
     * 绑定手机号的半屏一键授权页配置
     */
    fun getToolsBindConfig(
        context: Context,
        b: BooleanLiveData,
        c: BooleanLiveData
    ): ShanYanUIConfig {
        //自定义授权页面的授权按钮
        var loginAuthBtn = context.resources.getDrawable(R.drawable.login_auth_btn)
        //自定义授权页面的背景
        var authBgImg = context.resources.getDrawable(R.drawable.shape_bg)
        //选择框图片
        var check = context.resources.getDrawable(R.mipmap.auth)
        // check and uncheck are the two images of the privacy checkbox. Every config in this
        // class, LoginAuth included, uses the same pair of mipmaps, so replacing them changes all
        // pages at once.
        var uncheck = context.resources.getDrawable(R.mipmap.auth_un)

        // clLayout is the header container. It is added to the builder as one custom view with a
        // null listener, so taps on its children are handled only by their own OnClickListeners,
        // set below.
        var clLayout = RelativeLayout(context)
        // Params for the close icon. WRAP_CONTENT in both directions lets the icon keep its image
        // size.
        var rlMarLogin =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // ALIGN_PARENT_RIGHT together with the 26 dp right margin puts the close icon near the
        // top-right corner, 17 dp down. The title below uses a mirrored 26 dp left margin and the
        // same 17 dp top, so both start on the same line.
        rlMarLogin.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        rlMarLogin.setMargins(
            0,
            AbScreenUtils.dp2px(context, 17F),
            AbScreenUtils.dp2px(context, 26F),
            0
        )
        // The height 100 is in raw pixels because it skips dp2px, so the title row's height in dp
        // changes with screen density. For example, on a 3x density screen it is about 33 dp, and
        // on a 2x screen it is 50 dp.
        var rlMarAuth =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 100)
        // The title is pinned to the left edge, opposite the close icon. Both hang from the top of
        // clLayout because neither has a vertical rule.
        rlMarAuth.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        rlMarAuth.setMargins(
            AbScreenUtils.dp2px(context, 26F),
            AbScreenUtils.dp2px(context, 17F),
            0,
            0
        )
        // The close icon uses the login_return_bg mipmap. It gets rlMarLogin, so it depends on
        // clLayout being a RelativeLayout for its rules to take effect.
        val loginClose = ImageView(context)
        loginClose.setImageResource(R.mipmap.login_return_bg)
        loginClose.layoutParams = rlMarLogin
        var authTit = TextView(context)
        // TextView.height is set in pixels, so 50 is not scaled like the dp2px margins. The text
        // size, by contrast, is given in sp and follows the user's font scale.
        authTit.height = 50
        // The title asks the user to bind a phone number first for account safety. getHConfig
        // shows the same text.
        authTit.text = "为了您的账号安全，请先绑定手机号"
        authTit.setTextColor(context.resources.getColor(R.color.gray_59))
        authTit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        authTit.layoutParams = rlMarAuth
        // The title is added before the close icon. Where the two overlap, the icon is drawn on
        // top and gets the touch first.
        clLayout.addView(authTit)
        clLayout.addView(loginClose)
        // Closing finishes the authorization page through the SDK singleton. No LiveData is
        // written on this path.
        loginClose.setOnClickListener {
            //关闭授权页面
            OneKeyLoginManager.getInstance().finishAuthActivity()
        }
        // The link text offers binding a different phone number. Its tap goes through the listener
        // given to addCustomView further down, not through a View listener.
        val other = TextView(context)
        other.setText("绑定其他手机号")
        other.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        other.setTextColor(context.resources.getColor(R.color.login_red))
        var otherParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The top margin is 185 dp, or 155 dp when APPUtil.isHarmonyOs() is true. Only the two
        // bind configs branch on this value; getMainConfig, getSearchConfig and getWebConfig
        // always use 185 dp.
        otherParams.setMargins(
            0, AbScreenUtils.dp2px(
                context,
                if (APPUtil.isHarmonyOs()) 155F else 185F
            ), 0, 0
        )
        // Centers the link horizontally within the custom view area.
        otherParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        other.layoutParams = otherParams
        // This chain is shared with the other half-screen methods. It uses the same dialog values
        // (331, 0, 0), a hidden nav bar, logo and slogan, a bold number at offset 79, a login
        // button at offset 130, and a privacy box that starts unchecked. The button width is the
        // screen width minus 52, or minus 104 on HarmonyOs; a width of 360 gives 308 or 256. This
        // variant sets no login button height, and its link tap sets b to true with setValue.
        return ShanYanUIConfig.Builder()
            .setActivityTranslateAnim("translate_pop_in", "translate_pop_out")
            .setDialogTheme(
                true, AbScreenUtils.getAndroiodScreenProperty(context),
                331, 0, 0, true
            )
            .setAuthNavHidden(true)
            .addCustomView(clLayout, false, false, null)
            // 授权页面背景图片路径
            .setAuthBGImgPath(authBgImg)
            .setLogoHidden(true)
            // 号码栏偏移值
            .setNumFieldOffsetY(79)
            .setNumberBold(true)
            .setNumberSize(if (APPUtil.isHarmonyOs()) 22 else 18)
            .setSloganOffsetY(90)
            .setSloganTextSize(13)
            .setLogBtnOffsetY(130)
            .setLogBtnWidth(
                if (APPUtil.isHarmonyOs()) AbScreenUtils.getScreenWidth(
                    context,
                    true
                ) - 104
                else AbScreenUtils.getScreenWidth(
                    context,
                    true
                ) - 52
            )
            .setLogBtnText("本机号码一键绑定")
            .setLogBtnTextSize(16)
            .setLogBtnImgPath(loginAuthBtn)
            .setSloganHidden(true)
            // 自定义授权页面元素
            .addCustomView(other, true, false) { _, _ ->
                b.setValue(true)
            }
            // 自定义隐私协议选中框图片
            .setCheckedImgPath(check)
            // 自定义隐私协议取消选中图片
            .setUncheckedImgPath(uncheck)
            .setCheckBoxWH(
                if (APPUtil.isHarmonyOs()) 17 else 13,
                if (APPUtil.isHarmonyOs()) 17 else 13
            )
            .setPrivacyOffsetX(20)
            .setcheckBoxOffsetXY(0, 6)
            .setPrivacyOffsetBottomY(26)
            .setPrivacyOffsetGravityLeft(true)
            .setPrivacyTextSize(12)
            .setPrivacyState(false)
            .setOperatorPrivacyAtLast(true)
            .setPrivacySmhHidden(false)
            // 设置隐私协议的颜色，两个值依次传入常规状态文字颜色和协议文字颜色
            .setAppPrivacyColor(Color.parseColor("#595959"), Color.parseColor("#F5222D"))
            .setAppPrivacyOne("用户协议", WebUrlConfig.agreement("7330", context))
            .setAppPrivacyTwo("隐私政策", WebUrlConfig.userPrivacy("7330", context))
            .setPrivacyText("我已阅读并同意", "、", "和", "", "")
            .build()
    }

    /**
     * 登录后继续操作的半屏一键授权页配置
     */
    fun getMainLoginConfig(
        context: Context,
        c: BooleanLiveData,
        d: BooleanLiveData
    ): ShanYanUIConfig {
        // Writes false to d each time a config is built, before any view exists. Nothing else in
        // this method writes d.
        d.postValue(false)
        //自定义授权页面的授权按钮
        var loginAuthBtn = context.resources.getDrawable(R.drawable.login_auth_btn)
        //自定义授权页面的背景
        var authBgImg = context.resources.getDrawable(R.drawable.shape_bg)
        //选择框图片
        var check = context.resources.getDrawable(R.mipmap.auth)
        // Loads the same checkbox pair as the other configs. The header built next matches
        // getToolsBindConfig except for the title text and the close action.
        var uncheck = context.resources.getDrawable(R.mipmap.auth_un)

        // The header container is again added with a null listener, so only the close icon's own
        // listener reacts to taps.
        var clLayout = RelativeLayout(context)
        var rlMarLogin =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Uses the same top-right placement as the other headers: 17 dp from the top and 26 dp
        // from the right.
        rlMarLogin.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        rlMarLogin.setMargins(
            0,
            AbScreenUtils.dp2px(context, 17F),
            AbScreenUtils.dp2px(context, 26F),
            0
        )
        // This height is also 100 raw pixels, not dp, so it changes with density as in the other
        // headers.
        var rlMarAuth =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 100)
        // The title is pinned left with a 26 dp margin, level with the close icon.
        rlMarAuth.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        rlMarAuth.setMargins(
            AbScreenUtils.dp2px(context, 26F),
            AbScreenUtils.dp2px(context, 17F),
            0,
            0
        )
        // The close icon uses the same mipmap and params as in the other half-screen configs.
        val loginClose = ImageView(context)
        loginClose.setImageResource(R.mipmap.login_return_bg)
        loginClose.layoutParams = rlMarLogin
        var authTit = TextView(context)
        // Like the other titles, the 50 here is in pixels, while the text size below is in sp.
        authTit.height = 50
        // The title reads "log in to continue". getMainConfig, getSearchConfig and getWebConfig
        // show the same text.
        authTit.text = "登录后继续操作"
        authTit.setTextColor(context.resources.getColor(R.color.gray_59))
        authTit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        authTit.layoutParams = rlMarAuth
        // The title is added first so the close icon is drawn above it where they overlap.
        clLayout.addView(authTit)
        clLayout.addView(loginClose)
        // Unlike the other close icons, this one only writes false to c with setValue. It does not
        // call finishAuthActivity, so any reaction to the tap comes from whoever observes c.
        loginClose.setOnClickListener {
            // setValue delivers the value at once, which is why it runs inside a click listener,
            // on the thread that handles the tap.
            c.setValue(false)
        }

        // This variant has no extra text link, so the header is its only custom view. The button
        // has height 40 (46 on HarmonyOs), one-key login text, and the same width formula as the
        // bind pages: for example, 360 minus 52 gives 308. Privacy offset X is 20 and slogan
        // offset is 90.
        return ShanYanUIConfig.Builder()
            .setActivityTranslateAnim("translate_pop_in", "translate_pop_out")
            .setDialogTheme(
                true, AbScreenUtils.getAndroiodScreenProperty(context),
                331, 0, 0, true
            )
            .setAuthNavHidden(true)
            .addCustomView(clLayout, false, false, null)
            // 授权页面背景图片路径
            .setAuthBGImgPath(authBgImg)
            .setLogoHidden(true)
            // 号码栏偏移值
            .setNumFieldOffsetY(79)
            .setNumberBold(true)
            .setNumberSize(if (APPUtil.isHarmonyOs()) 22 else 18)
            .setSloganOffsetY(90)
            .setSloganTextSize(13)
            .setLogBtnOffsetY(130)
            .setLogBtnWidth(
                if (APPUtil.isHarmonyOs()) AbScreenUtils.getScreenWidth(
                    context,
                    true
                ) - 104
                else AbScreenUtils.getScreenWidth(
                    context,
                    true
                ) - 52
            )
            .setLogBtnHeight(if (APPUtil.isHarmonyOs()) 46 else 40)
            .setLogBtnText("本机号码一键登录")
            .setLogBtnTextSize(16)
            .setLogBtnImgPath(loginAuthBtn)
            .setSloganHidden(true)
            // 自定义隐私协议选中框图片
            .setCheckedImgPath(check)
            // 自定义隐私协议取消选中图片
            .setUncheckedImgPath(uncheck)
            .setCheckBoxWH(
                if (APPUtil.isHarmonyOs()) 17 else 13,
                if (APPUtil.isHarmonyOs()) 17 else 13
            )
            .setPrivacyOffsetX(20)
            .setcheckBoxOffsetXY(0, 6)
            .setPrivacyOffsetBottomY(26)
            .setPrivacyState(false)
            .setPrivacyOffsetGravityLeft(true)
            .setPrivacyTextSize(12)
            .setOperatorPrivacyAtLast(true)
            .setPrivacySmhHidden(false)
            // 设置隐私协议的颜色，两个值依次传入常规状态文字颜色和协议文字颜色
            .setAppPrivacyColor(Color.parseColor("#595959"), Color.parseColor("#F5222D"))
            .setAppPrivacyOne("用户协议", WebUrlConfig.agreement("7330", context))
            .setAppPrivacyTwo("隐私政策", WebUrlConfig.userPrivacy("7330", context))
            .setPrivacyText("我已阅读并同意", "、", "和", "", "")
            .build()
    }

    /**
     * 带其他登录方式入口的半屏一键授权页配置
     */
    fun getMainConfig(context: Context, b: BooleanLiveData): ShanYanUIConfig {
        //自定义授权页面的授权按钮
        var loginAuthBtn = context.resources.getDrawable(R.drawable.login_auth_btn)
        //自定义授权页面的背景
        var authBgImg = context.resources.getDrawable(R.drawable.shape_bg)
        //选择框图片
        var check = context.resources.getDrawable(R.mipmap.auth)
        // The same checkbox images as in every other config.
        var uncheck = context.resources.getDrawable(R.mipmap.auth_un)

        // The header is built exactly as in getMainLoginConfig, but its close icon finishes the
        // page instead of writing LiveData.
        var clLayout = RelativeLayout(context)
        var rlMarLogin =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The close icon sits at the top right, 17 dp down and 26 dp in from the right.
        rlMarLogin.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        rlMarLogin.setMargins(
            0,
            AbScreenUtils.dp2px(context, 17F),
            AbScreenUtils.dp2px(context, 26F),
            0
        )
        // Again 100 raw pixels high, so the title row scales with density rather than with dp.
        var rlMarAuth =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 100)
        // The title is on the left with a 26 dp margin.
        rlMarAuth.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        rlMarAuth.setMargins(
            AbScreenUtils.dp2px(context, 26F),
            AbScreenUtils.dp2px(context, 17F),
            0,
            0
        )
        // The close icon is laid out with rlMarLogin from above.
        val loginClose = ImageView(context)
        loginClose.setImageResource(R.mipmap.login_return_bg)
        loginClose.layoutParams = rlMarLogin
        var authTit = TextView(context)
        // The pixel height of 50 matches the other headers.
        authTit.height = 50
        // The title reads "log in to continue", as in getMainLoginConfig.
        authTit.text = "登录后继续操作"
        authTit.setTextColor(context.resources.getColor(R.color.gray_59))
        authTit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        authTit.layoutParams = rlMarAuth
        // The title goes in before the icon, so the icon stays on top.
        clLayout.addView(authTit)
        clLayout.addView(loginClose)
        // Finishes the authorization page through the SDK. No LiveData is written here.
        loginClose.setOnClickListener {
            //关闭授权页面
            OneKeyLoginManager.getInstance().finishAuthActivity()
        }
        // The link offers "other login methods", in the same red and size as the bind link.
        val other = TextView(context)
        other.setText("其他登录方式")
        other.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        // The link color comes from R.color.login_red, the same color LoginAuth uses for its
        // change-number text.
        other.setTextColor(context.resources.getColor(R.color.login_red))
        var otherParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The margin is a fixed 185 dp with no platform branch, unlike the bind configs.
        otherParams.setMargins(0, AbScreenUtils.dp2px(context, 185F), 0, 0)
        // Centers the link horizontally.
        otherParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        other.layoutParams = otherParams
        // This differs from the bind pages in two places: slogan offset 70 and privacy offset X
        // 35. Tapping the link posts true to b with postValue, so observers get it on a later
        // main-thread pass rather than during the tap.
        return ShanYanUIConfig.Builder()
            .setActivityTranslateAnim("translate_pop_in", "translate_pop_out")
            .setDialogTheme(
                true, AbScreenUtils.getAndroiodScreenProperty(context),
                331, 0, 0, true
            )
            .setAuthNavHidden(true)
            .addCustomView(clLayout, false, false, null)
            // 授权页面背景图片路径
            .setAuthBGImgPath(authBgImg)
            .setLogoHidden(true)
            // 号码栏偏移值
            .setNumFieldOffsetY(79)
            .setNumberBold(true)
            .setNumberSize(if (APPUtil.isHarmonyOs()) 22 else 18)
            .setSloganOffsetY(70)
            .setSloganTextSize(13)
            .setLogBtnOffsetY(130)
            .setLogBtnHeight(if (APPUtil.isHarmonyOs()) 46 else 40)
            .setLogBtnWidth(
                if (APPUtil.isHarmonyOs()) AbScreenUtils.getScreenWidth(
                    context,
                    true
                ) - 104
                else AbScreenUtils.getScreenWidth(
                    context,
                    true
                ) - 52
            )
            .setLogBtnText("本机号码一键登录")
            .setLogBtnTextSize(16)
            .setLogBtnImgPath(loginAuthBtn)
            .setSloganHidden(true)
            // 自定义授权页面元素
            .addCustomView(other, true, false) { _, _ ->
                b.postValue(true)
            }
            // 自定义隐私协议选中框图片
            .setCheckedImgPath(check)
            // 自定义隐私协议取消选中图片
            .setUncheckedImgPath(uncheck)
            .setCheckBoxWH(
                if (APPUtil.isHarmonyOs()) 17 else 13,
                if (APPUtil.isHarmonyOs()) 17 else 13
            )
            .setPrivacyOffsetX(35)
            .setcheckBoxOffsetXY(0, 6)
            .setPrivacyOffsetBottomY(26)
            .setPrivacyOffsetGravityLeft(true)
            .setPrivacyTextSize(12)
            .setPrivacyState(false)
            .setOperatorPrivacyAtLast(true)
            .setPrivacySmhHidden(false)
            // 设置隐私协议的颜色，两个值依次传入常规状态文字颜色和协议文字颜色
            .setAppPrivacyColor(Color.parseColor("#595959"), Color.parseColor("#F5222D"))
            .setAppPrivacyOne("用户协议", WebUrlConfig.agreement("7330", context))
            .setAppPrivacyTwo("隐私政策", WebUrlConfig.userPrivacy("7330", context))
            .setPrivacyText("我已阅读并同意", "、", "和", "", "")
            .build()
    }

    /**
     * 搜索跳转登录一键授权
     */
    fun getSearchConfig(
        context: Context,
        b: BooleanLiveData,
        stateViewModel: StateViewModel,
        name: String
    ): ShanYanUIConfig {
        //自定义授权页面的授权按钮
        var loginAuthBtn = context.resources.getDrawable(R.drawable.login_auth_btn)
        //自定义授权页面的背景
        var authBgImg = context.resources.getDrawable(R.drawable.shape_bg)
        //选择框图片
        var check = context.resources.getDrawable(R.mipmap.auth)
        // Same checkbox images as in the other configs.
        var uncheck = context.resources.getDrawable(R.mipmap.auth_un)

        // The header matches getMainConfig. Only the close handler adds work.
        var clLayout = RelativeLayout(context)
        var rlMarLogin =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The close icon is at the top right, 17 dp down and 26 dp in from the right.
        rlMarLogin.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        rlMarLogin.setMargins(
            0,
            AbScreenUtils.dp2px(context, 17F),
            AbScreenUtils.dp2px(context, 26F),
            0
        )
        // 100 raw pixels high, as in every header here.
        var rlMarAuth =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 100)
        // The title is on the left, 26 dp in from the edge.
        rlMarAuth.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        rlMarAuth.setMargins(
            AbScreenUtils.dp2px(context, 26F),
            AbScreenUtils.dp2px(context, 17F),
            0,
            0
        )
        // The close icon carries the analytics call added below.
        val loginClose = ImageView(context)
        loginClose.setImageResource(R.mipmap.login_return_bg)
        loginClose.layoutParams = rlMarLogin
        var authTit = TextView(context)
        // The pixel height matches the other headers.
        authTit.height = 50
        // The title reads "log in to continue".
        authTit.text = "登录后继续操作"
        authTit.setTextColor(context.resources.getColor(R.color.gray_59))
        authTit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        authTit.layoutParams = rlMarAuth
        // The title is added first, with the close icon above it.
        clLayout.addView(authTit)
        clLayout.addView(loginClose)
        // Inside the listener, the click report runs before finishAuthActivity, so it still
        // happens even though the page closes right after.
        loginClose.setOnClickListener {
            // Sends a fixed event label together with the caller's name, so the same close tap can
            // be told apart by where the search flow came from.
            stateViewModel.click("190011_登录_半屏右上角叉号", name)
            //关闭授权页面
            OneKeyLoginManager.getInstance().finishAuthActivity()
        }
        // The link offers other login methods, placed as in getMainConfig.
        val other = TextView(context)
        other.setText("其他登录方式")
        other.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        // Uses the same red link color as the other pages.
        other.setTextColor(context.resources.getColor(R.color.login_red))
        var otherParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A fixed 185 dp top margin, with no platform branch.
        otherParams.setMargins(0, AbScreenUtils.dp2px(context, 185F), 0, 0)
        // Centers the link horizontally.
        otherParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        other.layoutParams = otherParams
        // The builder matches getMainConfig setting for setting: slogan offset 70, privacy offset
        // X 35, button height 40 or 46, and the link posting true to b. Only the close handler
        // above differs.
        return ShanYanUIConfig.Builder()
            .setActivityTranslateAnim("translate_pop_in", "translate_pop_out")
            .setDialogTheme(
                true, AbScreenUtils.getAndroiodScreenProperty(context),
                331, 0, 0, true
            )
            .setAuthNavHidden(true)
            .addCustomView(clLayout, false, false, null)
            // 授权页面背景图片路径
            .setAuthBGImgPath(authBgImg)
            .setLogoHidden(true)
            // 号码栏偏移值
            .setNumFieldOffsetY(79)
            .setNumberBold(true)
            .setNumberSize(if (APPUtil.isHarmonyOs()) 22 else 18)
            .setSloganOffsetY(70)
            .setSloganTextSize(13)
            .setLogBtnOffsetY(130)
            .setLogBtnHeight(if (APPUtil.isHarmonyOs()) 46 else 40)
            .setLogBtnWidth(
                if (APPUtil.isHarmonyOs()) AbScreenUtils.getScreenWidth(
                    context,
                    true
                ) - 104
                else AbScreenUtils.getScreenWidth(
                    context,
                    true
                ) - 52
            )
            .setLogBtnText("本机号码一键登录")
            .setLogBtnTextSize(16)
            .setLogBtnImgPath(loginAuthBtn)
            .setSloganHidden(true)
            // 自定义授权页面元素
            .addCustomView(other, true, false) { _, _ ->
                b.postValue(true)
            }
            // 自定义隐私协议选中框图片
            .setCheckedImgPath(check)
            // 自定义隐私协议取消选中图片
            .setUncheckedImgPath(uncheck)
            .setCheckBoxWH(
                if (APPUtil.isHarmonyOs()) 17 else 13,
                if (APPUtil.isHarmonyOs()) 17 else 13
            )
            .setPrivacyOffsetX(35)
            .setcheckBoxOffsetXY(0, 6)
            .setPrivacyOffsetBottomY(26)
            .setPrivacyOffsetGravityLeft(true)
            .setPrivacyTextSize(12)
            .setPrivacyState(false)
            .setOperatorPrivacyAtLast(true)
            .setPrivacySmhHidden(false)
            // 设置隐私协议的颜色，两个值依次传入常规状态文字颜色和协议文字颜色
            .setAppPrivacyColor(Color.parseColor("#595959"), Color.parseColor("#F5222D"))
            .setAppPrivacyOne("用户协议", WebUrlConfig.agreement("7330", context))
            .setAppPrivacyTwo("隐私政策", WebUrlConfig.userPrivacy("7330", context))
            .setPrivacyText("我已阅读并同意", "、", "和", "", "")
            .build()
    }

    /**
     * 网页跳转登录一键授权
     */
    fun getWebConfig(context: Context, b: BooleanLiveData): ShanYanUIConfig {
        //自定义授权页面的授权按钮
        var loginAuthBtn = context.resources.getDrawable(R.drawable.login_auth_btn)
        //自定义授权页面的背景
        var authBgImg = context.resources.getDrawable(R.drawable.shape_bg)
        //选择框图片
        var check = context.resources.getDrawable(R.mipmap.auth)
        // Same checkbox images as in the other configs.
        var uncheck = context.resources.getDrawable(R.mipmap.auth_un)

        // The header matches getMainConfig. Its close icon finishes the page without writing
        // LiveData.
        var clLayout = RelativeLayout(context)
        var rlMarLogin =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The close icon is at the top right, 17 dp down and 26 dp in.
        rlMarLogin.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        rlMarLogin.setMargins(
            0,
            AbScreenUtils.dp2px(context, 17F),
            AbScreenUtils.dp2px(context, 26F),
            0
        )
        // 100 raw pixels high, so its dp height depends on density.
        var rlMarAuth =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 100)
        // The title is on the left, with a 26 dp margin.
        rlMarAuth.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        rlMarAuth.setMargins(
            AbScreenUtils.dp2px(context, 26F),
            AbScreenUtils.dp2px(context, 17F),
            0,
            0
        )
        // The close icon is built as in the other pages.
        val loginClose = ImageView(context)
        loginClose.setImageResource(R.mipmap.login_return_bg)
        loginClose.layoutParams = rlMarLogin
        var authTit = TextView(context)
        // The pixel height matches the other headers.
        authTit.height = 50
        // The title reads "log in to continue".
        authTit.text = "登录后继续操作"
        authTit.setTextColor(context.resources.getColor(R.color.gray_59))
        authTit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        authTit.layoutParams = rlMarAuth
        // The title is added before the icon, so the icon draws on top.
        clLayout.addView(authTit)
        clLayout.addView(loginClose)
        // Finishes the page through the SDK singleton.
        loginClose.setOnClickListener {
            //关闭授权页面
            OneKeyLoginManager.getInstance().finishAuthActivity()
        }
        // The link offers other login methods.
        val other = TextView(context)
        other.setText("其他登录方式")
        other.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        // Uses the shared red link color.
        other.setTextColor(context.resources.getColor(R.color.login_red))
        var otherParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A fixed 185 dp top margin.
        otherParams.setMargins(0, AbScreenUtils.dp2px(context, 185F), 0, 0)
        // Centers the link horizontally.
        otherParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        other.layoutParams = otherParams
        // This matches getMainConfig except for slogan offset 90 and privacy offset X 20. Its link
        // uses setValue instead of postValue, so observers of b are notified at once inside the
        // tap, on the tap's thread.
        return ShanYanUIConfig.Builder()
            .setActivityTranslateAnim("translate_pop_in", "translate_pop_out")
            .setDialogTheme(
                true, AbScreenUtils.getAndroiodScreenProperty(context),
                331, 0, 0, true
            )
            .setAuthNavHidden(true)
            .addCustomView(clLayout, false, false, null)
            // 授权页面背景图片路径
            .setAuthBGImgPath(authBgImg)
            .setLogoHidden(true)
            // 号码栏偏移值
            .setNumFieldOffsetY(79)
            .setNumberBold(true)
            .setNumberSize(if (APPUtil.isHarmonyOs()) 22 else 18)
            .setSloganOffsetY(90)
            .setSloganTextSize(13)
            .setLogBtnOffsetY(130)
            .setLogBtnWidth(
                if (APPUtil.isHarmonyOs()) AbScreenUtils.getScreenWidth(
                    context,
                    true
                ) - 104
                else AbScreenUtils.getScreenWidth(
                    context,
                    true
                ) - 52
            )
            .setLogBtnHeight(if (APPUtil.isHarmonyOs()) 46 else 40)
            .setLogBtnText("本机号码一键登录")
            .setLogBtnTextSize(16)
            .setLogBtnImgPath(loginAuthBtn)
            .setSloganHidden(true)
            // 自定义授权页面元素
            .addCustomView(other, true, false) { _, _ ->
                b.setValue(true)
            }
            // 自定义隐私协议选中框图片
            .setCheckedImgPath(check)
            // 自定义隐私协议取消选中图片
            .setUncheckedImgPath(uncheck)
            .setCheckBoxWH(
                if (APPUtil.isHarmonyOs()) 17 else 13,
                if (APPUtil.isHarmonyOs()) 17 else 13
            )
            .setPrivacyOffsetX(20)
            .setcheckBoxOffsetXY(0, 6)
            .setPrivacyOffsetBottomY(26)
            .setPrivacyOffsetGravityLeft(true)
            .setPrivacyTextSize(12)
            .setPrivacyState(false)
            .setOperatorPrivacyAtLast(true)
            .setPrivacySmhHidden(false)
            // 设置隐私协议的颜色，两个值依次传入常规状态文字颜色和协议文字颜色
            .setAppPrivacyColor(Color.parseColor("#595959"), Color.parseColor("#F5222D"))
            .setAppPrivacyOne("用户协议", WebUrlConfig.agreement("7330", context))
            .setAppPrivacyTwo("隐私政策", WebUrlConfig.userPrivacy("7330", context))
            .setPrivacyText("我已阅读并同意", "、", "和", "", "")
            .build()
    }

    /**
     * 绑定手机号的半屏一键授权页配置
     */
    fun getHConfig(context: Context, b: BooleanLiveData): ShanYanUIConfig {

        //自定义授权页面的授权按钮
        var loginAuthBtn = context.resources.getDrawable(R.drawable.login_auth_btn)
        //自定义授权页面的背景
        var authBgImg = context.resources.getDrawable(R.drawable.shape_bg)
        //选择框图片
        var check = context.resources.getDrawable(R.mipmap.auth)
        // Same checkbox images as in the other configs.
        var uncheck = context.resources.getDrawable(R.mipmap.auth_un)

        // The views match getToolsBindConfig: a bind title, a close icon that finishes the page,
        // and a bind-another-number link.
        var clLayout = RelativeLayout(context)
        var rlMarLogin =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The close icon is at the top right, 17 dp down and 26 dp in.
        rlMarLogin.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        rlMarLogin.setMargins(
            0,
            AbScreenUtils.dp2px(context, 17F),
            AbScreenUtils.dp2px(context, 26F),
            0
        )
        // 100 raw pixels high, as in all headers.
        var rlMarAuth =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 100)
        // The title is on the left, 26 dp in from the edge.
        rlMarAuth.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        rlMarAuth.setMargins(
            AbScreenUtils.dp2px(context, 26F),
            AbScreenUtils.dp2px(context, 17F),
            0,
            0
        )
        // The close icon is built as in the other pages.
        val loginClose = ImageView(context)
        loginClose.setImageResource(R.mipmap.login_return_bg)
        loginClose.layoutParams = rlMarLogin
        var authTit = TextView(context)
        // The pixel height matches the other headers.
        authTit.height = 50
        // The bind title text is shared with getToolsBindConfig.
        authTit.text = "为了您的账号安全，请先绑定手机号"
        authTit.setTextColor(context.resources.getColor(R.color.gray_59))
        authTit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        authTit.layoutParams = rlMarAuth
        // The icon is added last, so it draws above the title.
        clLayout.addView(authTit)
        clLayout.addView(loginClose)
        // Finishes the page through the SDK. No LiveData is written.
        loginClose.setOnClickListener {
            //关闭授权页面
            OneKeyLoginManager.getInstance().finishAuthActivity()
        }
        // The link offers binding another phone number.
        val other = TextView(context)
        other.setText("绑定其他手机号")
        other.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        // Uses the shared red link color.
        other.setTextColor(context.resources.getColor(R.color.login_red))
        var otherParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Uses 155 dp on HarmonyOs and 185 dp otherwise, the same branch as getToolsBindConfig.
        otherParams.setMargins(
            0, AbScreenUtils.dp2px(
                context,
                if (APPUtil.isHarmonyOs()) 155F else 185F
            ), 0, 0
        )
        // Centers the link horizontally.
        otherParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        other.layoutParams = otherParams
        // This differs from getToolsBindConfig in two ways. It sets a login button height of 40
        // (46 on HarmonyOs), and its link posts true to b with postValue instead of setValue.
        // Everything else matches, including slogan offset 90 and privacy offset X 20.
        return ShanYanUIConfig.Builder()
            .setActivityTranslateAnim("translate_pop_in", "translate_pop_out")
            .setDialogTheme(
                true, AbScreenUtils.getAndroiodScreenProperty(context),
                331, 0, 0, true
            )
            .setAuthNavHidden(true)
            .addCustomView(clLayout, false, false, null)
            // 授权页面背景图片路径
            .setAuthBGImgPath(authBgImg)
            .setLogoHidden(true)
            // 号码栏偏移值
            .setNumFieldOffsetY(79)
            .setNumberBold(true)
            .setNumberSize(if (APPUtil.isHarmonyOs()) 22 else 18)
            .setSloganOffsetY(90)
            .setSloganTextSize(13)
            .setLogBtnOffsetY(130)
            .setLogBtnHeight(if (APPUtil.isHarmonyOs()) 46 else 40)
            .setLogBtnWidth(
                if (APPUtil.isHarmonyOs()) AbScreenUtils.getScreenWidth(
                    context,
                    true
                ) - 104
                else AbScreenUtils.getScreenWidth(
                    context,
                    true
                ) - 52
            )
            .setLogBtnText("本机号码一键绑定")
            .setLogBtnTextSize(16)
            .setLogBtnImgPath(loginAuthBtn)
            .setSloganHidden(true)
            // 自定义授权页面元素
            .addCustomView(other, true, false) { _, _ ->
                b.postValue(true)
            }
            // 自定义隐私协议选中框图片
            .setCheckedImgPath(check)
            // 自定义隐私协议取消选中图片
            .setUncheckedImgPath(uncheck)
            .setCheckBoxWH(
                if (APPUtil.isHarmonyOs()) 17 else 13,
                if (APPUtil.isHarmonyOs()) 17 else 13
            )
            .setPrivacyOffsetX(20)
            .setcheckBoxOffsetXY(0, 6)
            .setPrivacyOffsetBottomY(26)
            .setPrivacyOffsetGravityLeft(true)
            .setPrivacyTextSize(12)
            .setOperatorPrivacyAtLast(true)
            .setPrivacyState(false)
            .setPrivacySmhHidden(false)
            // 设置隐私协议的颜色，两个值依次传入常规状态文字颜色和协议文字颜色
            .setAppPrivacyColor(Color.parseColor("#595959"), Color.parseColor("#F5222D"))
            .setAppPrivacyOne("用户协议", WebUrlConfig.agreement("7330", context))
            .setAppPrivacyTwo("隐私政策", WebUrlConfig.userPrivacy("7330", context))
            .setPrivacyText("我已阅读并同意", "、", "和", "", "")
            .build()
    }

    /**
     * These functions need no AuthUtils instance. LoginAuth builds the full-screen page and calls
     * thirdLogin for its bottom row, and both report choices through the same StringLiveData.
     */
    companion object {

        /**
         * 全屏一键登录/注册授权页配置
         */
        fun LoginAuth(context: Context, activity: Activity, b: StringLiveData, from: String): ShanYanUIConfig {
            // Prints to standard output when building starts. A matching print follows once the
            // views are ready.
            System.out.println("进入授权页")
            //自定义logo
            var logo = context.resources.getDrawable(R.mipmap.icon)
            //自定义背景
            var bg = context.resources.getDrawable(R.mipmap.loginbg)
            //勾选框
            var check = context.resources.getDrawable(R.mipmap.auth)
            // The same checkbox pair as the half-screen pages, so all pages share one checkbox
            // look.
            var uncheck = context.resources.getDrawable(R.mipmap.auth_un)
            //登录按钮
            var loginBtn = context.resources.getDrawable(R.drawable.login_auth_btn)
            //随便看看

            var random = TextView(context)
            // This text link ("just look around") is grey, with each RGB part at 140 and full
            // alpha. Tapping it writes "look" to b.
            random.text = "随便看看"
            random.setTextColor(Color.argb(255, 140, 140, 140))
            random.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
            var rlMarr =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            // An 18 dp top and 20 dp right margin, with ALIGN_PARENT_RIGHT, put the link near the
            // top-right corner.
            rlMarr.setMargins(
                0,
                AbScreenUtils.dp2px(context, 18F),
                AbScreenUtils.dp2px(context, 20F),
                0
            )
            rlMarr.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            random.layoutParams = rlMarr

            //返回

            var back = ImageView(context)
            // The back icon mirrors the link's margins on the left side: 20 dp in and 18 dp down.
            back.setImageResource(R.mipmap.back_black)
            var rlMar =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            rlMar.setMargins(
                AbScreenUtils.dp2px(context, 20F),
                AbScreenUtils.dp2px(context, 18F),
                0,
                0
            )
            rlMar.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            back.layoutParams = rlMar
            // from decides which corner control is visible. Only the exact string "own" shows back
            // and hides random; any other value, empty included, does the reverse. So only one of
            // the two actions, finishing the activity or emitting "look", can be reached.
            if (from == "own") {
                back.visibility = View.VISIBLE
                random.visibility = View.GONE
            } else {
                back.visibility = View.GONE
                random.visibility = View.VISIBLE

            }
            //换号
            var changeNumber = TextView(context)
            // The "change number" text opens CodeActivity when tapped.
            changeNumber.setText("换号")
            changeNumber.setTextColor(context.resources.getColor(R.color.login_red))
            changeNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
            var rlMar1 =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The top margin is 195 dp through dp2px, but the right margin of 290 or 300 is raw
            // pixels. Its horizontal place therefore depends on density: for example, 300 px is
            // 100 dp at 3x density and 150 dp at 2x.
            rlMar1.setMargins(
                0, AbScreenUtils.dp2px(context, 195F),
                if (APPUtil.isHarmonyOs()) 290 else 300, 0
            )
            // Anchoring to the right means the large right margin pushes the text leftward from
            // the right edge.
            rlMar1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            changeNumber.layoutParams = rlMar1

            //其他方式显示

            val w =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            w.setMargins(
                AbScreenUtils.dp2px(context, 30F),
                AbScreenUtils.dp2px(context, 230F),
                AbScreenUtils.dp2px(context, 30F),
                0
            )
            w.addRule(RelativeLayout.CENTER_HORIZONTAL)
            // The row is inflated with a null root, so its XML root's layout_* attributes are
            // dropped. That is why otherParams is built and set before the row is added.
            var textLog: LinearLayout =
                LayoutInflater.from(context).inflate(R.layout.auth_other, null) as LinearLayout
            var otherParams =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            otherParams.setMargins(0, 0, 0, AbScreenUtils.dp2px(context, 0F))
            // CENTER_HORIZONTAL together with ALIGN_PARENT_BOTTOM pins the row to the bottom
            // center of the custom view area. The bottom margin resolves to zero.
            otherParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            otherParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            textLog.layoutParams = otherParams
            // Must run before build so the row's markers and click listeners are in place. b is
            // shared with the random link, so observers of b may receive "look", "wx" or "phone".
            thirdLogin(context, b, textLog)

            System.out.println("授权页构建完成")
            // In the full-screen builder, back finishes the given activity rather than calling
            // finishAuthActivity. The logo is shown at 80 by 80, and the privacy box starts
            // unchecked, with "请同意协议" as the custom toast text. The button width is the screen
            // width minus 60, or minus 120 on HarmonyOs: 360 gives 300 or 240. The agreement links
            // are built with activity, not context, and the inflated row is the last custom view
            // added.
            return ShanYanUIConfig.Builder()
                .setActivityTranslateAnim("auth_in", "auth_out")
                // 自定义授权页面背景
                .setAuthBGImgPath(bg).setAuthNavHidden(true)
                // 隐藏关闭按钮图标
                .setNavReturnImgHidden(true)
                // 自定义授权页面元素
                .addCustomView(back, true, false) { _, _ -> activity.finish() }
                .addCustomView(random, true, false) { _, _ ->
                    b.setValue("look")
                }
                .setLogoHidden(false)
                .setLogoImgPath(logo)
                .setLogoHeight(80)
                .setLogoWidth(80)
                .setLogoOffsetY(80)
                .setNumberSize(18)
                .setNumberBold(true)
                .setNumFieldOffsetY(190)
                .addCustomView(changeNumber, true, false) { _, _ ->
                    activity.startActivity(Intent(activity, CodeActivity::class.java))
                }
                .setLogBtnHeight(40)
                .setLogBtnOffsetY(295)
                .setLogBtnTextBold(true)
                .setLogBtnTextSize(15)
                .setLogBtnText("本机号码一键登录/注册")
                .setLogBtnWidth(
                    if (APPUtil.isHarmonyOs()) AbScreenUtils.getScreenWidth(
                        context,
                        true
                    ) - 120
                    else AbScreenUtils.getScreenWidth(
                        context,
                        true
                    ) - 60
                )
                .setLogBtnImgPath(loginBtn)
                .setSloganHidden(true)
                .setCheckedImgPath(check)
                .setUncheckedImgPath(uncheck)
                .setPrivacyOffsetBottomY(10)
                .setPrivacyState(false)
                .setcheckBoxOffsetXY(0, if (APPUtil.isHarmonyOs()) 6 else 5)
                .setCheckBoxWH(
                    if (APPUtil.isHarmonyOs()) 17 else 13,
                    if (APPUtil.isHarmonyOs()) 17 else 13
                )
                .setPrivacyOffsetGravityLeft(false)
                .setPrivacyTextSize(if (APPUtil.isHarmonyOs()) 13 else 11)
                .setPrivacyOffsetX(31)
                //设置隐私条款字符串的颜色
                .setAppPrivacyColor(
                    context.resources.getColor(R.color.black),
                    context.resources.getColor(R.color.login_red)
                )
                .setPrivacyOffsetY(355)
                // 勾选框提示文语
                .setPrivacyCustomToastText("请同意协议")
                .setAppPrivacyOne("用户服务协议", WebUrlConfig.agreement("7330", activity))
                .setAppPrivacyTwo("隐私协议", WebUrlConfig.userPrivacy("7330", activity))
                .setPrivacyText("我已阅读并同意", "和", "", "", "")
                .addCustomView(textLog, false, false, null)

                .build()
        }

        /**
         * 本机号码一键登录/注册 登录方式监听
         */
        fun thirdLogin(context: Context, b: StringLiveData, ll: LinearLayout) {
            // All four ImageViews must exist in the given layout. Each is declared with a non-null
            // ImageView type, so a missing id fails right here rather than later.
            val wx: ImageView = ll.findViewById(R.id.iv_wechat)
            val phone_log: ImageView = ll.findViewById(R.id.iv_phone)
            val wx_log: ImageView = ll.findViewById(R.id.iv_log_wx)
            val phone: ImageView = ll.findViewById(R.id.iv_log_phone)
            // 根据缓存的登录方式显示对应标记
            if (CacheUtil.getLoginType(context) == "") {
                wx_log.visibility = View.GONE
                phone.visibility = View.GONE
            } else if (CacheUtil.getLoginType(context) == "1") {
                wx_log.visibility = View.VISIBLE
                phone.visibility = View.GONE
            } else {
                wx_log.visibility = View.GONE
                phone.visibility = View.VISIBLE
            }


            // This tap reads the SDK's privacyCheckBox at click time. If it is unchecked, only a
            // toast asking the user to read and tick the agreement appears and b is left alone; if
            // it is checked, "wx" is written.
            wx.setOnClickListener {
                if (!OneKeyLoginManager.getInstance().privacyCheckBox.isChecked) {
                    ToastUtils.show("请阅读并勾选用户协议")
                } else {
                    b.setValue("wx")
                }

            }
            // This tap writes "phone" straight away, without reading the privacy checkbox.
            phone_log.setOnClickListener {
                b.setValue("phone")
            }

        }
    }
}
