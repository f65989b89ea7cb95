/*
 * Shows a message saying this WeChat account is already bound to the given account text, with a
 * cancel button and an action button. Cancel only dismisses the popup. The action button dismisses
 * it and then forwards the tapped view to the registered listener.
 */
package pelvero.app.chen.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import pelvero.app.chen.R
import razerdp.basepopup.BasePopupWindow

class PopboundError (context: Context,tips:String) : BasePopupWindow(context), View.OnClickListener {
    lateinit var tv_tips: TextView
    lateinit var tv_dismiss: TextView
    lateinit var tv_do: TextView

    init {
        setContentView(R.layout.pop_unbond)
        tv_tips = findViewById(R.id.tv_tips)
        tv_dismiss = findViewById(R.id.tv_dismiss)
        tv_do = findViewById(R.id.tv_do)
        // The tips argument is placed in the middle of the fixed message text.
        tv_tips.text="此微信已绑定"+tips+"，请前往登录将其解绑后再尝试绑定"
        tv_dismiss.setOnClickListener(this)
        tv_do.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_dismiss -> dismiss()
            R.id.tv_do -> {
                dismiss()
                // Runs after dismiss(). It throws if no listener was set, because the call uses
                // !!.
                clickListener!!.popdoerror(v)
            }
        }
    }

    //--------------------pop监听---------------------
    interface onerrordoClickListener {
        fun popdoerror(v: View)
    }

    private var clickListener: onerrordoClickListener? = null

    fun setOnItemClickListener(clickListener: onerrordoClickListener?) {
        this.clickListener = clickListener
    }
}
