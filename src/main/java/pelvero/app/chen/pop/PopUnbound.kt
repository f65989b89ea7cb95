/*
 * Shows a confirm-style popup whose tips text comes from the caller and whose action button is
 * labelled and coloured by the mode b. The mode is kept in iss and passed back through popdo, so
 * one listener can tell the modes apart. Both buttons close the popup, but only the action button
 * calls the listener, which must be set first because it is read with a non-null assertion.
 */
package pelvero.app.chen.pop

import android.content.Context
import android.view.View
import android.widget.TextView

import pelvero.app.chen.R

import razerdp.basepopup.BasePopupWindow

class PopUnbound(context: Context,tips: String,b:Int) : BasePopupWindow(context), View.OnClickListener{
    lateinit var tv_dismiss : TextView
    lateinit var tv_do : TextView
    lateinit var tv_tips : TextView
    lateinit var tv_title : TextView
    private var clickListener: ondoClickListener? = null
    var iss = b
    init {
        setContentView(R.layout.pop_unbond)
        tv_tips = findViewById(R.id.tv_tips)
        tv_title = findViewById(R.id.title)
        tv_dismiss = findViewById(R.id.tv_dismiss)
        tv_do = findViewById(R.id.tv_do)
        tv_tips.text = tips

        // Mode 0 uses the red colour and shows the title; 1 and every other value use gray and
        // make the title invisible while keeping its space.
        when (b) {
            0 -> {
                tv_do.text="前往登录"
                tv_do.setTextColor(context.resources.getColor(R.color.login_red))
                tv_title.visibility= View.VISIBLE
            }
            1 -> {
                tv_do.text="解除"
                tv_do.setTextColor(context.resources.getColor(R.color.gray_6a))
                tv_title.visibility= View.INVISIBLE
            }
            else -> {
                tv_do.text="换绑"
                tv_do.setTextColor(context.resources.getColor(R.color.gray_6a))
                tv_title.visibility= View.INVISIBLE
            }
        }

        tv_dismiss .setOnClickListener(this)
        tv_do .setOnClickListener(this)
    }

    interface ondoClickListener{
        fun popdo(v: View,b:Int)
    }

    fun setOnItemClickListener(clickListener: ondoClickListener?) {
        this.clickListener = clickListener
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_dismiss -> {
                dismiss()
            }
            R.id.tv_do -> {
                dismiss()
                clickListener!!.popdo(v,iss)
            }
        }
    }
}
