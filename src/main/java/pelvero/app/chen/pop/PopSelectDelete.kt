/*
 * Shows a popup with a cancel row and two delete choices, and reports which choice was tapped to a
 * selectDeleteListener before closing.
 */
package pelvero.app.chen.pop

import android.content.Context
import android.view.View
import android.widget.TextView

import pelvero.app.chen.R

import razerdp.basepopup.BasePopupWindow

class PopSelectDelete(context: Context) : BasePopupWindow(context), View.OnClickListener {
    var tv_dismiss: TextView
    var tv_group: TextView
    var tv_all: TextView
    /**
     * Stays null until setOnSelectDeleteListener is called; onClick dereferences it with !!, so a
     * tap before that throws NullPointerException.
     */
    var listener: selectDeleteListener? = null


    init {
        setContentView(R.layout.pop_select_delete)
        tv_dismiss = findViewById(R.id.tv_dismiss)
        tv_group = findViewById(R.id.tv_group)
        tv_all = findViewById(R.id.tv_all)
        // Cancel only dismisses the popup and never calls the listener.
        tv_dismiss.setOnClickListener { dismiss() }
        tv_group.setOnClickListener(this)
        tv_all.setOnClickListener(this)
    }

    /**
     * The listener must be set before a tap. onSelectDelete receives true for the group item and false for the
     * all item.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_all -> listener!!.onSelectDelete(false)
            R.id.tv_group -> listener!!.onSelectDelete(true)
        }
        dismiss()
    }

    fun setOnSelectDeleteListener(listener: selectDeleteListener) {
        this.listener = listener
    }

    interface selectDeleteListener {
        fun onSelectDelete(b: Boolean)
    }

}
