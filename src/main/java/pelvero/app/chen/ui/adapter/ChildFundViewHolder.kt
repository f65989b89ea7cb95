/*
 * Binds one fund entry into a child row of an expandable list and sizes the row to fit its
 * content. It first fills the name, code, status and tags, and hides whichever parts have no data.
 * It then picks the row height from three things: whether the name wraps, whether the tag list is
 * shown and whether the status is shown. That same height goes to the nested horizontal kinds
 * list. The row's horizontal scroll starts at the shared saved offset, and every later scroll is
 * passed to the registered listener.
 */
package pelvero.app.chen.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.listNew
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.weights.CustomHorizontalScrollView
import pelvero.app.chen.weights.GradualChangeView
import pelvero.app.chen.weights.RiseNumberTextView

class ChildFundViewHolder(itemView: View) : ChildViewHolder(itemView) {
    var cl: ConstraintLayout = itemView.findViewById(R.id.cl)
    var iv_book_invest: ImageView = itemView.findViewById(R.id.iv_book_invest)
    var tv_fund_name: RiseNumberTextView = itemView.findViewById(R.id.tv_fund_name)
    var tv_fund_code: RiseNumberTextView = itemView.findViewById(R.id.tv_fund_code)
    var tv_fund_status: TextView = itemView.findViewById(R.id.tv_fund_status)
    var hsl: CustomHorizontalScrollView = itemView.findViewById(R.id.hsl)
    var iv_1a: GradualChangeView = itemView.findViewById(R.id.iv_1a)
    var rv_fund_tags: RecyclerView = itemView.findViewById(R.id.rv_fund_tags)
    var tv_fund_tag: TextView = itemView.findViewById(R.id.tv_fund_tag)
    var rv_fund: RecyclerView = itemView.findViewById(R.id.rv_fund)
    /**
     * Reassigned with a new adapter on every bind, so it never carries state over from an earlier
     * item.
     */
    lateinit var kinds: BookFundKindsAdapter
    var v: View = itemView.findViewById(R.id.v)


    //设置水平滑动监听接口
    private var onTabScrollViewListener : OnTabScrollViewListener? = null
    /**
     * Gets every scroll offset from this row's horizontal scroll view, passed on by the change
     * listener set in setChildData.
     */
    interface OnTabScrollViewListener{
        fun scrollTo(l:Int,t:Int)
    }
    /**
     * Set a non-null listener before the row can scroll, because the scroll callback dereferences
     * it with !!.
     */
    fun setOnTabScrollViewListener(listener : OnTabScrollViewListener?){
        this.onTabScrollViewListener = listener
    }

    @SuppressLint("SetTextI18n")
  fun setChildData(item: listNew, context: Context?, x: Int, position: Int,num:Int,allnum:Int,allPosition:Int) {
        tv_fund_code.setHeavy()
        // Names are cut into lines of up to seven characters. A 10-character name becomes chars
        // 0–6, a newline, then chars 7–9. A 20-character name becomes chars 0–6, a newline, chars
        // 7–13 and "...".
        if (item.name.length > 7) {
                if (item.name.length>14){
                    tv_fund_name.setText(item.name.substring(0, 7) + "\n" + item.name.substring(7,14)+"...")
                }else
                         tv_fund_name.setText(item.name.substring(0, 7) + "\n" + item.name.substring(7))
        } else {
            tv_fund_name.setText(item.name)
        }
        tv_fund_code.setText(item.code)
        val animator = rv_fund.itemAnimator as SimpleItemAnimator?
        animator!!.supportsChangeAnimations = false // 默认为true，改为false

        // An empty transaction text removes the status view from the layout, and that changes the
        // height chosen below.
        if (item.tran.length == 0) {
            tv_fund_status.visibility = View.GONE
        } else {
            tv_fund_status.visibility = View.VISIBLE
            tv_fund_status.setText(item.tran)
        }
        // A null or empty tag list hides both tag views. Exactly one tag uses the single text
        // view. Two or more tags fill a horizontal list.
        if (item.tags != null) {
            if (item.tags!!.size == 0) {
                tv_fund_tag.visibility = View.GONE
                rv_fund_tags.visibility = View.GONE

            } else if (item.tags!!.size == 1) {
                tv_fund_tag.visibility = View.VISIBLE
                rv_fund_tags.visibility = View.GONE
                tv_fund_tag.setText(item.tags!![0])
            } else {
                tv_fund_tag.visibility = View.GONE
                rv_fund_tags.visibility = View.VISIBLE
                //获取fund_tags的值



                val tags: ArrayList<String> = item.tags!!

                val tagsAdapter = BookFundTagsAdapter(tags)

                val manager = LinearLayoutManager(context)
                manager.orientation = LinearLayoutManager.HORIZONTAL
                rv_fund_tags.layoutManager = manager
                rv_fund_tags.adapter = tagsAdapter

                tagsAdapter.setList(item.tags!!)

            }
        } else {
            tv_fund_tag.visibility = View.GONE
            rv_fund_tags.visibility = View.GONE
        }

        // Heights are in dp. Only the tag RecyclerView counts toward the height, not the
        // single-tag text view. For example, a 10-character name with three tags and no status
        // gives 98.5.
        val f = if (item.name.length > 7) {
            if (rv_fund_tags.visibility == View.VISIBLE) {
                if (tv_fund_status.visibility == View.VISIBLE) {
                    116.5f
                } else {
                    98.5f
                }
            } else {
                if (tv_fund_status.visibility == View.VISIBLE) {
                    94.5f
                } else {
                    78.5f
                }
            }
        } else {
            if (rv_fund_tags.visibility == View.VISIBLE) {
                if (tv_fund_status.visibility == View.VISIBLE) {
                    96.5f
                } else {
                    78.5f
                }
            } else {
                if (tv_fund_status.visibility == View.VISIBLE) {
                    76.5f
                } else {
                    58.5f
                }
            }
        }

        //动态设置条目布局的高度
        val params = cl.layoutParams
        params.height = (AbScreenUtils.dp2px(context, f))
        cl.layoutParams = params

        // The nested adapter gets the same height value used for the row.
        kinds = BookFundKindsAdapter(item.list!!,item.flag,f)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        rv_fund.layoutManager = manager
        rv_fund.setNestedScrollingEnabled(false)
        rv_fund.setFocusable(false)
        rv_fund.setFocusableInTouchMode(false)
        rv_fund.setHasFixedSize(true)
        rv_fund.requestFocus()
        rv_fund.adapter = kinds
        kinds.addData(item.list!!)
        kinds.notifyItemRangeChanged(0, kinds.itemCount - 1)
        kinds.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        // 响应起始位置一次
        hsl.post { try {
            // Posting delays the scroll until the view is laid out. If key "-2" is missing, the
            // exception is swallowed and the row keeps its current offset.
            hsl.scrollTo(FundAllAdapter.scrollMap["-2"]!!.toInt(),0)
        }catch (ex:Exception){

        } }

        // On each scroll, iv_1a's x is set to the new scroll offset, and the offset goes to the
        // listener.
        hsl.setOnCustomScrollChangeListener { _, scrollX, scrollY, _, _ ->
            iv_1a.setX(scrollX.toFloat())
            onTabScrollViewListener!!.scrollTo(scrollX, scrollY)
        }

        // The divider is hidden only when position is num - 1. For example, with num = 5 it is
        // hidden at position 4.
        if (position==num-1){
            v.visibility=View.GONE
        }else{
            v.visibility=View.VISIBLE
        }
    }
}
