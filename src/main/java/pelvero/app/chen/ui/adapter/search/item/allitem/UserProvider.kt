/*
 * Binds one user row of the combined search list, the view type AllNewAdapter shows for
 * SearchItemBean.USER. The item's index and its position in the adapter decide whether the section
 * header and the dividers show. The nick name is highlighted against the text given to setDesc,
 * and the follow button reflects is_follow. When the user has comb_list entries, a nested
 * GroupAdapter is built on each bind, and its clicks come back here through groupDetail and
 * addGroup. Every click reaches the host through the one listener set with
 * setOnUserItemViewClickListener, and with none set the try/catch blocks make taps do nothing.
 */
package pelvero.app.chen.ui.adapter.search.item.allitem

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.search.item.AllNewAdapter
import pelvero.app.chen.ui.adapter.search.item.GroupAdapter
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.TypefaceUtil

class UserProvider constructor(adapter : AllNewAdapter, var from: String) : BaseItemProvider<SearchItemBean>(),
    GroupAdapter.onGroupItemViewClickListener {
    /**
     * Query text that highlightSubstring marks in the nick name; it is also passed to each nested
     * GroupAdapter so group names use the same highlight.
     */
    var dc = ""
    /**
     * Used only for its data size, to tell whether this row is the last one in the whole list.
     */
    var at: AllNewAdapter = adapter
    fun setDesc(desc: String) {
        this.dc = desc
    }

    override val itemViewType: Int = SearchItemBean.USER

    override val layoutId: Int = R.layout.item_all_search_user_new
    private var itemViewClickListener: onUserItemViewClickListener? = null

    interface onUserItemViewClickListener {
        fun userDetail(url: String, view: View, is_precise: Int)
        fun showAll(id: Int, view: View, is_precise: Int)
        fun groupDetail(item: SearchItemBean, view: View, is_precise: Int)
        fun userFollow(item: SearchItemBean, view: View, is_precise: Int)
        fun addGroup(id: String, view: View, is_precise: Int)
    }

    fun setOnUserItemViewClickListener(itemViewClickListener: onUserItemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener
    }

    @SuppressLint("SetTextI18n", "StringFormatMatches")
    override fun convert(helper: BaseViewHolder, item: SearchItemBean) {
        // Both branches set the margin because a recycled view keeps whatever margin its previous
        // bind gave it: the first row gets 18dp above the title, every other row 12dp.
        if (helper.adapterPosition == 0){
            AbScreenUtils.setMargins(helper.getView(R.id.tv_title_name),0, AbScreenUtils.dp2px(context,18f),0,0)
        }else{
            AbScreenUtils.setMargins(helper.getView(R.id.tv_title_name),0, AbScreenUtils.dp2px(context,12f),0,0)
        }
        // Index 0 or 3 opens a section and shows the header, unless the row is the list's last.
        // For example, an index-3 row in the middle shows cl_title and v_t and hides v, while an
        // index-2 row shows only v_t.
        if (item.index == 0 || item.index == 3){
            if (helper.adapterPosition != at.data.size-1){
                helper.setVisible(R.id.cl_title,true)
            }else{
                helper.getView<ConstraintLayout>(R.id.cl_title).visibility = View.GONE
            }
        }else{
            helper.getView<ConstraintLayout>(R.id.cl_title).visibility = View.GONE
        }
        if (item.index == 2 || item.index == 3){
            helper.getView<View>(R.id.v_t).visibility = View.VISIBLE
        }else{
            helper.getView<View>(R.id.v_t).visibility = View.GONE
        }
        helper.setText(R.id.tv_title_name,item.title_name)
        helper.setVisible(R.id.v,item.index != 2 && item.index != 3)
        helper.getView<LinearLayout>(R.id.ll_all_title).setOnClickListener {
            try {
                // A null search_type_title or a missing listener throws inside the try, so no
                // callback fires.
                itemViewClickListener!!.showAll(item.search_type_title!!,it,item.is_precise)
            }catch (e:Exception){

            }
        }
        // Names longer than 12 characters keep their first 12 plus "..."; a 15-character name
        // shows 12 characters and the ellipsis.
        TypefaceUtil.highlightSubstring(context, dc, if (item.nick_name.length > 12) "${item.nick_name.substring(0, 12)}..." else item.nick_name, helper.getView(R.id.tv_name))
        GlideUtils.loadImage(helper.getView(R.id.iv_head), item.header_image)
        val follow = helper.getView<TextView>(R.id.tv_follow)
        // Only is_follow 0 gets the unfollowed style; any other value gets the followed
        // background, text and grey colour.
        if (item.is_follow == 0) {
            follow.setBackgroundResource(R.drawable.shape_search_person_follow)
            follow.text = "关注"
            follow.setTextColor(context.resources.getColor(R.color.red_25))
        } else {
            follow.setBackgroundResource(R.drawable.shape_search_person_follow_dis)
            follow.text = "已关注"
            follow.setTextColor(context.resources.getColor(R.color.gray_b1))
        }
        try {
            // Hides the button on the signed-in user's own row by comparing the string id with
            // uid. With no cached user the !! throws, and the button keeps the visibility of the
            // previous bind.
            if (item.id == CacheUtil.getUser()!!.uid.toString()){
                follow.visibility = View.GONE
            }else{
                follow.visibility = View.VISIBLE
            }
        }catch (e:Exception){

        }
        if (item.comb_list != null && item.comb_list.size > 0){
            helper.setVisible(R.id.cl_list,true)
            // A fresh adapter and layout manager are created on every bind, so a recycled row
            // never shows another user's groups.
            val mTradeHeader = GroupAdapter(arrayListOf())
            val rv = helper.getView<RecyclerView>(R.id.rv)
            rv.layoutManager = LinearLayoutManager(context)
            rv.adapter = mTradeHeader
            mTradeHeader.setDesc(dc,item.is_precise)
            mTradeHeader.setList(item.comb_list)
            mTradeHeader.setOnGroupItemViewClickListener(this)
            // This detail link uses the userData URL, while a tap anywhere else on the row opens
            // userFollowData.
            helper.getView<LinearLayout>(R.id.ll_all).setOnClickListener {
                try {
                    itemViewClickListener!!.userDetail( WebUrlConfig.userData(item.id,from,context),it,item.is_precise)
                }catch (e:Exception){
                }
            }
        }else{
            helper.getView<ConstraintLayout>(R.id.cl_list).visibility = View.GONE
        }
        helper.itemView.setOnClickListener {
            try {
                itemViewClickListener!!.userDetail( WebUrlConfig.userFollowData(item.id,from,context),it,item.is_precise)
            }catch (e:Exception){
            }
        }
        follow.setOnClickListener {
            try {
                itemViewClickListener!!.userFollow(item,it,item.is_precise)
            }catch (e:Exception){

            }
        }
    }

    /**
     * Forwards a nested group tap to the host listener unchanged, together with the precision flag
     * the group adapter received.
     */
    override fun groupDetail(item: SearchItemBean, view: View, is_precise: Int) {
        try {
            itemViewClickListener!!.groupDetail(item,view,is_precise)
        }catch (e:Exception){

        }
    }

    override fun addGroup(id: String, view: View, is_precise: Int) {
        try {
            itemViewClickListener!!.addGroup(id,view,is_precise)
        }catch (e:Exception){

        }
    }

}
