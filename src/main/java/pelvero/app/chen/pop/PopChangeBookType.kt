/*
 * Popup offering two choices, drawn as the areas cl1 and cl2, with a Boolean type marking which
 * one is selected (true for cl1). setType stores the value and repaints both areas, both tick
 * icons and the four labels. Clicks never change type; they only report the clicked view and the
 * current type to the listener, which must be registered first. A listener that wants the
 * highlight to follow the tap has to call setType itself.
 */
package pelvero.app.chen.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import pelvero.app.chen.R
import razerdp.basepopup.BasePopupWindow

class PopChangeBookType(context: Context) : BasePopupWindow(context), View.OnClickListener {
    private var iv_dismiss: ImageView
    private var cl1: ConstraintLayout
    private var cl2: ConstraintLayout
    private var iv_sel1: ImageView
    private var iv_sel2: ImageView
    private var tv_t1: TextView
    private var tv_t2: TextView
    private var tv_t3: TextView
    private var tv_t4: TextView

    /**
     * Starts true, but the views keep their layout appearance until setType is first called.
     */
    private var type = true
    private var listener: onBookTypeClickListener? = null

    init {
        setContentView(R.layout.pop_change_book_type)

        iv_dismiss=findViewById(R.id.iv_dismiss)
        cl1=findViewById(R.id.cl1)
        cl2=findViewById(R.id.cl2)
        iv_sel1=findViewById(R.id.iv_sel1)
        iv_sel2=findViewById(R.id.iv_sel2)
        tv_t1=findViewById(R.id.tv_t1)
        tv_t2=findViewById(R.id.tv_t2)
        tv_t3=findViewById(R.id.tv_t3)
        tv_t4=findViewById(R.id.tv_t4)

        iv_dismiss.setOnClickListener(this)
        cl1.setOnClickListener(this)
        cl2.setOnClickListener(this)
    }

    fun setOnBookTypeClickListener(listener: onBookTypeClickListener) {
        this.listener = listener
    }

    override fun onClick(v: View?) {
        // Compared by reference, so every other registered view (cl1 or cl2) goes to the listener.
        if (v == iv_dismiss) {
            dismiss()
        } else {
            listener!!.typeClick(v!!, type)
        }
    }

    fun getType(): Boolean {
        return type
    }

    fun setType(b: Boolean) {
        type = b
        // true gives cl1 the highlight: tv_t1 and tv_t2 turn white while tv_t3 and tv_t4 turn
        // gray. false mirrors this onto cl2.
        if (b) {
            cl1.setBackgroundResource(R.mipmap.icon_book_chage2)
            cl2.setBackgroundResource(R.mipmap.icon_book_chage4)
            iv_sel1.setImageResource(R.mipmap.icon_book_sel)
            iv_sel2.setImageResource(R.mipmap.icon_book_unsel)
            tv_t1.setTextColor(context.resources.getColor(R.color.white))
            tv_t2.setTextColor(context.resources.getColor(R.color.white))
            tv_t3.setTextColor(context.resources.getColor(R.color.gray_33))
            tv_t4.setTextColor(context.resources.getColor(R.color.gray_99))
        } else {
            cl1.setBackgroundResource(R.mipmap.icon_book_chage4)
            cl2.setBackgroundResource(R.mipmap.icon_book_chage3)
            iv_sel1.setImageResource(R.mipmap.icon_book_unsel)
            iv_sel2.setImageResource(R.mipmap.icon_book_sel)
            tv_t1.setTextColor(context.resources.getColor(R.color.gray_33))
            tv_t2.setTextColor(context.resources.getColor(R.color.gray_99))
            tv_t3.setTextColor(context.resources.getColor(R.color.white))
            tv_t4.setTextColor(context.resources.getColor(R.color.white))
        }
    }

    interface onBookTypeClickListener {
        fun typeClick(v: View, b: Boolean)
    }
}
