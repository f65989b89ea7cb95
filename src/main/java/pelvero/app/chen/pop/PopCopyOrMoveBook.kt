/*
 * Shows a bottom sheet listing book groups so the user can pick targets for copying (edit_type 1)
 * or moving (edit_type 2) holdings. The init block inflates the layout, sets the title from
 * edit_type and hands list to a MyBooksCopyOrMoveAdapter. Row taps change the selected string on
 * the items of list and then redraw every row. The submit button gathers the ids of items marked
 * "selected" and passes them to cmlistener, so setLinkdolistener must be called before submit is
 * tapped.
 */
package pelvero.app.chen.pop

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import pelvero.app.chen.R
import pelvero.app.chen.model.MyBooksData
import pelvero.app.chen.ui.adapter.MyBooksCopyOrMoveAdapter
import razerdp.basepopup.BasePopupWindow

class PopCopyOrMoveBook(
    context: Context,
    private var list: ArrayList<MyBooksData>,
    private var edit_type: Int
) : BasePopupWindow(context), View.OnClickListener, OnItemClickListener {

    /**
     * Slides the content up from 75% of the popup height to its resting place in 300 ms; with a
     * height of 800 px it starts 600 px low.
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

    /**
     * Slides the content down by the full height, so it leaves the screen entirely.
     */
    override fun onCreateDismissAnimator(): Animator {
        val animator = ObjectAnimator.ofFloat(
            getDisplayAnimateView(), View.TRANSLATION_Y, 0f,
            this.height.toFloat()
        )
        animator.duration = 300
        return animator
    }

    private var tv: TextView
    private var iv_dismiss: ImageView
    private var tv_submit: TextView
    private var rv_group: RecyclerView
    private var adapter: MyBooksCopyOrMoveAdapter

    interface copyOrMovelistener {
        fun bookSubmit(ids: ArrayList<Int>)
    }

    var cmlistener: copyOrMovelistener? = null

    init {
        // Dims the screen behind the popup with black at alpha 0xB3, about 70% opacity.
        setBackgroundColor(Color.parseColor("#B3000000"))
        setContentView(R.layout.pop_book_other_copyormove)

        tv = findViewById(R.id.tv)
        iv_dismiss = findViewById(R.id.iv_dismiss)
        tv_submit = findViewById(R.id.tv_submit)
        rv_group = findViewById(R.id.rv_group)

        // Any other edit_type leaves the title as the layout defines it.
        when (edit_type) {
            1 -> {
                tv.text = "复制持仓至"
            }
            2 -> {
                tv.text = "转移持仓至"
            }
        }
        adapter = MyBooksCopyOrMoveAdapter(list,edit_type)
        rv_group.layoutManager = LinearLayoutManager(context)
        rv_group.adapter = adapter
        adapter.setList(list)
        iv_dismiss.setOnClickListener(this)
        tv_submit.setOnClickListener(this)
        adapter.setOnItemClickListener(this)
    }

    fun setLinkdolistener(cmlistener: copyOrMovelistener) {
        this.cmlistener = cmlistener
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_dismiss -> {
                dismiss()
            }
            R.id.tv_submit -> {
                val ids = ArrayList<Int>()
                // Ids are collected in list order; an empty ArrayList is still passed on when
                // nothing is picked.
                for (data in list) {
                    if (data.selected == "selected") {
                        ids.add(data.id)
                    }
                }
                cmlistener!!.bookSubmit(ids)
                dismiss()
            }
        }
    }

    override fun onItemClick(atr: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Copy mode toggles the tapped item, so several targets can be chosen.
        if (edit_type == 1) {
            if ( "selected"== list[position].selected){
                list[position].selected = "dis"
            }else{
                list[position].selected = "selected"
            }
        } else {
            // Move mode first sets every item to "dis" and then marks the tapped one. Exactly one
            // target stays selected, and tapping it again keeps it selected rather than clearing
            // it.
            for (i in list.indices) {
                list[i].selected = "dis"
                if (i == position){
                    if (list[i].selected != "selected"){
                        list[position].selected = "selected"
                    }
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

}
