/*
 * Shows a bottom popup with a five-column grid of TextMenu actions and five share rows, and
 * forwards every choice to an ItemClickListener supplied by the caller. The constructor inflates
 * the layout, binds the views, fills the adapter from list and registers the popup as click
 * handler for the grid and the rows, so setOnItemClickListener must be called before the user taps
 * anything. Grid taps go through onItemClick, where an item with id 1 first asks for confirmation,
 * while row taps go through onClick, which passes a share index and closes the popup.
 */
package pelvero.app.chen.pop

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

import pelvero.app.chen.R
import pelvero.app.chen.model.TextMenu
import pelvero.app.chen.ui.adapter.HotMoreAdapter
import pelvero.app.chen.weights.dialog.RoundCornerDialog

import razerdp.basepopup.BasePopupWindow

class PopPortDetails(
    context: Activity,
    var list: ArrayList<TextMenu>,
    var string: String
) :
    BasePopupWindow(context), OnItemClickListener, View.OnClickListener {
    private var listener: ItemClickListener? = null
    /**
     * Created lazily with an empty list and filled from list in init, so adapter positions stay
     * valid indexes into list as long as list is not reassigned.
     */
    val adapter: HotMoreAdapter by lazy {
        HotMoreAdapter(arrayListOf())
    }
    var ct: Activity = context
    var rl: RecyclerView
    var tv_dismiss: TextView
    var rl_pic: RelativeLayout
    var rl_cy: RelativeLayout
    var rl_wechat: RelativeLayout
    var rl_wechat_c: RelativeLayout
    var rl_link: RelativeLayout

    init {
        setContentView(R.layout.pop_port_more)
        rl = findViewById(R.id.rl)
        tv_dismiss = findViewById(R.id.tv_dismiss)
        rl_pic = findViewById(R.id.rl_pic)
        rl_cy = findViewById(R.id.rl_cy)
        rl_wechat = findViewById(R.id.rl_wechat)
        rl_wechat_c = findViewById(R.id.rl_wechat_c)
        rl_link = findViewById(R.id.rl_link)
        // Five columns, so eight items fill one row of five and a second row of three.
        val manager = GridLayoutManager(context, 5)
        rl.setLayoutManager(manager)
        rl.setAdapter(adapter)
        adapter.setList(list)
        adapter.setOnItemClickListener(this)
        tv_dismiss.setOnClickListener {
            this.dismiss()
        }
        rl_cy.setOnClickListener(this)
        rl_wechat.setOnClickListener(this)
        rl_wechat_c.setOnClickListener(this)
        rl_link.setOnClickListener(this)
        rl_pic.setOnClickListener(this)
    }

    fun setOnItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    /**
     * Slides the content up from 0.75 of the popup height to its resting place over 300 ms; with a
     * height of 400 px it starts 300 px down.
     */
    override fun onCreateShowAnimator(): Animator? {
        val animatorSet = ObjectAnimator.ofFloat(
            getDisplayAnimateView(), View.TRANSLATION_Y,
            getHeight().times(0.75f), 0.toFloat()
        )
        animatorSet.duration = 300
        return animatorSet
    }

    /**
     * Dismissal slides the full height, so the content ends entirely below its resting place.
     */
    override fun onCreateDismissAnimator(): Animator {
        val animatorSet = ObjectAnimator.ofFloat(
            getDisplayAnimateView(), View.TRANSLATION_Y,
            0.toFloat(), getHeight().toFloat()
        )
        animatorSet.duration = 300
        return animatorSet
    }

    /**
     * True shows the grid, and false sets it to GONE so it takes no layout space and only the
     * share rows remain.
     */
    fun otherDismiss(b: Boolean) {
        if (b) {
            rl.visibility = View.VISIBLE
        } else {
            rl.visibility = View.GONE
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Id 1 closes this popup before opening the two-button dialog, and the listener is called
        // only if the positive button is pressed; the negative button just closes the dialog.
        if (list[position].id == 1) {
            this.dismiss()
            val dialog = RoundCornerDialog.Builder(getContext())
            dialog.setMessage("确定删除当前帖子吗？")
            dialog.setNegativeButton("取消") {
                dialog.dismiss()
            }
            dialog.setPositiveButton("确定") {
                listener!!.popitemDetailclick(view, position, list)
                dialog.dismiss()
            }
            dialog.createTwoButtonDialog()
            dialog.show(getContext())
        } else {
            listener!!.popitemDetailclick(view, position, list)
        }

    }

    override fun onClick(v: View?) {
        // Each share row passes its own index: rl_pic 0, rl_wechat 1, rl_wechat_c 2, rl_cy 3,
        // rl_link 4.
        when (v!!) {
            rl_cy -> {
                listener!!.popshareclick(v, 3)
            }
            rl_wechat -> {
                listener!!.popshareclick(v, 1)
            }
            rl_wechat_c -> {
                listener!!.popshareclick(v, 2)
            }
            rl_pic -> {
                listener!!.popshareclick(v, 0)
            }
            rl_link -> {
                listener!!.popshareclick(v, 4)
            }
        }
        // Runs after every click, whichever view it came from, so the popup closes once the
        // listener has returned.
        this.dismiss()
    }

    interface ItemClickListener {
        fun popitemDetailclick(v: View, position: Int, item: ArrayList<TextMenu>)
        fun popshareclick(v: View, position: Int)
    }
}
