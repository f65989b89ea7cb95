/*
 * Binds user rows in search results, each with a highlighted nickname, an avatar, a follow button
 * and an optional nested list of the user's groups. The nested GroupAdapter gets this adapter as
 * its click listener. Group taps therefore come back through groupDetail and addGroup and are
 * forwarded to the single onUserItemViewClickListener set from outside. Every forward to that
 * listener sits in a try with an empty catch, so a missing listener silently drops the event.
 */
package pelvero.app.chen.ui.adapter.search.item

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.TypefaceUtil

/**
 * dc, is_precise and len are shared by all rows and are copied into each nested group list on
 * bind.
 */
class UserAdapter(data: ArrayList<SearchItemBean>,from: String) :
    BaseQuickAdapter<SearchItemBean, BaseViewHolder>(R.layout.item_all_search_user),
    GroupAdapter.onGroupItemViewClickListener {

    private var itemViewClickListener: onUserItemViewClickListener? = null
    var is_precise = 0
    var len = 0
    var dc = ""
    var from: String = from

    fun setOnUserItemViewClickListener(itemViewClickListener: onUserItemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener
    }

    fun setDesc(desc: String, is_precise: Int) {
        dc = desc
        this.is_precise = is_precise
    }

    fun setSize(s: Int) {
        len = s
    }

    override fun convert(holder: BaseViewHolder, item: SearchItemBean) {
        // The divider is hidden only for the row at position len - 1, so setSize should receive
        // the list size.
        holder.setVisible(R.id.v, holder.adapterPosition != len - 1)
        // Nicknames longer than 12 characters are cut to their first 12 plus "...". A 15-character
        // name shows 12 characters and the ellipsis, while a 12-character name shows whole.
        TypefaceUtil.highlightSubstring(
            context,
            dc,
            if (item.nick_name.length > 12) item.nick_name.substring(0, 12) + "..." else item.nick_name,
            holder.getView(R.id.tv_name)
        )

        GlideUtils.loadImage(holder.getView<ImageView>(R.id.iv_head), item.header_image)

        val tv = holder.getView<TextView>(R.id.tv_follow)
        // is_follow 0 shows the red follow button. Any other value shows the grey followed state.
        if (item.is_follow == 0) {
            tv.setBackgroundResource(R.drawable.shape_search_person_follow)
            tv.text = "关注"
            tv.setTextColor(context.resources.getColor(R.color.red_25))
        } else {
            tv.setBackgroundResource(R.drawable.shape_search_person_follow_dis)
            tv.text = "已关注"
            tv.setTextColor(context.resources.getColor(R.color.gray_b1))
        }

        // Visibility is reset first because holders are reused. The button is hidden only when the
        // item id equals the cached user's uid as a string. If no user is cached, the exception is
        // swallowed and the button stays visible.
        tv.visibility = View.VISIBLE
        try {
            if (item.id == CacheUtil.user!!.uid.toString()) {
                tv.visibility = View.GONE
            }
        } catch (e: Exception) {
        }

        // A new GroupAdapter is built on every bind for rows with a non-empty comb_list, and it
        // receives this adapter's dc and is_precise.
        if (item.comb_list != null && item.comb_list.size > 0) {
            holder.setVisible(R.id.cl_list, true)
            val groupAdapter = GroupAdapter(ArrayList())
            holder.getView<RecyclerView>(R.id.rv).apply {
                layoutManager = LinearLayoutManager(this@UserAdapter.context)
                adapter = groupAdapter
            }
            groupAdapter.setDesc(dc, is_precise)
            groupAdapter.setList(item.comb_list)
            groupAdapter.setOnGroupItemViewClickListener(this)
            // Tapping ll_all opens the user through WebUrlConfig.userData, while a tap elsewhere
            // on the row uses userFollowData instead.
            holder.getView<LinearLayout>(R.id.ll_all).setOnClickListener { view ->
                try {
                    itemViewClickListener!!.userDetail(
                        WebUrlConfig.userData(item.id,from,context),
                        view,
                        is_precise
                    )
                } catch (e: Exception) {
                }
            }
        } else {
            // Rows without groups hide cl_list, so a reused holder does not keep a previous row's
            // group list visible.
            holder.getView<ConstraintLayout>(R.id.cl_list).visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            try {
                itemViewClickListener!!.userDetail(
                    WebUrlConfig.userFollowData(item.id,from,context),
                    it,
                    is_precise
                )
            } catch (e: Exception) {
            }
        }
        // The follow button passes the whole item rather than a URL.
        tv.setOnClickListener {
            try {
                itemViewClickListener!!.userFollow(item, it, is_precise)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Called by the nested GroupAdapter and forwarded unchanged to this adapter's listener.
     */
    override fun groupDetail(item: SearchItemBean, view: View, is_precise: Int) {
        try {
            itemViewClickListener!!.groupDetail(item, view, is_precise)
        } catch (e: Exception) {
        }
    }

    override fun addGroup(id: String, view: View, is_precise: Int) {
        try {
            itemViewClickListener!!.addGroup(
                id,
                view,
                is_precise
            )
        } catch (e: Exception) {
        }
    }

    /**
     * userDetail takes a ready URL, userFollow and groupDetail take the item, and addGroup takes
     * only the group id.
     */
    interface onUserItemViewClickListener {
        fun userDetail(
            url: String,
            view: View,
            is_precise: Int
        )

        fun userFollow(
            item: SearchItemBean,
            view: View,
            is_precise: Int
        )

        fun groupDetail(
            item: SearchItemBean,
            view: View,
            is_precise: Int
        )

        fun addGroup(
            id: String,
            view: View,
            is_precise: Int
        )
    }
}
