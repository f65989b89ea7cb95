/*
 * Shows a bottom sheet with a five-column grid of the entries in list.text_menu and reports taps
 * to an ItemClickListener. The adapter starts empty and is filled in initView, then again by
 * morenotify whenever the HotList changes. A tap on an entry whose id is 1 first closes the popup
 * and asks for confirmation in a RoundCornerDialog before notifying the listener. Any other entry
 * is reported at once, and the popup stays open.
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
import pelvero.app.chen.model.HotList
import pelvero.app.chen.ui.adapter.HotMoreAdapter
import pelvero.app.chen.weights.dialog.RoundCornerDialog
import razerdp.basepopup.BasePopupWindow

class PopHotMore(context: Activity, var list: HotList) : BasePopupWindow(context),
    OnItemClickListener {

    lateinit var rl: RecyclerView
    lateinit var tv_dismiss: TextView

    /**
     * Created on first use in initView with an empty list, then filled from list.text_menu.
     */
    val adapter: HotMoreAdapter by lazy { HotMoreAdapter(ArrayList()) }

    init {
        setContentView(R.layout.pop_hot_more)
        initView(contentView)
    }

    fun initView(v: View) {
        rl = v.findViewById(R.id.rl)
        tv_dismiss = v.findViewById(R.id.tv_dismiss)
        val manager = GridLayoutManager(context, 5)
        rl.layoutManager = manager
        rl.adapter = adapter
        adapter.setList(list.text_menu)
        adapter.setOnItemClickListener(this)
        tv_dismiss.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Slides up from 75% of the height in 300 ms; the dismiss animator slides down by the full
     * height.
     */
    override fun onCreateShowAnimator(): Animator {
        val animator = ObjectAnimator.ofFloat(
            getDisplayAnimateView(),
            View.TRANSLATION_Y,
            this.height * 0.75f, 0f
        )

        animator.duration = 300
        return animator
    }

    override fun onCreateDismissAnimator(): Animator {
        val animator = ObjectAnimator.ofFloat(
            getDisplayAnimateView(), View.TRANSLATION_Y, 0f,
            this.height.toFloat()
        )
        animator.duration = 300
        return animator
    }

    /**
     * Replaces the backing HotList so that later taps index into the same text_menu the grid now
     * shows.
     */
    fun morenotify(l: HotList) {
        list = l
        adapter.setList(list.text_menu)
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // Entries with id 1 ask the user to confirm deleting the current post. The listener sees
        // the tap only if the positive button is pressed; cancel just closes the dialog.
        if (list.text_menu[position].id == 1) {
            dismiss()
            val builder: RoundCornerDialog.Builder =
                RoundCornerDialog.Builder(context)
            builder.setMessage("确定删除当前帖子吗？")
            builder.setNegativeButton(
                "取消"
            ) { builder.dismiss() }

            builder.setPositiveButton("确定"
            ) {
                listener!!.popitemclick(view, position, list)
                builder.dismiss()
            }
            builder.createTwoButtonDialog()
            builder.show(context)
        } else {
            // A listener must be set before any tap reaches this line.
            listener!!.popitemclick(view, position, list)
        }


    }

    private var listener: ItemClickListener? = null

    public fun setOnItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    public interface ItemClickListener {
        fun popitemclick(v: View, position: Int, item: HotList)
    }
}
