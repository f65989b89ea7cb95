/*
 * Popup that asks the user to confirm moving a WeChat binding, showing a current account beside an
 * older one taken from a WxBoundBean. The caller registers a listener with
 * setOnWxSecondClickListener and fills the views with DataInit, which also keeps the bean. A later
 * tap on tv_again reads the bean's uid_wx and hands it to the listener, so both must be set before
 * that tap or the non-null assertions throw. The two dismiss views only close the popup.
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

class PopBoundWxSecond(context: Context?) : BasePopupWindow(context), View.OnClickListener {
    /**
     * Set only by DataInit and read only on a tv_again click.
     */
    private var wb: WxBoundBean? = null

    private var iv_dismiss: ImageView
    private var iv_head: ImageView
    private var tv_nick: TextView
    private var tv_id: TextView
    private var iv_old_head: ImageView
    private var tv_old_nick: TextView
    private var tv_old_id: TextView
    private var tv_detail: TextView
    private var tv2: TextView
    private var tv_again: TextView
    private var tv_dismiss: TextView

    var listener: wxClickListener? = null

    init {
        // ARGB dim behind the popup: alpha 0xB3 is 179 of 255, about 70% black.
        setBackgroundColor(Color.parseColor("#B3000000"))
        setContentView(R.layout.pop_bound_wx_second)

        iv_dismiss=findViewById(R.id.iv_dismiss)
        iv_head=findViewById(R.id.iv_head)
        tv_nick=findViewById(R.id.tv_nick)
        tv_id=findViewById(R.id.tv_id)
        iv_old_head=findViewById(R.id.iv_old_head)
        tv_old_nick=findViewById(R.id.tv_old_nick)
        tv_old_id=findViewById(R.id.tv_old_id)
        tv_detail=findViewById(R.id.tv_detail)
        tv2=findViewById(R.id.tv2)
        tv_again=findViewById(R.id.tv_again)
        tv_dismiss=findViewById(R.id.tv_dismiss)

        iv_dismiss.setOnClickListener(this)
        tv_again.setOnClickListener(this)
        tv_dismiss.setOnClickListener(this)


    }

    fun setOnWxSecondClickListener(listener: wxClickListener) {
        this.listener = listener
    }

    fun DataInit(wb: WxBoundBean) {
        this.wb = wb

        GlideUtils.loadShapeImage(iv_head, wb.phone_header_image, 16)
        GlideUtils.loadShapeImage(iv_old_head, wb.header_image, 16)

        // Long nicknames are cut to six characters plus an ellipsis
        tv_nick.text = if (wb.phone_nick_name.length > 7) wb.phone_nick_name.substring(
            0,
            6
        ) + "..." else wb.phone_nick_name
        // Same rule for the older account: a 7-character name is shown whole, while an 8-character
        // one becomes its first 6 characters plus "...".
        tv_old_nick.text = if (wb.nick_name.length > 7) wb.nick_name.substring(
            0,
            6
        ) + "..." else wb.nick_name


        tv_id.text = "ID:" + wb.phone_account
        tv_old_id.text = "ID:" + wb.account

        // Only the WeChat nickname sits inside <b>, so only it renders bold; both names are
        // concatenated straight into the HTML string.
        tv2.text =
            Html.fromHtml("您的微信<b>【" + wb.wx_nick_name + "】</b>，将绑定至当前韭圈儿账号「" + wb.phone_nick_name + "」")

        tv_detail.text = "换绑成功后，您的账号「" + wb.nick_name + "」可继续在个人中心 - 设置 - 账号与安全 - 切换账号中找到，遇到更多问题，请联系客服"
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            pelvero.app.chen.R.id.iv_dismiss -> dismiss()
            // Passes the WeChat uid of the bean last given to DataInit, not anything read from the
            // views.
            pelvero.app.chen.R.id.tv_again -> listener!!.wxSubmit(v, wb!!.uid_wx)
            pelvero.app.chen.R.id.tv_dismiss -> dismiss()
        }
    }

    interface wxClickListener {
        fun wxSubmit(v: View, uid: String)
    }
}
