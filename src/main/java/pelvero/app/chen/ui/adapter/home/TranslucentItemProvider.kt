/*
 * Binds a feed row of the TRANSLUCENT view type: a divider and top strip styled by a neighbouring
 * entry in the owning FollowMoreAdapter, the user's avatar, name and time, and a nested list of
 * followed users. Taps on the avatar, the count label and nested entries all go to one
 * FollowItemClickListener.
 */
package pelvero.app.chen.ui.adapter.home

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.followTextList
import pelvero.app.chen.ui.adapter.FollowTranslucentAdapter
import pelvero.app.chen.utils.GlideUtils

class TranslucentItemProvider(var adapter: FollowMoreAdapter) : BaseItemProvider<HotList>() {
    override val itemViewType: Int = HotList.TRANSLUCENT
    override val layoutId: Int = R.layout.item_follow_dynamic
    /**
     * Every click handler dereferences this with !!, so setOnFollowItemClickListener must be
     * called before the first tap or the tap throws.
     */
    private var listener: FollowItemClickListener? = null
    var has = true



    init {
        has = adapter.hasHeaderLayout()
    }

    fun setOnFollowItemClickListener(listener: FollowItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: HotList) {
        Typeface.createFromAsset(
            context!!.getAssets(),
            "font/icomoon.ttf"
        )
        // The divider is hidden at adapter position 0 only; the next block can override this from
        // position 2 on.
        if (holder.adapterPosition == 0) {
            holder.getView<View>(R.id.v).visibility = View.GONE
        }else{
            holder.getView<View>(R.id.v).visibility = View.VISIBLE
        }
        // Runs only when adapterPosition is 2 or more, so position 1 keeps the divider set above.
        // It reads adapter.data at adapterPosition - 1 and hides the divider when that entry's
        // article is 11.
        if (holder.adapterPosition - 1 >0)
        if((adapter.data[holder.adapterPosition -1] as HotList).article == 11){
            holder.getView<View>(R.id.v).visibility = View.GONE
        }else{
            holder.getView<View>(R.id.v).visibility = View.VISIBLE
        }
        // The trailing else pairs with this outer if, so positions 0 and 1 get a white top strip.
        // From position 2, gray_F8 is used when that entry's itemType is 5 or 17, and white
        // otherwise.
        if (holder.adapterPosition - 1 >0)
        if ((adapter.data[holder.adapterPosition -1]as HotList).itemType!=5&&(adapter.data[holder.adapterPosition -1]as HotList).itemType!=17){
            holder.setBackgroundColor(R.id.v_top,context.resources.getColor(R.color.white))

        }else{
            holder.setBackgroundColor(R.id.v_top,context.resources.getColor(R.color.gray_F8))
        }
        else holder.setBackgroundColor(R.id.v_top,context.resources.getColor(R.color.white))




        GlideUtils.loadImage(holder.getView<ImageView>(R.id.iv_head), item.userInfo!!.header_image)
        holder.setText(R.id.tv_user_name, item.userInfo!!.nick_name)
        holder.setText(R.id.tv_user_time, item.create_time)
        // The label appears only for counts above 2: num 3 shows it, num 2 hides it.
        if (item.follow_text!!.num > 2) {
            holder.setVisible(R.id.tv_check,true)
        }else{
            holder.getView<TextView>(R.id.tv_check).visibility = View.GONE
        }
        holder.setText(R.id.tv_check, "查看全部" + item.follow_text!!.num +"人")
        // Each bind builds a new nested adapter, so a recycled holder never shows the previous
        // row's list.
        val followAdapter = FollowTranslucentAdapter(arrayListOf<followTextList>(), item.follow_text!!.num)
        holder.getView<RecyclerView>(R.id.rv_friend).layoutManager = LinearLayoutManager(context)
        holder.getView<RecyclerView>(R.id.rv_friend).adapter = followAdapter
        followAdapter.setList(item.follow_text!!.list)
        holder.getView<ImageView>(R.id.iv_head).setOnClickListener {
            listener!!.userData(it,item,holder.adapterPosition)
        }
        holder.getView<TextView>(R.id.tv_check).setOnClickListener {
            listener!!.lookAllUserData(it,item,holder.adapterPosition)
        }
        // The position indexes the same follow_text list passed to setList, so the id comes from
        // the tapped entry.
        followAdapter.setOnItemClickListener { adapter, view, position ->
            listener!!.userFollowData(view,item.follow_text!!.list[position].id.toString(),holder.adapterPosition)
        }



    }
    interface FollowItemClickListener{
        fun userData(v: View, item: HotList,position: Int)
        fun lookAllUserData(v: View, item: HotList,position: Int)
        fun userFollowData(v: View, item: String,position: Int)

    }
}
