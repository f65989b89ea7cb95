/*
 * A dialog telling the user that their phone number is already bound to another account. It shows
 * that account's avatar, nickname and ID, and explains what rebinding the number will cause.
 * DataInit must run before the login or again buttons are tapped, because onClick asserts both wb
 * and listener non-null. The close icon and the dismiss text only close the dialog, while the two
 * action buttons pass the stored bean to the listener and leave the dialog open.
 */
package pelvero.app.chen.pop

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import pelvero.app.chen.R
import pelvero.app.chen.model.WxBoundBean
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.GlideUtils
import razerdp.basepopup.BasePopupWindow

class PopBoundPhoneFirst(context: Context) : BasePopupWindow(context), View.OnClickListener {
    private lateinit var iv_dismiss: ImageView
    private lateinit var tv_name: TextView
    private lateinit var iv_head: ImageView
    private lateinit var tv_nick: TextView
    private lateinit var tv_id: TextView
    private lateinit var tv_login: TextView
    private lateinit var tv_detail: TextView
    private lateinit var tv_again: TextView
    private lateinit var tv_dismiss: TextView
    /**
     * Set only by DataInit and read back in onClick for the listener calls.
     */
    private var wb: WxBoundBean? = null
    var listener: phoneClickListener? = null

    init {
        // Dims the screen behind the content with a translucent black.
        setBackgroundColor(Color.parseColor("#B3000000"))
        setContentView(R.layout.pop_bound_phone_first)
        iv_dismiss = findViewById(R.id.iv_dismiss)
        tv_name = findViewById(R.id.tv_name)
        iv_head = findViewById(R.id.iv_head)
        tv_nick = findViewById(R.id.tv_nick)
        tv_id = findViewById(R.id.tv_id)
        tv_login = findViewById(R.id.tv_login)
        tv_detail = findViewById(R.id.tv_detail)
        tv_again = findViewById(R.id.tv_again)
        tv_dismiss = findViewById(R.id.tv_dismiss)
        iv_dismiss.setOnClickListener(this)
        tv_login.setOnClickListener(this)
        tv_again.setOnClickListener(this)
        tv_dismiss.setOnClickListener(this)
    }

    fun setOnWxClickListener(listener: phoneClickListener) {
        this.listener = listener
    }

    fun DataInit(wb: WxBoundBean) {
        this.wb = wb
        GlideUtils.loadShapeImage(iv_head, wb.header_image, 16)
        // The mobile value is inserted into the HTML unescaped and rendered in a highlight colour.
        tv_name.text = Html.fromHtml("您的手机号<font color=\"#FAAD14\">" + wb.mobile + "</font>，已与下方账号绑定")
        tv_id.text = "ID:" + wb.account
        tv_nick.text = wb.nick_name
        // A null wx_name picks the sentence naming the cached current user, whose getUser result
        // is asserted non-null. Otherwise the sentence names wx_name. Both versions bold the bound
        // account's nick_name.
        if (wb.wx_name == null) {
            tv_detail.text = Html.fromHtml(
                "您将无法用" + wb.mobile + "再登录账号<b>「" + wb.nick_name + "」</b>，但可使用"
                        + "韭圈儿号进行登录。手机号将绑定至当前手机登录账号<b>「" + CacheUtil.getUser()!!.nick_name + "」</b>"
            )
        } else {
            tv_detail.text = Html.fromHtml(
                "您将无法用" + wb.mobile + "再登录账号<b>「" + wb.nick_name + "」</b>，但可使用"
                        + "韭圈儿号进行登录。手机号将绑定至当前微信登录账号<b>「" + wb.wx_name + "」</b>"
            )
        }
    }

    override fun onClick(v: View?) {
        // Branches on view id; ids not listed fall through with no action, and a null view throws.
        when (v!!.id) {
            R.id.iv_dismiss -> dismiss()
            // Both asserts throw if DataInit or the listener setter was skipped.
            R.id.tv_again -> listener!!.phoneAgain(v, wb!!)
            R.id.tv_dismiss -> dismiss()
            R.id.tv_login -> listener!!.phoneLogin(v, wb!!)
        }
    }

    interface phoneClickListener {
        fun phoneLogin(v: View, wb: WxBoundBean)
        fun phoneAgain(v: View, wb: WxBoundBean)
    }
}
