/*
 * Shows a popup with two buttons: tv_dismiss only closes it, while tv_do closes it and then calls
 * popdo on the listener set through setOnItemClickListener.
 */
package pelvero.app.chen.pop

import android.content.Context
import android.view.View
import android.widget.TextView

import pelvero.app.chen.R

import razerdp.basepopup.BasePopupWindow

class PopRegister(context: Context) :
    BasePopupWindow(context), View.OnClickListener {
    private var clickListener: ondoClickListener? = null
    lateinit var tv_dismiss: TextView
    lateinit var tv_do: TextView

    init {
        setContentView(R.layout.pop_register)
        tv_dismiss = findViewById(R.id.tv_dismiss)
        tv_do = findViewById(R.id.tv_do)
        tv_dismiss.setOnClickListener(this)
        tv_do.setOnClickListener(this)
    }

    fun setOnItemClickListener(clickListener: ondoClickListener?) {
        this.clickListener = clickListener
    }

    override fun onClick(v: View?) {
        // Dispatches on view id, and a listener must be set before tv_do is tapped, since a null
        // listener makes the !! throw after the popup is already dismissed.
        when (v!!.id) {
            R.id.tv_dismiss -> {
                this.dismiss()
            }
            R.id.tv_do -> {
                this.dismiss()
                clickListener!!.popdo(v)
            }
        }
    }

    interface ondoClickListener {
        fun popdo(v: View)
    }
}
