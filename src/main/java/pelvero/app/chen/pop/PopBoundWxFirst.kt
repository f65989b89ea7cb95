/*
 * Shows a popup saying that a wx account is already bound to another account and offers two
 * actions for it. The init block inflates pop_bound_wx, looks up the views and makes the popup the
 * click handler for four of them. DataInit stores the bean and fills the name, ID and explanation
 * texts. The "again" and "login" views pass the whole stored bean to the listener's wxAgain or
 * wxLogin, and the two dismiss views close the popup.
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
import pelvero.app.chen.utils.GlideUtils

import razerdp.basepopup.BasePopupWindow

class PopBoundWxFirst(ctx: Context) : BasePopupWindow(ctx), View.OnClickListener {
    private var wb: WxBoundBean? = null
    private lateinit var iv_dismiss: ImageView
    private lateinit var tv_name: TextView
    private lateinit var iv_head: ImageView
    private lateinit var tv_nick: TextView
    private lateinit var tv_id: TextView
    private lateinit var tv_login: TextView
    private lateinit var tv_detail: TextView
    private lateinit var tv_again: TextView
    private lateinit var tv_dismiss: TextView
    var listener: wxClickListener? = null

    init {
        setBackgroundColor(Color.parseColor("#B3000000"))
        setContentView(R.layout.pop_bound_wx)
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

    fun setOnWxClickListener(listener: wxClickListener) {
        this.listener = listener
    }
    /**
     * Unlike the phone popup, nicknames are shown untruncated; the two texts built as HTML mark
     * wx_nick_name with a colored font tag in tv_name and with bold tags in tv_detail.
     */
    fun DataInit(wb: WxBoundBean){
        this.wb = wb
        GlideUtils.loadShapeImage(iv_head,wb!!.header_image,16)
        tv_name.text = Html.fromHtml("您的微信<font color=\"#FAAD14\">" +wb!!.wx_nick_name+ "</font>，已与下方账号绑定")
        tv_id.text = "ID:" + wb!!.account
        tv_nick.text = wb!!.nick_name
        // This message uses three bean fields: wx_nick_name twice, nick_name for the account
        // losing the binding, and phone_nick_name for the account gaining it.
        tv_detail.text = Html.fromHtml("您将无法用微信<b>【" + wb!!.wx_nick_name + "】</b>再登录账号「"+wb!!.nick_name+"」，但可使用韭圈儿号进行登录。<b>【"+ wb!!.wx_nick_name+ "】</b>将绑定至当前手机登录账号「"+wb!!.phone_nick_name+"」")
    }
    /**
     * The login and again actions send the stored bean to the listener without dismissing, so
     * closing the popup is up to the listener.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_dismiss -> dismiss()
            R.id.tv_again -> listener!!.wxAgain(v,wb!!)
            R.id.tv_dismiss -> dismiss()
            R.id.tv_login -> listener!!.wxLogin(v,wb!!)
        }
    }
    /**
     * The host implements both callbacks; each one receives the tapped view and the bean passed to
     * DataInit.
     */
    interface wxClickListener {
        fun wxAgain(v: View,wb: WxBoundBean)
        fun wxLogin(v: View,wb: WxBoundBean)
    }
}
