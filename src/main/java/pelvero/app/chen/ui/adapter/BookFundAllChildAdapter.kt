/*
 * Shows a vertical list of listNew rows, each with a name, code, optional status and tags, and a
 * horizontal inner list of kinds inside a CustomHorizontalScrollView. Every bound holder is kept
 * in recyclerViewHolder, so a scroll in one row moves all other rows to the same x offset. That
 * offset is also reported to OnTabScrollViewListener and stored in offestX, which newly bound rows
 * use as their start position. Each bind creates a fresh BookFundKindsAdapter that is tracked in
 * bklists, and row or kinds clicks are passed to the listener with the row's listNew.
 */
package pelvero.app.chen.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import pelvero.app.chen.R
import pelvero.app.chen.model.listNew
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.weights.CustomHorizontalScrollView
import pelvero.app.chen.weights.GradualChangeView

class BookFundAllChildAdapter(
    private val context: Context,
    var offestX: Int,
) :
    RecyclerView.Adapter<BookFundAllChildAdapter.ViewHolder>() {

    /**
     * Null means no rows: getItemCount returns 0.
     */
    var list: ArrayList<listNew>? = null
        private set

    /**
     * Holds the adapter from the most recent bind. refresh() uses !!, so it throws if no row has
     * been bound yet.
     */
    private var kinds: BookFundKindsAdapter? = null

    /**
     * Tracks inner adapters attached to holders. A holder's previous adapter is removed before its
     * new one is added.
     */
    private val bklists: ArrayList<BookFundKindsAdapter> = ArrayList()

    fun adapters(): ArrayList<BookFundKindsAdapter> {
        return bklists
    }

    /**
     * Holders are added on their first bind and never removed, so every holder ever created takes
     * part in scroll syncing.
     */
    val recyclerViewHolder = ArrayList<BookFundAllChildAdapter.ViewHolder>()

    private var onTabScrollViewListener: OnTabScrollViewListener? = null

    fun setOnTabScrollViewListener(onTabScrollViewListener: OnTabScrollViewListener?) {
        this.onTabScrollViewListener = onTabScrollViewListener
    }

    fun setData(list: ArrayList<listNew>?) {
        this.list = list
        notifyDataSetChanged()
    }

    interface OnTabScrollViewListener {
        fun scrollTo(l: Int, t: Int)
        fun itemClickListener(v: View, listNew: listNew)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_fund_name: TextView
        var tv_fund_code: TextView
        var tv_fund_status: TextView
        var rv_fund: RecyclerView
        var iv_1a: GradualChangeView
        var iv_book_invest: ImageView
        var cl: ConstraintLayout
        var hsl: CustomHorizontalScrollView
        var rv_fund_tags: RecyclerView //tags
        var tv_fund_tag: TextView

        init {
            cl = itemView.findViewById(R.id.cl)
            iv_book_invest = itemView.findViewById(R.id.iv_book_invest)
            tv_fund_name = itemView.findViewById(R.id.tv_fund_name)
            tv_fund_code = itemView.findViewById(R.id.tv_fund_code)
            tv_fund_status = itemView.findViewById(R.id.tv_fund_status)
            hsl = itemView.findViewById(R.id.hsl)
            iv_1a = itemView.findViewById(R.id.iv_1a)
            rv_fund_tags = itemView.findViewById(R.id.rv_fund_tags)
            tv_fund_tag = itemView.findViewById(R.id.tv_fund_tag)
            rv_fund = itemView.findViewById(R.id.rv_fund)
            setIsRecyclable(true)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_book_fund_all_child, parent, false)
        return ViewHolder(view)
    }

    /**
     * Redraws only the last bound row's kinds adapter, not every adapter in bklists.
     */
    fun refresh() {
        kinds!!.notifyItemRangeChanged(0, kinds!!.itemCount)
    }

    @SuppressLint("NewApi")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (!recyclerViewHolder.contains(holder)) {
            recyclerViewHolder.add(holder)
        }
        // Captures the bind-time position. The listener must be set before a click, or !! throws.
        holder.itemView.setOnClickListener {
            onTabScrollViewListener!!.itemClickListener(
                it,
                list!![position]
            )
        }

        // Names longer than 11 characters are split after 6 characters onto two lines, with "..."
        // after the whole remainder. For example, a 14-character name becomes 6 characters, a line
        // break, then 8 characters and "...". Names of 7 to 11 characters are split the same way
        // without "...". Shorter names are shown as they are. trimIndent strips the shared
        // indentation of the raw string.
        if (list!![position].name.length > 6 && list!![position].name.length > 11) {
            holder.tv_fund_name.text = """
                    ${list!![position].name.substring(
                0,
                6
            )}
                    ${list!![position].name.substring(6)}...
                    """.trimIndent()
        } else if(list!![position].name.length > 6){
            holder.tv_fund_name.text = """
                    ${list!![position].name.substring(
                0,
                6
            )}
                    ${list!![position].name.substring(6)}
                    """.trimIndent()
        }else{
            holder.tv_fund_name.text = list!![position].name
        }
        holder.tv_fund_code.text = list!![position].code

        if (list!![position].is_dt == 1) {
            holder.iv_book_invest.visibility = View.VISIBLE
        } else {
            holder.iv_book_invest.visibility = View.GONE
        }
        //禁用刷新动画
        (holder.rv_fund.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
        val layoutParams = holder.cl.layoutParams as RecyclerView.LayoutParams
        // The row is 69dp tall without tran text and 84dp with it. The same height is passed to
        // BookFundKindsAdapter, so the inner cells match the row.
        var height = if (list!![position].tran!!.isEmpty()) 69f else 84f

        if (list!![position].tran.isEmpty()) {
            holder.tv_fund_status.visibility = View.GONE
        }else{
            holder.tv_fund_status.visibility = View.VISIBLE
            holder.tv_fund_status.text = list!![position].tran
        }
        layoutParams.height = AbScreenUtils.dp2px(context, height)
        holder.cl.layoutParams = layoutParams
        // Null or empty tags hide both views. A single tag is shown as plain text. Two or more
        // tags go into a horizontal list with its own BookFundTagsAdapter.
        if (list!![position].tags != null) {
            if (list!![position].tags!!.size == 0) {
                holder.tv_fund_tag.visibility = View.GONE
                holder.rv_fund_tags.visibility = View.GONE
            } else if (list!![position].tags!!.size == 1) {
                holder.tv_fund_tag.visibility = View.VISIBLE
                holder.rv_fund_tags.visibility = View.GONE
                holder.tv_fund_tag.text = list!![position].tags!![0]
            } else {
                holder.tv_fund_tag.visibility = View.GONE
                holder.rv_fund_tags.visibility = View.VISIBLE
                val adapter = BookFundTagsAdapter(list!![position].tags!!)
                val lineLayoutManager1 = LinearLayoutManager(context)
                lineLayoutManager1.orientation = LinearLayoutManager.HORIZONTAL
                holder.rv_fund_tags.layoutManager = lineLayoutManager1
                holder.rv_fund_tags.adapter = adapter
                adapter.setList(list!![position].tags)
            }
        } else {
            holder.tv_fund_tag.visibility = View.GONE
            holder.rv_fund_tags.visibility = View.GONE
        }
        (holder.rv_fund.adapter as? BookFundKindsAdapter)?.let { bklists.remove(it) }
        kinds = BookFundKindsAdapter(list!![position].list!!,list!![position].flag,height)
        // kinds is always a new instance here, so it is always added.
        if (!bklists.contains(kinds)) {
            bklists.add(kinds!!)
        }
        val lineLayoutManager = LinearLayoutManager(context)
        lineLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        holder.rv_fund.layoutManager = lineLayoutManager

        // Turns off nested scrolling and focus on the inner list, leaving horizontal movement to
        // hsl.
        holder.rv_fund.isNestedScrollingEnabled = false
        holder.rv_fund.isFocusable = false
        holder.rv_fund.isFocusableInTouchMode = false
        holder.rv_fund.setHasFixedSize(true)
        holder.rv_fund.requestFocus()
        holder.rv_fund.adapter = kinds!!
        kinds!!.addData(list!![position].list!!)//添加新数据
        kinds!!.notifyItemRangeChanged(0, kinds!!.itemCount - 1)
        kinds!!.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        // On each scroll, iv_1a moves to x = l, which keeps it at the visible left edge. Every
        // other tracked row is then scrolled to the same l. For example, dragging one row to l =
        // 120 scrolls all others to (120, 0), reports (120, t) and sets offestX = 120.
        holder.hsl.setOnCustomScrollChangeListener { _, l, t, _, _ ->
            holder.iv_1a.x = (l.toFloat())
            var height = if (list!![position].tran!!.isEmpty()) 69f else 84f

            if (list!![position].tran.isEmpty()) {
                holder.tv_fund_status.visibility = View.GONE
            }else{
                holder.tv_fund_status.visibility = View.VISIBLE
                holder.tv_fund_status.text = list!![position].tran
            }
            layoutParams.height = AbScreenUtils.dp2px(context, height)
            for (viewHolder in recyclerViewHolder) {
                if (viewHolder !== holder) {
                    viewHolder.hsl.scrollTo(l, 0)
                }
            }
            if (onTabScrollViewListener != null) {
                onTabScrollViewListener!!.scrollTo(l, t)
                offestX = l
            }
        }

        // Uses the holder's current absoluteAdapterPosition at click time, unlike the row click,
        // which uses the position from bind time.
        kinds!!.setOnItemClickListener { _, view, _ ->
            onTabScrollViewListener!!.itemClickListener(
                view,
                list!![holder.absoluteAdapterPosition]
            )
        }
        //初始化holder的水平定位
        holder.rv_fund.post {
            // Posted so the scroll runs after layout, once the scroll view has a range. This
            // aligns the new row with the shared offset.
            holder.hsl.scrollTo(offestX, 0)
        }


    }



    override fun getItemCount(): Int {
        return if (list == null) 0 else list!!.size
    }
}
