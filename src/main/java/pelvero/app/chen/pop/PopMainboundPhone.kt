/*
 * Shows a confirm popup from pop_bond_phone with a tips line, a dismiss button and an action
 * button. Each button first dismisses the popup and then calls its own listener method, and a
 * click is dropped silently when no listener is set. setText lets the caller switch the dismiss
 * label.
 */
package pelvero.app.chen.pop

import android.content.Context
import android.view.View
import android.widget.TextView

import pelvero.app.chen.R

import razerdp.basepopup.BasePopupWindow

class PopMainboundPhone(context: Context) : BasePopupWindow(context), View.OnClickListener {

    lateinit var tv_tips: TextView
    lateinit var tv_dismiss: TextView
    lateinit var tv_do: TextView

    private var clickListener: ondoClickListener? = null

    interface ondoClickListener {
        fun popdo(v: View?)
        fun popdismiss(v: View?)
    }

    fun setOnItemClickListener(clickListener: ondoClickListener?) {
        this.clickListener = clickListener
    }


    init {
        setContentView(R.layout.pop_bond_phone)
        tv_tips = findViewById(R.id.tv_tips)
        tv_dismiss = findViewById(R.id.tv_dismiss)
        tv_do = findViewById(R.id.tv_do)
        tv_dismiss.setOnClickListener(this)
        tv_do.setOnClickListener(this)
    }


    override fun showPopupWindow() {
        super.showPopupWindow()
        isShowing()
    }


    /**
     * Prints any exception raised while showing the popup to standard output.
     */
    override fun onShowError(e: Exception?) {
        println(e)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_dismiss -> {
                dismiss()
                if (clickListener != null) {
                    clickListener!!.popdismiss(v)
                }
            }
            R.id.tv_do -> {
                dismiss()
                if (clickListener != null) {
                    clickListener!!.popdo(v)
                }
            }
        }
    }

    /**
     * Passing true labels the dismiss button 稍后 (later), and false labels it 取消 (cancel). Call
     * this after construction, since init binds the views.
     */
    fun setText(b: Boolean) {
        if (b) {
            tv_dismiss.setText("稍后")
        } else {
            tv_dismiss.setText("取消")
        }
    }
}
