/*
 * Shows a bottom popup with a five-column grid of TextMenu actions tied to one Lss and reports the
 * chosen action to an ItemClickListener together with that Lss. init sets the layout and calls
 * initView, which binds the views, fills the adapter and registers the popup as the grid's click
 * handler, and morenotify can later swap in a new list. An item with id 1 is confirmed in a
 * two-button dialog before the listener is called.
 */
package pelvero.app.chen.pop

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

import pelvero.app.chen.R
import pelvero.app.chen.model.Lss
import pelvero.app.chen.model.TextMenu
import pelvero.app.chen.ui.adapter.HotMoreAdapter
import pelvero.app.chen.weights.dialog.RoundCornerDialog

import razerdp.basepopup.BasePopupWindow

class PopPortsMore(context: Activity, var list: ArrayList<TextMenu>, var lss: Lss) :
    BasePopupWindow(context), OnItemClickListener {
    private var listener: ItemClickListener? = null
    /**
     * Assigned in initView, which init calls right after setContentView, so both are set before
     * any other method can run.
     */
    lateinit var rl: RecyclerView
    lateinit var tv_dismiss: TextView
    val adapter: HotMoreAdapter by lazy {
        HotMoreAdapter(arrayListOf())
    }

    init {
        setContentView(R.layout.pop_hot_more)
        initView(contentView)
    }

    fun setOnItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    /**
     * Slides in from 0.75 of the popup height to 0 over 300 ms, and the dismiss animator slides
     * back down the full height.
     */
    override fun onCreateShowAnimator(): Animator? {
        val animatorSet = ObjectAnimator.ofFloat(
            getDisplayAnimateView(), View.TRANSLATION_Y,
            getHeight().times(0.75f), 0.toFloat()
        )
        animatorSet.duration = 300
        return animatorSet
    }

    override fun onCreateDismissAnimator(): Animator {
        val animatorSet = ObjectAnimator.ofFloat(
            getDisplayAnimateView(), View.TRANSLATION_Y,
            0.toFloat(), getHeight().toFloat()
        )
        animatorSet.duration = 300
        return animatorSet
    }

    fun initView(v: View) {
        rl = v.findViewById(R.id.rl)
        tv_dismiss = v.findViewById(R.id.tv_dismiss)
        val manager = GridLayoutManager(getContext(), 5)
        rl.setLayoutManager(manager)
        rl.setAdapter(adapter)
        adapter.setList(list)
        adapter.setOnItemClickListener(this)
        tv_dismiss.setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * Replaces both list and the adapter data so that positions passed to onItemClick still index
     * into the list the grid shows.
     */
    fun morenotify(l: ArrayList<TextMenu>) {
        this.list = l
        adapter.setList(l)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The listener receives the whole list and lss rather than a single item, and it must be
        // set before any tap because the !! throws on null.
        if (list[position].id == 1) {
            this.dismiss()
            val dialog = RoundCornerDialog.Builder(getContext())
            dialog.setMessage("确定删除当前回复吗？")
            dialog.setNegativeButton("取消") {
                dialog.dismiss()
            }
            dialog.setPositiveButton("确定") {
                listener!!.popitemclick(view, position, list, lss)
                dialog.dismiss()
            }
            dialog.createTwoButtonDialog()
            dialog.show(getContext())
        } else {
            listener!!.popitemclick(view, position, list, lss)
        }
    }

    interface ItemClickListener {
        fun popitemclick(v: View, position: Int, item: ArrayList<TextMenu>, lss: Lss)
    }
}
