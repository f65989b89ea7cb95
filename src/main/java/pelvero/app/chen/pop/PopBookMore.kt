/*
 * Shows a popup with a transparent background and three switches, each paired with a text label.
 * One shared handler first reports every change to the registered listener. It then sets the label
 * beside the changed switch to one of two fixed captions.
 */
package pelvero.app.chen.pop

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import pelvero.app.chen.R
import razerdp.basepopup.BasePopupWindow

class PopBookMore(context: Context) : BasePopupWindow(context),
    CompoundButton.OnCheckedChangeListener {

    lateinit var svBookAll: SwitchCompat
    lateinit var svBookNone: SwitchCompat
    lateinit var tv3: TextView
    lateinit var tv2: TextView
    lateinit var tv1: TextView
    private var listener: onSwitchListener? = null
    lateinit var svBookUn: SwitchCompat

    init {
        setBackgroundColor(Color.TRANSPARENT)
        this.setContentView(R.layout.pop_book_more)
        svBookAll = findViewById(R.id.sv_book_all)
        svBookNone = findViewById(R.id.sv_book_none)
        svBookUn = findViewById(R.id.sv_book_un)
        tv1 = findViewById(R.id.tv1)
        tv2 = findViewById(R.id.tv2)
        tv3 = findViewById(R.id.tv3)
        svBookAll.setOnCheckedChangeListener(this)
        svBookNone.setOnCheckedChangeListener(this)
        svBookUn.setOnCheckedChangeListener(this)
    }

    fun setOnSwitchListener(listener: onSwitchListener) {
        this.listener = listener
    }

    /**
     * The listener is required because it is called for every change, including ones made in code
     * through setChecked. Matching the switch by reference picks which label to update: checking
     * svBookNone changes only tv2.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        listener!!.switch_(buttonView!!, isChecked)
        when (buttonView) {
            svBookAll -> {
                tv1.text = if (isChecked) "按基金显示" else "按账本显示"
            }
            svBookNone -> {
                tv2.text = if (isChecked) "显示无基金账本" else "隐藏无基金账本"
            }
            svBookUn -> {
                tv3.text = if (isChecked) "显示未汇总账本" else "隐藏未汇总账本"
            }
        }
    }

    interface onSwitchListener {
        fun switch_(v: CompoundButton, isChecked: Boolean)
    }
}
