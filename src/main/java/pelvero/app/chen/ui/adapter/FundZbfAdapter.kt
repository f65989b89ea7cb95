/*
 * Lays out one row of fund columns, one Click list per column, and routes taps on them to a
 * listener. convert sizes each column, fills the main value (tv_rate), a secondary value (tv_zbf)
 * and a time label, and colours the values by sign. When the adapter has a tag with a name, the
 * first column also shows a coloured tag label. Taps are found by a touch listener that compares
 * the press and release points. A tap on a later column that lands inside that label's screen area
 * goes to itemRightNotice, and every other tap goes to itemNotice.
 */
package pelvero.app.chen.ui.adapter

import android.graphics.Color
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.Click
import pelvero.app.chen.model.tagInfoSelect
import pelvero.app.chen.weights.RiseNumberTextView
import pelvero.app.chen.weights.SelectCustomTextView
import kotlin.math.abs

/**
 * init copies time, tagInfo and c into t, tag and type. Because those fields are public vars, a
 * caller can replace them later, and the next bind uses the new values.
 */
class FundZbfAdapter(
    data: ArrayList<ArrayList<Click>>,
    time: String,
    tagInfo: tagInfoSelect?,
    c: String?,
) :
    BaseQuickAdapter<ArrayList<Click>, BaseViewHolder>(
        R.layout.item_fund_zbf
    ) {
    /**
     * Read only inside the touch and click handlers, so it must be set through
     * setOnTabScrollViewListener before the user touches the list for any callback to fire.
     */
    private var onTabScrollViewlistener: OnTabScrollViewListener? = null
    /**
     * 今日最新净值更新时间
     */
    var t:String = ""
    /**
     * 基金类型
     */
    var type:String = ""
    /**
     * tag
     */
    var tag:tagInfoSelect?=null
    init {
        this.t = time
        this.tag = tagInfo
        // toString on a null c gives the text "null", so type is never null and then selects the
        // green icon.
        this.type = c.toString()
    }
    interface OnTabScrollViewListener {
        /**
         * 点击item
         * @param v view
         */
        fun itemNotice(v: View)
        /**
         * 点击item 右边图标
         * @param v view
         * @param bean bean
         */
        fun itemRightNotice(v: View, bean: tagInfoSelect)
    }


    fun setOnTabScrollViewListener(onTabScrollViewListener: OnTabScrollViewListener) {
        this.onTabScrollViewlistener = onTabScrollViewListener
    }

    /**
     * Each item is one column: item[0] is the main value, item[1] an optional secondary value, and
     * item[2] an optional time. Position 0 is treated as the first, tagged column.
     */
    override fun convert(holder: BaseViewHolder, item: ArrayList<Click>) {
        val layoutParams= holder.itemView.layoutParams
        // The first column is narrower than the rest. On a 1000 px wide screen it gets 175 px and
        // every other column gets 227 px, after toInt truncation.
        if(holder.absoluteAdapterPosition==0){
            layoutParams.width= (ScreenUtils.getScreenWidth()*0.17592593f).toInt()
        }else{
            layoutParams.width= (ScreenUtils.getScreenWidth()*0.22777778f).toInt()
        }
        holder.itemView.layoutParams=layoutParams
        // item must hold at least one Click, or item[0] throws here before any other step.
        holder.setText(R.id.tv_rate, item[0].`val`+item[0].unit)
        if(item.size == 1){
            holder.setVisible(R.id.tv_zbf, false)

            try {
                // A single-value column takes its colour from item[0].color. A colour string that
                // cannot be parsed is ignored, and the view keeps whatever colour it already had.
                holder.setTextColor(R.id.tv_rate, Color.parseColor(item[0].color))
            }catch (e:Exception){}
        }else{
            holder.setVisible(R.id.tv_zbf, true)
            if(item.size>1){
                // Text rules: an empty value clears the label, "--" with unit "天" shows as "0天",
                // and anything else is value plus unit, so "-1.2" and "%" give "-1.2%".
                if (item[1].`val` == "") {
                    holder.setText(R.id.tv_zbf, "")
                }
                else if (item[1].`val` == "--" && (item[1].unit == "天")) {
                    holder.setText(R.id.tv_zbf, "0"+ item[1].unit)
                }else{
                    holder.setText(R.id.tv_zbf, item[1].`val`+item[1].unit)
                }
                //设置涨跌幅颜色
                if (item[1].`val` == "--"){
                    holder.setTextColor(R.id.tv_zbf,
                        context.resources.getColor(R.color.gray_33)
                    )
                }
                else if (item[1].unit.contains("天")){
                    holder.setTextColor(R.id.tv_zbf,
                        context.resources.getColor(R.color.gray_99)
                    )
                    if (item[0].`val`.startsWith("-")) {
                        holder.setTextColor(R.id.tv_rate,
                            context.resources.getColor(R.color.green_6e)
                        )
                    }else{
                        holder.setTextColor(R.id.tv_rate,
                            context.resources.getColor(R.color.red_25)
                        )
                    }
                }
                else {
                    if (item[1].`val`.startsWith("-")) {
                        holder.setTextColor(R.id.tv_zbf,
                            context.resources.getColor(R.color.green_6e)
                        )
                    }else{
                        holder.setTextColor(R.id.tv_zbf,
                            context.resources.getColor(R.color.red_25)
                        )
                    }
                }
            }else{
                holder.setText(R.id.tv_zbf, "--")
                holder.setTextColor(
                    R.id.tv_zbf,
                    context.resources.getColor(R.color.gray_33)
                )
            }
        }



        // The tag label is styled from the tag's name, color and bg_color, with a fixed 10 text
        // size.
        if (tag?.name != null && tag?.name?.length!! > 0) {
            holder.getView<SelectCustomTextView>(R.id.tv_right).text = tag?.name
            holder.getView<SelectCustomTextView>(R.id.tv_right)
                .setTextColor(Color.parseColor(tag?.color))
            holder.getView<SelectCustomTextView>(R.id.tv_right)
                .setBackgroundColor(Color.parseColor(tag?.bg_color))
            holder.getView<SelectCustomTextView>(R.id.tv_right).textSize = 10F
            if (type == "3") {
                holder.getView<SelectCustomTextView>(R.id.tv_right).setImageDrawable(
                    ContextCompat.getDrawable(context, R.mipmap.icon_select_red)!!)
            } else {
                holder.getView<SelectCustomTextView>(R.id.tv_right).setImageDrawable(
                    ContextCompat.getDrawable(context, R.mipmap.icon_select_green)!!)
            }
            // Only the first column shows the tag label. Other columns remove it with GONE.
            if (holder.absoluteAdapterPosition == 0) {
                holder.setVisible(R.id.tv_right, true)
            }else{
                holder.setGone(R.id.tv_right, true)
            }

            try {
                // A time is shown only in the second column, and only when item[2] differs from t.
                // Otherwise the first column drops the time view, and other columns keep its space
                // with INVISIBLE. An item with fewer than three entries throws IndexOutOfBounds
                // into the catch, which also leaves the view INVISIBLE.
                if (holder.absoluteAdapterPosition == 1 && item[2].`val`!=t) {
                    holder.setVisible(R.id.tv_time, true)
                    holder.setText(R.id.tv_time, item[2].`val`)
                } else {
                    if(holder.absoluteAdapterPosition == 0){
                        holder.getView<TextView>(R.id.tv_time).setVisibility(View.GONE)
                    }else {
                        holder.getView<TextView>(R.id.tv_time).setVisibility(View.INVISIBLE)
                    }
                }
            }catch (e:Exception){
                holder.getView<TextView>(R.id.tv_time).setVisibility(View.INVISIBLE)
            }
        } else {
            // Without a named tag, every case where no time is shown uses GONE, so the time view
            // does not keep its space.
            holder.setGone(R.id.tv_right, true)
            try {
                if (holder.absoluteAdapterPosition == 1 && item[2].`val`!=t) {
                    holder.setVisible(R.id.tv_time, true)
                    holder.setText(R.id.tv_time, item[2].`val`)
                } else {
                        holder.getView<TextView>(R.id.tv_time).setVisibility(View.GONE)
                }
            }catch (e:Exception){
                holder.getView<TextView>(R.id.tv_time).setVisibility(View.GONE)
            }
        }

        // These locals hold the press position for this bind's listener only. Each bind installs a
        // new listener on itemView.rootView, which replaces the previous one.
        var touchX = 0f
        var touchY =0f
        holder.itemView.rootView.setOnTouchListener { v, event ->//在整个item上判断点击
            val action = event.action
            // Returning true on ACTION_DOWN makes the view receive the later ACTION_UP.
            if (action == MotionEvent.ACTION_DOWN) {
                touchX=event.x
                touchY=event.y
                true
            }else if (action == MotionEvent.ACTION_UP) {
                try {
                    // A release within 10 px of the press on both axes counts as a tap. Larger
                    // moves return true without any callback.
                    if (abs(event.x - touchX) < 10 && abs(event.y - touchY) < 10) {
                        if (tag != null && tag?.name != null && tag?.name!!.length > 0) {
                            // In columns after the first, the tap is tested against a label found
                            // by position: child 0 of the RecyclerView, its first child as a
                            // ConstraintLayout, then that layout's fourth child. If the raw screen
                            // point falls inside the label's visible rectangle, the tag callback
                            // fires with the current tag.
                            if (holder.adapterPosition > 0) {
                                val rv=holder.itemView.parent as RecyclerView
                                val rlmain=(rv.getChildAt(0) as RelativeLayout).getChildAt(0) as ConstraintLayout
                                var view=rlmain.getChildAt(3) as SelectCustomTextView
                                var rect = Rect()
                                view.getGlobalVisibleRect(rect)
                                if(rect.contains(event.rawX.toInt(),event.rawY.toInt())) {
                                    try {
                                        onTabScrollViewlistener!!.itemRightNotice(view, tag!!)
                                    }catch (e:Exception){
                                        onTabScrollViewlistener!!.itemNotice(holder.itemView)
                                    }
                                }else{
                                    onTabScrollViewlistener!!.itemNotice(holder.itemView)
                                }

                            }
                            else{
                                onTabScrollViewlistener!!.itemNotice(holder.itemView)
                            }
                        }
                        else{
                            onTabScrollViewlistener!!.itemNotice(holder.itemView)
                        }
                    }
                    true
                }catch (e:Exception){
                    // Any failure in the lookup above, such as a cast that does not match the
                    // layout, falls back to itemNotice and reports the event as not handled.
                    onTabScrollViewlistener!!.itemNotice(holder.itemView)
                    false
                }

            }
            else{
                false
            }
        }
        //点击右侧标签
        holder.getView<SelectCustomTextView>(R.id.tv_right).setOnClickListener { v->
            try {
                // If the listener or the tag is null, the !! throws and the empty catch drops the
                // click.
                onTabScrollViewlistener!!.itemRightNotice(v, tag!!)
            }catch (e:Exception){

            }
        }
        // setHeavy runs on every bind, so all three ids must be RiseNumberTextView views in the
        // layout, or the typed getView cast fails.
        holder.getView<RiseNumberTextView>(R.id.tv_rate).setHeavy()
        holder.getView<RiseNumberTextView>(R.id.tv_zbf).setHeavy()
        holder.getView<RiseNumberTextView>(R.id.tv_time).setHeavy()
    }


}
