/*
 * Binds the HotList.HOTSALE row of a multi-type list. When CacheUtil.getHotsaleshow() is true,
 * convert styles the divider from the previous row, sizes the row to 245dp and fills a horizontal
 * RecyclerView with the row's FollowList items through a new HotHotSaleItemAdapter. When it is
 * false, the row collapses to zero height. Touches, the close button and item clicks are forwarded
 * to a FollowItemClickListener, which must be set through setOnFollowItemClickListener before the
 * user interacts. fadapter keeps the adapter from the latest bind, and refreshFollow pushes a new
 * list into it.
 */
package pelvero.app.chen.ui.adapter.home

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.FollowList
import pelvero.app.chen.model.HotList
import pelvero.app.chen.ui.adapter.HotHotSaleItemAdapter
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil

class HotSaleItemProvider(var adapter: FollowMoreAdapter) :
    BaseItemProvider<HotList>() {
    /**
     * Read once from the parent adapter at construction; a header added or removed later is not
     * reflected here.
     */
    var has = true

    init {
        has = adapter.hasHeaderLayout()
    }

    /**
     * Every callback below dereferences this with !!, so it must be set before any touch or click
     * on a bound row.
     */
    private var listener: FollowItemClickListener? = null

    fun setOnFollowItemClickListener(followItemClickListener: FollowItemClickListener) {
        listener = followItemClickListener
    }

    override val itemViewType: Int = HotList.HOTSALE
    override val layoutId: Int = R.layout.item_recommend_hotsale

    /**
     * Updates the most recently bound row; does nothing before any row is bound.
     */
    fun refreshFollow(list: ArrayList<FollowList>) {
        if (::fadapter.isInitialized) fadapter.setList(list)
    }

    /**
     * Values such as adapterPosition are read inside the click lambdas when they fire, not at bind
     * time.
     */
    override fun convert(helper: BaseViewHolder, item: HotList) {
        if (CacheUtil.getHotsaleshow()) {
            // Hides the divider on the first row; later rows may change this below.
            helper.getView<View>(R.id.v).visibility =
                if (helper.adapterPosition == 0) View.GONE else View.VISIBLE
            // Only positions 2 and up compare with the previous row; positions 0 and 1 fall to the
            // else branch and paint v_top white.
            if (helper.adapterPosition-1 > 0) {
                // The divider is hidden when the previous row's article equals 11.
                helper.getView<View>(R.id.v).visibility =
                    if (adapter.data[helper.adapterPosition-1].article != 11) View.VISIBLE else View.GONE
                // v_top turns gray_F8 after a row whose itemType is 5 or 17, and white after any
                // other row.
                if (adapter.data[helper.adapterPosition-1].itemType == 5 || (adapter.data[helper.adapterPosition-1].itemType == 17)
                ) helper.setBackgroundColor(
                    R.id.v_top,
                    context.resources.getColor(R.color.gray_F8)
                ) else helper.setBackgroundColor(
                    R.id.v_top,
                    context.resources.getColor(R.color.white)
                )
            }else{
                helper.setBackgroundColor(
                    R.id.v_top,
                    context.resources.getColor(R.color.white)
                )
            }
            // Visibility and height are reset on each visible bind because a recycled holder may
            // last have taken the hidden branch, which set the height to 0.
            helper.getView<View>(R.id.ll).visibility = View.VISIBLE
            val params = helper.getView<View>(R.id.ll).layoutParams
            params.height = AbScreenUtils.dp2px(context, 245f)
            helper.getView<View>(R.id.ll).layoutParams = params
            // Each bind creates a new adapter and replaces fadapter, so refreshFollow reaches only
            // the row bound last.
            fadapter = HotHotSaleItemAdapter(item.list)
            val manager = LinearLayoutManager(context)
            manager.orientation = RecyclerView.HORIZONTAL
            helper.getView<RecyclerView>(R.id.rl).layoutManager = manager
            helper.getView<RecyclerView>(R.id.rl).adapter = fadapter
            fadapter.setList(item.list)
            helper.getView<RecyclerView>(R.id.rl)
                .setOnTouchListener { v, event ->  val action = event.action
                    listener!!.canHotSaleSlide(v, action == 2)
                    false
                }
            // Passes the row's position at the moment of the click.
            helper.getView<ImageView>(R.id.iv_follow_close)
                .setOnClickListener { v ->
                    listener!!.cancelHotSale(
                        v,
                        helper.adapterPosition
                    )
                }
            // Reports the row position, the tapped FollowList and its index within the horizontal
            // list.
            fadapter.setOnItemClickListener({ adapter1: BaseQuickAdapter<*, *>, view: View, position: Int ->
                listener!!.itemHotSaleClick(
                    view, helper.adapterPosition, item.list[position], position
                )
            })
        } else {
            helper.getView<View>(R.id.ll).visibility = View.GONE
            val params = helper.getView<View>(R.id.ll).layoutParams
            params.height = 0
            helper.getView<View>(R.id.ll).layoutParams = params
        }
    }

    /**
     * refreshFollow checks isInitialized on this property, so a call made before the first visible
     * bind does nothing.
     */
    lateinit var fadapter:HotHotSaleItemAdapter

    /**
     * The Boolean in canHotSaleSlide is true only while a move event is in progress.
     */
    interface FollowItemClickListener {
        fun canHotSaleSlide(view: View, b: Boolean)
        fun cancelHotSale(view: View, adapterPosition: Int)
        fun itemHotSaleClick(view: View, s: Int, item: FollowList, position: Int)
    }
}
