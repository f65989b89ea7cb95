/*
 * Shows a transparent-background popup of eight tappable rows and forwards each tap to one
 * onTypeClick callback. The constructor inflates the layout, binds the rows and the remarks label,
 * writes num into that label, and makes the popup itself the click listener of every row. onClick
 * maps the tapped view's id to the matching callback method and then dismisses the popup, so a tap
 * on a row fires one callback and closes the window. setOnTypeClick has to be called before any
 * row is tapped, because onClick reads the callback with a non-null assertion.
 */
package pelvero.app.chen.pop

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import pelvero.app.chen.R

import razerdp.basepopup.BasePopupWindow

class PopSelectDetail(context: Context,num: String) : BasePopupWindow(context), View.OnClickListener {
    /**
     * Receiver of row taps; stays null until setOnTypeClick assigns it.
     */
    var typeClick: onTypeClick? = null
    lateinit var tv_delete: LinearLayout
    lateinit var tv_up: LinearLayout
    lateinit var tv_down: LinearLayout
    lateinit var tv_pk: LinearLayout
    lateinit var tv_remarks: LinearLayout
    lateinit var tv_diagnosis: LinearLayout
    lateinit var tv_person: LinearLayout
    lateinit var tv_group: LinearLayout

    lateinit var tv_remarks_s: TextView

    init {
        setBackgroundColor(Color.TRANSPARENT)
        setContentView(R.layout.pop_select_detail)
        tv_delete = findViewById(R.id.tv_delete)
        tv_up = findViewById(R.id.tv_up)
        tv_pk = findViewById(R.id.tv_pk)
        tv_diagnosis = findViewById(R.id.tv_diagnosis)
        tv_person = findViewById(R.id.tv_person)
        tv_down = findViewById(R.id.tv_down)
        tv_group = findViewById(R.id.tv_group)
        tv_remarks = findViewById(R.id.tv_remarks)
        tv_remarks_s =findViewById(R.id.tv_remarks_s)

        // An empty num falls back to a count of 0, so "3" is shown as (3) and "" as (0).
        if(num.length>0) {
            tv_remarks_s.text = "备注(${num})"
        }else{
            tv_remarks_s.text = "备注(0)"
        }

        tv_delete.setOnClickListener(this)
        tv_up.setOnClickListener(this)
        tv_pk.setOnClickListener(this)
        tv_diagnosis.setOnClickListener(this)
        tv_person.setOnClickListener(this)
        tv_down.setOnClickListener(this)
        tv_group.setOnClickListener(this)
        tv_remarks.setOnClickListener(this)
    }

    interface onTypeClick {

        fun deleteClick(v: View?)

        fun upClick(v: View?)

        fun downClick(v: View?)

        fun pkClick(v: View?)

        fun remarksClick(v: View?)

        fun diagnosisClick(v: View?)

        fun personClick(v: View?)

        fun groupClick(v: View?)
    }


    fun setOnTypeClick(typeClick: onTypeClick) {
        this.typeClick = typeClick
    }

    override fun onClick(v: View?) {
        // The view is asserted non-null; an id that matches no branch skips every callback but
        // still reaches dismiss().
        when (v!!.id) {
            R.id.tv_delete -> {
                typeClick!!.deleteClick(v)
            }

            R.id.tv_up -> {
                typeClick!!.upClick(v)
            }

            R.id.tv_pk -> {
                typeClick!!.pkClick(v)
            }
            R.id.tv_diagnosis -> {
                typeClick!!.diagnosisClick(v)
            }
            R.id.tv_person -> {
                typeClick!!.personClick(v)
            }
            R.id.tv_down -> {
                typeClick!!.downClick(v)
            }
            R.id.tv_group -> {
                typeClick!!.groupClick(v)
            }
            R.id.tv_remarks -> {
                typeClick!!.remarksClick(v)
            }


        }
        // Runs after the callback, so the callback still sees the popup open.
        dismiss()
    }
}
