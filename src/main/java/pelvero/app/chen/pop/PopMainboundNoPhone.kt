/*
 * Shows a two-button popup from pop_bond_no_phone and reports which button was pressed through one
 * callback with a boolean. Both buttons dismiss the popup first and then notify the listener.
 */
package pelvero.app.chen.pop

import android.content.Context
import android.view.View
import android.widget.TextView

import pelvero.app.chen.R

import razerdp.basepopup.BasePopupWindow

class PopMainboundNoPhone(context: Context) : BasePopupWindow(context), View.OnClickListener {

    lateinit var tv_dismiss: TextView
    lateinit var tv_do: TextView

    private var clickListener: onNoPhoneClickListener? = null

    /**
     * Receives isdo true for tv_do and false for tv_dismiss.
     */
    interface onNoPhoneClickListener {
        fun popnoPhonedo(v: View, isdo: Boolean)
    }

    fun setOnNoPhoneClickListener(clickListener: onNoPhoneClickListener?) {
        this.clickListener = clickListener
    }


    init {
        setContentView(R.layout.pop_bond_no_phone)
        tv_dismiss = findViewById(R.id.tv_dismiss)
        tv_do = findViewById(R.id.tv_do)
        tv_dismiss.setOnClickListener(this)
        tv_do.setOnClickListener(this)
    }

    /**
     * A listener must be set before any click, because the !! call throws when it is null.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_dismiss -> {
                dismiss()
                clickListener!!.popnoPhonedo(v, false)
            }
            R.id.tv_do -> {
                dismiss()
                clickListener!!.popnoPhonedo(v, true)
            }
        }
    }
}
