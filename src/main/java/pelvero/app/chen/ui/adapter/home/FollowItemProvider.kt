/*
 * Renders the home feed's "follow" rows: the row's FollowList entries go into a horizontal inner
 * list, and its taps and touches go to a FollowItemClickListener. The host FollowMoreAdapter
 * supplies the neighbouring items, which set the row's divider and top colour.
 * CacheUtil.getFollowshow() decides on each bind whether the block is shown at 261dp or collapsed
 * to zero height. Each bind records its inner adapter per view holder so that refreshFollow can
 * later push new data into rows already on screen.
 */
package pelvero.app.chen.ui.adapter.home

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.FollowList
import pelvero.app.chen.model.HotList
import pelvero.app.chen.ui.adapter.FollowFollowAdapter
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil

class FollowItemProvider(adapter: FollowMoreAdapter) : BaseItemProvider<HotList>() {
    private var listener: FollowItemClickListener?=null
    var adapter: FollowMoreAdapter
    /**
     * Holds whether the host adapter had a header layout when this provider was built; it is set
     * once in init and not updated afterward.
     */
    var has=true

    init {
        this.adapter=adapter
        has=adapter.hasHeaderLayout()
    }
    fun setOnFollowItemClickListener(listener: FollowItemClickListener) {
        this.listener = listener
    }
    override val itemViewType: Int
        get() = HotList.FOLLOW


    override val layoutId: Int
        get() = R.layout.item_recommend_follow
    lateinit var fadapter: FollowFollowAdapter
    /**
     * Weak keys let entries for discarded view holders be dropped; rebinding a recycled holder
     * replaces its entry.
     */
    private val boundAdapters = java.util.WeakHashMap<BaseViewHolder, FollowFollowAdapter>()
    /**
     * List equality compares elements, so a row is refreshed when its current list has the same
     * contents as the given one, not only when it is the same object.
     */
    fun refreshFollow(data: java.util.ArrayList<FollowList>){
        for (a in boundAdapters.values) if (a.data == data) a.setList(data)
    }
    override fun convert(helper: BaseViewHolder, item: HotList) {

        if (CacheUtil.getFollowshow()) {
            // The divider is hidden for the first row; the check below can then override it.
            helper.getView<View>(R.id.v).visibility=if(helper.adapterPosition==0) View.GONE else View.VISIBLE
            // The check passes only from position 2 onward, so position 1 falls to the white
            // branch without reading the row above.
            if (helper.adapterPosition-1>0){
                helper.getView<View>(R.id.v).visibility=if(adapter.data.get(helper.adapterPosition-1).article==11) View.GONE else View.VISIBLE
                if (adapter.data.get(helper.adapterPosition-1).itemType== 5
                    ||adapter.data.get(helper.adapterPosition-1).itemType== 17){

                    helper.setBackgroundColor(R.id.v_top,context.resources.getColor(R.color.gray_F8))
                }else{
                    helper.setBackgroundColor(R.id.v_top,context.resources.getColor(R.color.white))

                }

            }else{
                helper.setBackgroundColor(R.id.v_top,context.resources.getColor(R.color.white))

            }
            // The visible height is set explicitly because the hidden branch sets it to zero, and
            // a recycled holder would otherwise keep that zero height.
            helper.getView<LinearLayout>(R.id.ll).visibility = View.VISIBLE
            val layoutParams: ViewGroup.LayoutParams =  helper.getView<LinearLayout>(R.id.ll).getLayoutParams()
            layoutParams.height = AbScreenUtils.dp2px(context, 261f)
            helper.getView<LinearLayout>(R.id.ll).setLayoutParams(layoutParams)
            // A new inner adapter is made on every bind, so this field holds only the most
            // recently bound row's adapter. refreshFollow updates every bound row showing its list.
            fadapter = FollowFollowAdapter(item.list);
            boundAdapters[helper] = fadapter
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation =
                LinearLayoutManager.HORIZONTAL
            helper.getView<RecyclerView>(R.id.rl)
                .setLayoutManager(linearLayoutManager)
            helper.getView<RecyclerView>(R.id.rl).setAdapter(fadapter)
            fadapter.setList(item.list)
            // The listener reports whether the gesture is a drag, so the host can react to
            // horizontal scrolling. Returning false leaves the event to the RecyclerView so it
            // still scrolls.
            helper.getView<RecyclerView>(R.id.rl).setOnTouchListener(object:View.OnTouchListener{
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    listener!!.canSlide(view!!,event!!.action==MotionEvent.ACTION_MOVE)
                    return false
                }
            })
            // All callbacks use listener!!, so setOnFollowItemClickListener must be called before
            // any touch or click reaches these rows. Positions are read when the click happens,
            // not at bind time.
            helper.getView<ImageView>(R.id.iv_follow_close).setOnClickListener { v ->
                listener!!.cancelFollow(v,helper.adapterPosition)
            }
            fadapter.setOnItemClickListener { adapter1, view, position ->
                listener!!.userRecommendData(view,item,helper.adapterPosition,position)

            }
            // Only taps on the tv_follow child are forwarded; other child clicks are ignored.
            fadapter.setOnItemChildClickListener { adapter1, view, position ->
                if (view.id==R.id.tv_follow){
                    listener!!.itemRecommendfollow(view,helper.adapterPosition,item.list[position],position)

                }
            }
        } else {
            // Setting GONE together with zero height makes sure the row takes no space in the
            // feed.
            helper.getView<LinearLayout>(R.id.ll).visibility = View.GONE
            val layoutParams: ViewGroup.LayoutParams =  helper.getView<LinearLayout>(R.id.ll).getLayoutParams()
            layoutParams.height = 0
            helper.getView<LinearLayout>(R.id.ll).setLayoutParams(layoutParams)
        }

    }
    interface FollowItemClickListener {


        fun canSlide(v: View,isCan:Boolean)
        fun cancelFollow(v: View,pos:Int)
        fun userRecommendData(v: View,item:HotList,pos:Int,pos1:Int)
        fun itemRecommendfollow(v: View,pos:Int,item:FollowList,pos1:Int)
    }
}
