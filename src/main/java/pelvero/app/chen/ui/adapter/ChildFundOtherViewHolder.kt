/*
 * Binds one child row of an expandable fund list. It fills the name, code, trade status and tags
 * from a listNew item, sizes the row container in dp from what is shown, and attaches a horizontal
 * kinds adapter. The row's horizontal scroll view restores its offset from
 * FundOtherAdapter.scrollMap, keyed by book_id, after layout. Each scroll then moves iv_1a and
 * passes the offset to the registered OnTabScrollViewListener. That listener must be set before
 * the user scrolls, because the scroll callback dereferences it with !!.
 */
package pelvero.app.chen.ui.adapter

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

class ChildFundOtherViewHolder(itemView: View) : ChildViewHolder(itemView) {
    /**
     * Assigned only in setChildData, and each call replaces it with a new adapter, so reading it
     * before the first bind throws.
     */
    lateinit var kinds:BookFundKindsAdapter
    var  cl : ConstraintLayout = itemView.findViewById(R.id.cl)
    var  iv_book_invest : ImageView = itemView.findViewById(R.id.iv_book_invest)
    var  tv_fund_name : RiseNumberTextView = itemView.findViewById(R.id.tv_fund_name)
    var  tv_fund_code  : RiseNumberTextView = itemView.findViewById(R.id.tv_fund_code)
    var  tv_fund_status  : TextView = itemView.findViewById(R.id.tv_fund_status)
    var  hsl  : CustomHorizontalScrollView = itemView.findViewById(R.id.hsl)
    var  iv_1a  : GradualChangeView = itemView.findViewById(R.id.iv_1a)
    var  rv_fund_tags  : RecyclerView = itemView.findViewById(R.id.rv_fund_tags)
    var  tv_fund_tag  : TextView = itemView.findViewById(R.id.tv_fund_tag)
    var  rv_fund  : RecyclerView = itemView.findViewById(R.id.rv_fund)
    var  v  : View = itemView.findViewById(R.id.v)

    /**
     * Stays null until setOnTabScrollViewListener is called, and the scroll callback in
     * setChildData uses it with !!.
     */
    private var onTabScrollViewListener:OnTabScrollViewListener?=null

    fun setOnTabScrollViewListener(onTabScrollViewListener: OnTabScrollViewListener?){
        this.onTabScrollViewListener=onTabScrollViewListener
    }

    /**
     * position is compared with num - 1 to decide the divider, and book_id keys the saved scroll
     * offset.
     */
    fun setChildData(item: listNew, context: Context,book_id:String,position:Int,num:Int,allnum:Int,allPosition:Int){
        tv_fund_code.setHeavy()
        // Names over 7 characters break at index 7 onto a second line. Over 14 characters, the
        // second line keeps only characters 7 to 13 and gets "...", so a 16-character name shows 7
        // characters, a newline, 7 characters and "...".
        if (item.name.length>7){
            if (item.name.length>14){
                tv_fund_name.text=item.name.substring(0,7)+"\n"+item.name.substring(7,14)+"..."
            }else{
                tv_fund_name.text=item.name.substring(0,7)+"\n"+item.name.substring(7)
            }
        }else{
            tv_fund_name.text=item.name
        }
        tv_fund_code.text=item.code
        if (item.is_dt==1){
            iv_book_invest.visibility=View.GONE
        }else{
            iv_book_invest.visibility=View.GONE
        }
        // The cast assumes rv_fund uses a SimpleItemAnimator, such as RecyclerView's default.
        // Turning off change animations stops rebound items from cross-fading.
        var itemAnimator : SimpleItemAnimator = rv_fund.itemAnimator as SimpleItemAnimator
        itemAnimator.setSupportsChangeAnimations(false);
        // An empty tran hides the status line, and the height table below reads this visibility.
        if (item.tran.length==0){
            tv_fund_status.visibility=View.GONE
        }else{
            tv_fund_status.visibility=View.VISIBLE
            tv_fund_status.text=item.tran
        }
        // Null or empty tags hide both tag views, a single tag shows as plain text, and two or
        // more tags fill a horizontal RecyclerView.
        if (item.tags!=null){
            if (item.tags.size==0){
                tv_fund_tag.visibility=View.GONE
                rv_fund_tags.visibility=View.GONE
            }else if (item.tags.size==1){
                tv_fund_tag.visibility=View.VISIBLE
                rv_fund_tags.visibility=View.GONE
                tv_fund_tag.text=item.tags[0]
            }else{
                tv_fund_tag.visibility=View.GONE
                rv_fund_tags.visibility=View.VISIBLE
                var tagsAdapter= BookFundTagsAdapter(item.tags)
                var  tagsLayoutManager = LinearLayoutManager(context)
                tagsLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                rv_fund_tags.layoutManager=tagsLayoutManager
                rv_fund_tags.adapter=tagsAdapter
                tagsAdapter.setList(item.tags)
            }
        }else{
            tv_fund_tag.visibility=View.GONE
            rv_fund_tags.visibility=View.GONE
        }
        // Row height in dp depends on name length, the tag strip and the status text. Only 2 or
        // more tags make rv_fund_tags visible, so a single tag does not add height. Example: a
        // name over 7 characters with tags and status gives 116.5dp.
        var ddp=78.5f
        if (item.name.length>7){
            if (rv_fund_tags.visibility==View.VISIBLE){
                if (tv_fund_status.visibility==View.VISIBLE){
                    ddp=116.5f
                }else{
                    ddp=98.5f
                }
            }else{
                if (tv_fund_status.visibility==View.VISIBLE){
                    ddp=94.5f
                }else{
                    ddp=78.5f
                }
            }
        }else{
            // With a short name, a tag strip and no status, the row uses 78.5dp, the same as the
            // default.
            if (rv_fund_tags.visibility==View.VISIBLE){
                if (tv_fund_status.visibility==View.VISIBLE){
                    ddp=96.5f
                }else{
                    ddp=78.5f
                }
            }else{
                if (tv_fund_status.visibility==View.VISIBLE){
                    ddp=76.5f
                }else{
                    ddp=58.5f
                }
            }
        }
        //根据名称长度、标签和状态调整条目高度
        var layoutParams= cl.layoutParams
        // The same dp value is passed to the kinds adapter below, so its items can match the row
        // height.
        layoutParams. height= AbScreenUtils.dp2px(context,ddp)
        cl. layoutParams = layoutParams
        // item.list is dereferenced with !!, so a null list throws here.
        kinds= BookFundKindsAdapter(item.list!!,item.flag,ddp)
        var  kindsLayoutManager = LinearLayoutManager(context)
        kindsLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rv_fund.layoutManager=kindsLayoutManager
        rv_fund.isNestedScrollingEnabled=false
        rv_fund.isFocusable=false
        rv_fund.isFocusableInTouchMode=false
        rv_fund.setHasFixedSize(true)
        rv_fund.requestFocus()
        rv_fund.adapter=kinds
        kinds.addData(item.list)
        kinds.notifyItemRangeChanged(0,kinds.itemCount-1);
        kinds.stateRestorationPolicy=RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // Posting delays the scroll until after layout, when hsl has content to scroll. A book_id
        // missing from scrollMap makes the !! throw, which is caught and ignored, leaving the
        // scroll position unchanged.
        hsl.post {
            try {
                hsl.scrollTo(FundOtherAdapter.scrollMap[book_id]!!, 0)
            } catch (e: Exception) {

            }
        }
        // On every scroll, iv_1a's x follows the left offset l, the status line is re-applied from
        // tran, and (l, t) is forwarded to the listener.
        hsl.setOnCustomScrollChangeListener { view, l, t, oldl, oldt ->
            iv_1a.x=l.toFloat()
            if (item.tran.length==0){
                layoutParams. height= AbScreenUtils.dp2px(context,ddp)
                tv_fund_status.visibility=View.GONE
            }else{
                layoutParams. height= AbScreenUtils.dp2px(context,ddp)
                tv_fund_status.visibility=View.VISIBLE
                tv_fund_status.text=item.tran
            }
            onTabScrollViewListener!!.scrollTo(l,t)

        }
        // The divider is hidden only on the last of num rows, so with num = 3 it is hidden at
        // position 2.
        if (position==num-1){
            v.visibility=View.GONE
        }else{
            v.visibility=View.VISIBLE
        }
    }

    /**
     * The owner implements this to receive each horizontal offset from a row's scroll view.
     */
    interface  OnTabScrollViewListener{
        fun scrollTo(l:Int, t:Int)
    }



    /**
     * Defaults to true, and setLook overwrites it.
     */
    var islook=true
    fun setLook(look: Boolean) {
        islook=look

    }

}
