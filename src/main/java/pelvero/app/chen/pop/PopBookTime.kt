/*
 * A blocking notice popup filled from a BookTimeBean's content. Taps outside do not close it, and
 * the back key finishes the host activity. The count text and the go button hand their clicks to a
 * listener, which must be set first because both handlers assert it non-null.
 */
package pelvero.app.chen.pop

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import pelvero.app.chen.R
import pelvero.app.chen.databinding.PopBookTimeBinding
import pelvero.app.chen.model.BookTimeBean
import razerdp.basepopup.BasePopupWindow

class PopBookTime(context: Activity, bean:BookTimeBean) :
    BasePopupWindow(context) {
    private lateinit var mDatabind: PopBookTimeBinding
    private var listener:onBookTimeClickListener? = null

    init {
        setOutSideDismiss(false)
        mDatabind = PopBookTimeBinding.bind(createPopupById(R.layout.pop_book_time))
        setContentView(mDatabind.root)
        mDatabind.tvTitle.text = bean.content.title
        mDatabind.tvContent.text = bean.content.text
        mDatabind.tvNum.text = "指定${bean.content.num}个账本"
        mDatabind.ivDismiss.setOnClickListener {
            dismiss()
            // Content type 1 makes closing also end the activity; any other type only closes the
            // popup.
            if (bean.content.type == 1){
                context.finish()
            }
        }
        mDatabind.tvNum.setOnClickListener {
            // Throws if setOnBookTimeClickListener was not called before this tap.
            listener!!.appointBook(it, bean.content.num)
        }
        mDatabind.tvGo.setOnClickListener {
            listener!!.moneyBook(it)
        }
    }

    interface onBookTimeClickListener{
        fun appointBook(v: View,num:String) //指定账本
        fun moneyBook(v: View) //请前往付账本费
    }

    fun setOnBookTimeClickListener(listener:onBookTimeClickListener) {
        this.listener = listener
    }

    /**
     * Returns true for every key event, consuming all of them; only a back key press down finishes
     * the activity, and a null event throws.
     */
    override fun onDispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event!!.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK){
            context.finish()
        }
        return true
    }
}
