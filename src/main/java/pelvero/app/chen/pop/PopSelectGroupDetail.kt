/*
 * Presents a four-row variant of the detail popup, with delete, up, down and remarks rows, and
 * relays each tap to an onTypeClick callback. Construction inflates the layout, writes num into
 * the remarks label and makes the popup the listener of all four rows. onClick picks the callback
 * method by view id and then closes the popup. The callback must be set through setOnTypeClick
 * before any tap, since it is dereferenced with a non-null assertion.
 */
package pelvero.app.chen.pop

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import pelvero.app.chen.R

import razerdp.basepopup.BasePopupWindow

class PopSelectGroupDetail(context: Context, num: String) : BasePopupWindow(context), View.OnClickListener {
    var typeClick: onTypeClick? = null

    lateinit var tv_delete: LinearLayout
    lateinit var tv_up: LinearLayout
    lateinit var tv_down: LinearLayout
    lateinit var tv_remarks: LinearLayout

    lateinit var tv_remarks_s: TextView

    init {
        setBackgroundColor(Color.TRANSPARENT)
        setContentView(R.layout.pop_combination_detail)
        tv_delete = findViewById(R.id.tv_delete)
        tv_up = findViewById(R.id.tv_up)
        tv_down = findViewById(R.id.tv_down)
        tv_remarks = findViewById(R.id.tv_remarks)
        tv_remarks_s = findViewById(R.id.tv_remarks_s)

        // Any value other than "0" is shown as given, so "5" appears as (5).
        if (num != "0") {
            tv_remarks_s.text = "备注($num)"
        } else {
            tv_remarks_s.text = "备注(0)"
        }

        tv_delete.setOnClickListener(this)
        tv_up.setOnClickListener(this)
        tv_down.setOnClickListener(this)
        tv_remarks.setOnClickListener(this)
    }

    interface onTypeClick {

        fun deleteClick(v: View)

        fun upClick(v: View?)

        fun downClick(v: View?)

        fun remarksClick(v: View?)

    }

    fun setOnTypeClick(typeClick: onTypeClick) {
        this.typeClick = typeClick
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_delete -> typeClick!!.deleteClick(v)
            R.id.tv_up -> typeClick!!.upClick(v)
            R.id.tv_down -> typeClick!!.downClick(v)
            R.id.tv_remarks -> typeClick!!.remarksClick(v)
        }
        dismiss()
    }
}
