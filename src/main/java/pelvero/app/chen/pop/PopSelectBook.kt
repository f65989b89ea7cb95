/*
 * Shows a bottom popup with a flat wheel picker of the given books' names and hands the chosen
 * BookList to a registered onSelectBookListener. The constructor fills the wheel and moves it to
 * the first book whose selected field equals "selected". If none matches, the wheel's default
 * position stays. Submit dismisses the popup, then reports the book at the wheel's current
 * position. Each wheel position change calls VibrateHelp for feedback.
 */
package pelvero.app.chen.pop

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.TextView

import com.zyyoona7.wheel.WheelView
import com.zyyoona7.wheel.listener.OnItemPositionChangedListener

import pelvero.app.chen.R
import pelvero.app.chen.model.BookList
import pelvero.app.chen.utils.VibrateHelp

import razerdp.basepopup.BasePopupWindow

class PopSelectBook(context: Context, list:ArrayList<BookList>):BasePopupWindow(context) ,View.OnClickListener, OnItemPositionChangedListener {
    lateinit var wv: WheelView
    lateinit var tvSubmit: TextView
    lateinit var tvDismiss: TextView
    var lt= arrayListOf<BookList>()
    interface onSelectBookListener{
        fun selectBook(v:View,item:BookList)
    }
    private var listener: onSelectBookListener? = null
    fun setOnSelectBookListener(listener:onSelectBookListener){
        this.listener=listener
    }


    init {
        setContentView(R.layout.pop_select_book)
        tvDismiss=findViewById(R.id.tv_dismiss)
        tvSubmit=findViewById(R.id.tv_submit)
        wv=findViewById(R.id.wv)
        wv.setLineSpacing(15F)
        wv.setCurved(false)
        wv.setOnItemPositionChangedListener(this)
        lt=list
        val list1 = arrayListOf<String>()

        // Names are added in list order, so wheel position i shows lt[i]. For example, books A, B,
        // C become positions 0, 1, 2, which lets onClick map the selection back by index.
        for (list in list) {
            list1.add(list.name)
        }
        wv.setData(list1)
        // Preselect the first book marked as selected
        for ((index, _) in list.withIndex()) {
            if (list[index].selected=="selected") {
                wv.setSelectedPosition(index)
                break
            }
        }
        tvDismiss.setOnClickListener(this)
        tvSubmit.setOnClickListener(this)
    }

    override fun onCreateShowAnimator(): Animator {
        return ObjectAnimator.ofFloat(
            getDisplayAnimateView(),
            View.TRANSLATION_Y,
            height* 0.75f,
            0f
        ).setDuration(300)
    }

    override fun onCreateDismissAnimator(): Animator {
        return ObjectAnimator.ofFloat(
            getDisplayAnimateView(),
            View.TRANSLATION_Y,
            0f,
            height.toFloat()
        ).setDuration(300)
    }

    override fun onClick(v: View?) {
        when(v){
            tvDismiss->dismiss()
            tvSubmit->{
                dismiss()
                // The position is read after dismiss(). The listener must already be set, since it
                // is dereferenced with !!.
                listener!!.selectBook(v!!,lt[wv.getSelectedPosition()])
            }
        }
    }

    override fun onItemChanged(wheelView: WheelView, oldPosition: Int, newPosition: Int) {
        VibrateHelp.vSimple(context, 100)
    }

}
