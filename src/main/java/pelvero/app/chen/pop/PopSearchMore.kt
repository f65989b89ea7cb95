/*
 * Shows a bottom popup that lays out the menu entries of a SearchItemBean in a five-column grid
 * and reports taps to a registered ItemClickListener. The constructor inflates the layout and
 * binds the adapter immediately, so the bean passed in is shown at once. morenotify swaps in a new
 * bean and refreshes the grid. Tapping the entry with id 1 closes the popup and asks for
 * confirmation before the listener hears of it. Any other entry goes straight to the listener.
 */
package pelvero.app.chen.pop

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

import pelvero.app.chen.R
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.ui.adapter.HotMoreAdapter
import pelvero.app.chen.weights.dialog.RoundCornerDialog

import razerdp.basepopup.BasePopupWindow

class PopSearchMore(context: Activity, var list:SearchItemBean):BasePopupWindow(context), OnItemClickListener {

    lateinit var rl: RecyclerView
    lateinit var tv_dismiss:TextView
    val adapter: HotMoreAdapter by lazy { HotMoreAdapter(arrayListOf(),) }
    /**
     * Set through setOnItemClickListener. onItemClick dereferences it with !!, so it must be set
     * before any entry can be tapped.
     */
    private var listener: ItemClickListener? = null
    interface ItemClickListener{
        fun popitemclick(v:View,position:Int,item:SearchItemBean)
    }
    fun setOnItemClickListener(listener:ItemClickListener) {
        this.listener=listener
    }
    init {
        setContentView(R.layout.pop_hot_more);
        val v=contentView
        initView(v)
}

    fun initView(v:View){
        rl=v.findViewById(R.id.rl)
        tv_dismiss=v.findViewById(R.id.tv_dismiss)
        val layout=GridLayoutManager(context,5);
        rl.layoutManager=layout
        rl.adapter=adapter
        adapter.setList(list.text_menu)
        adapter.setOnItemClickListener(this)
        tv_dismiss.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateShowAnimator(): Animator {
        // Starts three quarters of the popup height below its resting place and slides up to 0.
        // For example, a 400 px popup starts at 300 px; the dismiss animation moves the full
        // height instead.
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

    fun morenotify(l:SearchItemBean){
        list=l
        adapter.setList(list.text_menu)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val l=list.text_menu[position]
        // Menu item with id 1 deletes the post, so ask for confirmation first
        if (l.id==1){
            dismiss()
            val b=RoundCornerDialog.Builder(context)
            b.setMessage("确定删除当前帖子吗？")
            b.setNegativeButton("取消") {
                b.dismiss()
            }
            b.setPositiveButton("确定") {
                // The listener receives the whole bean plus the tapped position, not the single
                // entry, so it has to index text_menu itself.
                listener!!.popitemclick(view,position,list)
                b.dismiss()
            }
            b.createTwoButtonDialog()
            b.show(context)
        }else{
            listener!!.popitemclick(view,position,list)
        }

    }
}
