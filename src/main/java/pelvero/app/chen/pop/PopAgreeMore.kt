/*
 * Shows a consent popup that ignores outside taps and holds a line of text with two tappable
 * links. Each link opens AgreementActivity with a title and a URL built by WebUrlConfig. The agree
 * and dismiss buttons both report to one listener before the popup closes. Clickable adapts a
 * plain click listener to a span and gives the links a set colour with no underline.
 */
package pelvero.app.chen.pop

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import pelvero.app.chen.R
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.page.agreement.AgreementActivity
import razerdp.basepopup.BasePopupWindow

class PopAgreeMore(context: Context) : BasePopupWindow(context), View.OnClickListener {

    var listener: onAgreeClickListener? = null
    lateinit var tvDismiss: TextView
    lateinit var tvAgree: TextView
    lateinit var tvXy: TextView
    lateinit var tvMsg: TextView

    init {
        setOutSideDismiss(false)
        setContentView(R.layout.pop_agree_more)
        tvMsg = findViewById(R.id.tv_msg)
        tvXy = findViewById(R.id.tv_xy)
        tvAgree = findViewById(R.id.tv_agree)
        tvDismiss = findViewById(R.id.tv_dismiss)
        tvAgree.setOnClickListener(this)
        tvDismiss.setOnClickListener(this)
        val text = "点击查看《用户协议》、《隐私政策》 "
        val spannableString = SpannableString(text)
        val userAgreementClick = Clickable { v ->
            val intent = Intent(
                context,
                AgreementActivity::class.java
            )
            intent.putExtra("url", WebUrlConfig.agreement("7330", context))
            intent.putExtra("title", "用户协议")
            context.startActivity(intent)
        }

        // The user agreement link runs from its opening bracket up to, but not including, the
        // separating mark, so the separator itself is not clickable.
        spannableString.setSpan(
            userAgreementClick,
            text.indexOf("《用户协议》"),
            text.indexOf("、"),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val privacyPolicyClick = Clickable { v ->
            val intent = Intent(
                context,
                AgreementActivity::class.java
            )
            intent.putExtra("title", "隐私政策")
            intent.putExtra("url", WebUrlConfig.userPrivacy("7330", context))
            context.startActivity(intent)
        }
        // The privacy link ends at the first space, which is the trailing space of the text, so
        // the link covers the bracketed title through its closing bracket.
        spannableString.setSpan(
            privacyPolicyClick,
            text.indexOf("《隐私政策》"),
            text.indexOf(" "),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvXy.setTextIsSelectable(true)
        // LinkMovementMethod passes touches on the text to the ClickableSpans; without it the
        // links would not respond.
        tvXy.movementMethod = LinkMovementMethod.getInstance()
        tvXy.text = spannableString

    }


    fun setOnAdClickListener(listener: onAgreeClickListener) {
        this.listener = listener
    }

    /**
     * Every click goes to the listener first, so a listener must be set before the popup is used.
     * Then either button closes the popup.
     */
    override fun onClick(v: View?) {
        listener!!.adlistener(v!!)
        when (v.id) {
            R.id.tv_agree -> dismiss()
            R.id.tv_dismiss -> dismiss()
        }
    }

    interface onAgreeClickListener {
        fun adlistener(v: View)
    }

    class Clickable(var listener: View.OnClickListener) : ClickableSpan() {
        override fun onClick(widget: View) {
            listener.onClick(widget)
        }

        /**
         * Keeps the default link styling but sets a fixed colour, removes the underline and clears
         * any shadow.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#0274f4")
            ds.isUnderlineText = false
            ds.clearShadowLayer()
        }
    }

}
