/*
 * Shows a popup that sets two accounts side by side when a phone number is about to be re-bound:
 * the account the number moves to and the old account that holds it now. The init block inflates
 * the layout, looks up the views and makes the popup the click handler for its three clickable
 * views. DataInit must run before the confirm view is tapped, because it fills the views and
 * stores the bean that onClick reads. The confirm tap hands the bean's phone_uid to the listener
 * given through setOnPhoneSecondClickListener or the public property.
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

class PopBoundPhoneSecond(ctx: Context) : BasePopupWindow(ctx), View.OnClickListener {
    private lateinit var iv_dismiss: ImageView
    private lateinit var iv_head: ImageView
    private lateinit var tv_nick: TextView
    private lateinit var tv_id: TextView
    private lateinit var iv_old_head: ImageView
    private lateinit var tv_old_nick: TextView
    private lateinit var tv_old_id: TextView
    private lateinit var tv_detail: TextView
    private lateinit var tv2: TextView
    private lateinit var tv_again: TextView
    private lateinit var tv_dismiss: TextView
    /**
     * Set only by DataInit; onClick reads phone_uid from it when the confirm view is tapped.
     */
    private var wb: WxBoundBean? = null
    /**
     * Public, so callers can assign it directly or through the setter; only the tv_again click
     * calls it.
     */
    var listener: phoneClickListener? = null

    init {
        setBackgroundColor(Color.parseColor("#B3000000"))
        // The layout must be set before the findViewById calls below, since every view is looked
        // up in it.
        setContentView(R.layout.pop_bound_phone_second)
        try {
            iv_dismiss = findViewById(R.id.iv_dismiss)
            iv_head = findViewById(R.id.iv_head)
            tv_nick = findViewById(R.id.tv_nick)
            tv_id = findViewById(R.id.tv_id)
            iv_old_head = findViewById(R.id.iv_old_head)
            tv_old_nick = findViewById(R.id.tv_old_nick)
            tv_old_id = findViewById(R.id.tv_old_id)
            tv_detail = findViewById(R.id.tv_detail)
            tv2 = findViewById(R.id.tv2)
            tv_again = findViewById(R.id.tv_again)
            tv_dismiss = findViewById(R.id.tv_dismiss)
            // All three views share this popup's onClick, which tells them apart by view id.
            iv_dismiss.setOnClickListener(this)
            tv_again.setOnClickListener(this)
            tv_dismiss.setOnClickListener(this)
        } catch (e: Exception) {
        }
    }

    fun setOnPhoneSecondClickListener(listener: phoneClickListener) {
        this.listener = listener
    }
    /**
     * Fills the left column with the target account and the right column with the old account;
     * which source feeds the target side depends on wx_nick_name.
     */
    fun DataInit(wb: WxBoundBean){
        this.wb = wb
        GlideUtils.loadShapeImage(iv_head, wb!!.wx_header_image, 16)
        GlideUtils.loadShapeImage(iv_old_head, wb!!.header_image, 16)

        // A null wx_nick_name means the target account is the cached current user from CacheUtil;
        // otherwise the bean's wx_* fields describe it.
        if (wb!!.wx_nick_name==null){
            // Names longer than 7 characters keep their first 6 plus "...", so a 9-character name
            // shows 6 characters and an ellipsis, while a 7-character name stays whole.
            tv_nick.text = if (CacheUtil.getUser()!!.nick_name.length > 7) {CacheUtil.getUser()!!.nick_name.substring(0,6) + "..."} else {CacheUtil.getUser()!!.nick_name}
            tv_old_nick.text = if (wb!!.nick_name.length > 7) {wb!!.nick_name.substring(0,6) + "..."} else {wb!!.nick_name}
            tv_id.text = "ID:" + CacheUtil.getUser()!!.account
            tv_old_id.text = "ID:" + wb!!.account
            // Html.fromHtml parses the font tag, so only the mobile number is shown in the
            // highlight color.
            tv2.text = Html.fromHtml("您的手机号<font color=\"#FAAD14\">"+wb!!.mobile+"</font>，将绑定至当前韭圈儿账号「"+CacheUtil.getUser()!!.nick_name+"」")
            tv_detail.text ="换绑成功后，您的账号「"+wb!!.nick_name+"」可继续在个人中心 - 设置 - 账号与安全 - 切换账号中找到，遇到更多问题，请联系客服"
        }else{
            // In this branch the nickname view uses wx_nick_name, but the message below names the
            // account by wx_name.
            tv_nick.text = if (wb!!.wx_nick_name!!.length > 7) {wb!!.wx_nick_name!!.substring(0,6) + "..."} else {wb!!.wx_nick_name}
            tv_old_nick.text = if (wb!!.nick_name.length > 7) {wb!!.nick_name.substring(0,6) + "..."} else {wb!!.nick_name}
            tv_id.text = "ID:" + wb!!.wx_account
            tv_old_id.text = "ID:" + wb!!.account
            tv2.text = Html.fromHtml("您的手机号<font color=\"#FAAD14\">"+wb!!.mobile+"</font>，将绑定至当前韭圈儿账号「"+wb!!.wx_name+"」")
            tv_detail.text ="换绑成功后，您的账号「"+wb!!.nick_name+"」可继续在个人中心 - 设置 - 账号与安全 - 切换账号中找到，遇到更多问题，请联系客服"
        }
    }
    /**
     * Both dismiss views just close the popup; tv_again passes the view and phone_uid to the
     * listener and leaves the popup open.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_dismiss -> dismiss()
            R.id.tv_again -> listener!!.phoneSubmit(v,wb!!.phone_uid)
            R.id.tv_dismiss -> dismiss()
        }
    }
    interface phoneClickListener {
        fun phoneSubmit(v: View,uid:String)
    }
}
