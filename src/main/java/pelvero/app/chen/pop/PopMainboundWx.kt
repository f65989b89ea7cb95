/*
 * Reuses the pop_bond_phone layout but overwrites the tips text and the action label in init, so
 * the same view ids carry a different prompt. Each button dismisses the popup and then calls the
 * matching listener method.
 */
package pelvero.app.chen.pop

import android.content.Context
import android.view.View
import android.widget.TextView

import pelvero.app.chen.R

import razerdp.basepopup.BasePopupWindow

class PopMainboundWx(context: Context) : BasePopupWindow(context), View.OnClickListener {

    lateinit var tv_tips: TextView
    lateinit var tv_dismiss: TextView
    lateinit var tv_do: TextView

    private var clickListener: ondowxClickListener? = null

    interface ondowxClickListener {
        fun popwxdo(v: View?)
        fun popwxdismiss(v: View?)
    }

    fun setOnItemClickListener(clickListener: ondowxClickListener?) {
        this.clickListener = clickListener
    }


    init {
        setContentView(R.layout.pop_bond_phone)
        tv_tips = findViewById(R.id.tv_tips)
        tv_dismiss = findViewById(R.id.tv_dismiss)
        tv_do = findViewById(R.id.tv_do)
        tv_dismiss.setOnClickListener(this)
        tv_do.setOnClickListener(this)
        // The \n forces the question onto a second line, and this text replaces whatever the
        // layout supplies.
        tv_tips.text = "绑定微信号，访问韭圈儿更便捷是否\n现在绑定？"
        tv_do.text = "去绑定"
    }


    override fun showPopupWindow() {
        super.showPopupWindow()
        isShowing()
    }


    /**
     * Both branches use !!, so a listener must be set before the user can click.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_dismiss -> {
                dismiss()
                clickListener!!.popwxdismiss(v)
            }
            R.id.tv_do -> {
                dismiss()
                clickListener!!.popwxdo(v)
            }
        }
    }
}
