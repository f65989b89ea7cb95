/*
 * Presents a list of groups that slides up from the bottom, where the user toggles selections,
 * adds a group or submits the chosen ones. Each item tap flips that item's selected string and
 * notifies the listener at once. Submit gathers every item marked "selected" into a
 * comma-separated id string, passes it to the listener and closes the popup. The list field is
 * shared by the toggle handler and submit, and adapterNotify replaces it with a new list, so later
 * toggles and submits read the replacement.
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
import pelvero.app.chen.model.GroupData
import pelvero.app.chen.ui.adapter.InitGroupAdapter
import razerdp.basepopup.BasePopupWindow

class PopAddGroup(context: Context?, private var list: ArrayList<GroupData>) :
    BasePopupWindow(context), View.OnClickListener, OnItemClickListener {
    var grouplistener: groupdolistener? = null
    private lateinit var iv_dismiss: ImageView
    private lateinit var tv_add: TextView
    private lateinit var tv_submit: TextView
    private lateinit var rv_group: RecyclerView
    private lateinit var adapter: InitGroupAdapter

    init {
        setBackgroundColor(Color.parseColor("#B3000000"))
        setContentView(R.layout.pop_fund_group)
        iv_dismiss = findViewById(R.id.iv_dismiss)
        tv_add = findViewById(R.id.tv_add)
        tv_submit = findViewById(R.id.tv_submit)
        rv_group = findViewById(R.id.rv_group)
        adapter = InitGroupAdapter(list)
        rv_group.layoutManager = LinearLayoutManager(context)
        rv_group.adapter = adapter
        adapter.setList(list)
        iv_dismiss.setOnClickListener(this)

        tv_submit.setOnClickListener(this)
        tv_add.setOnClickListener(this)
        adapter.setOnItemClickListener(this)
    }

    /**
     * Position 0 is skipped. Any other item alternates between "selected" and "dis", and the
     * listener gets the item with its new state: tapping an item marked "dis" reports true.
     */
    override fun onItemClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The first item cannot be toggled
        if (position == 0) return
        if (list[position].selected == "selected") list[position].selected = "dis" else list[position].selected =
            "selected"
        grouplistener!!.groupItemClick(adapter.getItem(position), list[position].selected == "selected")
        adapter.notifyDataSetChanged()
    }

    fun setLinkdolistener(grouplistener: groupdolistener) {
        this.grouplistener = grouplistener
    }

    interface groupdolistener {
        fun groupItemClick(item: GroupData?, selected: Boolean)
        fun groupadd()
        fun submit(id: String)
    }

    /**
     * Slides the content up over 300 ms, starting three quarters of the popup height below its
     * resting place.
     */
    override fun onCreateShowAnimator(): Animator {
        val animator =
            ObjectAnimator.ofFloat(getDisplayAnimateView(), View.TRANSLATION_Y, height * 0.75f, 0f)
        animator.duration = 300
        return animator
    }

    /**
     * Slides the content down by its full height so it leaves view while dismissing.
     */
    override fun onCreateDismissAnimator(): Animator {
        val animator = ObjectAnimator.ofFloat(getDisplayAnimateView(), View.TRANSLATION_Y, 0f, height.toFloat())
        animator.duration = 300
        return animator
    }

    /**
     * Marks only the first item whose id matches as selected. It then shows the new list and keeps
     * it as the list that toggles and submit act on.
     */
    fun adapterNotify(list: ArrayList<GroupData>, id: String) {
        for (i in list) {
            if (i.id == id) {
                i.selected = "selected"
                break
            }
        }
        tv_submit.isClickable = false
        adapter.setList(list)
        this.list = list
        tv_submit.isClickable = true
        tv_submit.requestFocus()
    }

    /**
     * True when the adapter holds at least one item.
     */
    val data: Boolean
        get() = adapter.data.size > 0


    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_dismiss -> {
                dismiss()
            }

            R.id.tv_add -> {
                grouplistener?.groupadd()
            }

            R.id.tv_submit -> {
                // Join the selected group ids with commas
                val sb = StringBuffer()
                for (i in list) {
                    if (i.selected == "selected") {
                        sb.append(i.id + ",")
                    }
                }
                // The trailing comma is cut off, so selected ids 3 and 7 give "3,7". With nothing
                // selected, the listener receives an empty string.
                val ids =
                    if (sb.toString().isEmpty()) "" else sb.toString().substring(0, sb.toString().length - 1)
                grouplistener!!.submit(ids)
                dismiss()
            }
        }
    }
}
