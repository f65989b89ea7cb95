/*
 * Binds one ClassList entry into a row with a rounded cover image, three text fields and a nested
 * horizontal RecyclerView (rl_user). The nested list is filled by a VideoUserAdapter built from
 * item.image. On every bind the nested list gets a fresh horizontal layout manager. Its spacing
 * decoration is added only on the first bind of a holder, so recycled rows do not stack offsets.
 */
package pelvero.app.chen.ui.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.ClassList
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.weights.itemdecoration.RecyclerViewToolsSpacesItemDecoration

/**
 * 新分类列表adapter
 */
class NewClassListItemAdapter (data: ArrayList<ClassList>) :
    BaseQuickAdapter<ClassList, BaseViewHolder>
        (R.layout.item_zb_list_new, null) {

    override fun convert(holder: BaseViewHolder, item: ClassList) {
        //圆角
        val iv_head = holder.getView<ImageView>(R.id.iv_head)
        GlideUtils.loadShapeImage(iv_head, item.avg, 8)

        holder.setText(R.id.tv_name, item.title)
            .setText(R.id.tv_user, item.sub_title)
            .setText(R.id.tv_watch, item.read_cn)

        // Any exception while setting up the nested list is swallowed, so the image and text set
        // above still show even if rl_user setup fails.
        try {

            // A new horizontal manager is set on each bind, replacing whatever a previous item
            // left on a recycled holder.
            val linearLayoutManager1 = LinearLayoutManager(context)
            linearLayoutManager1.orientation = LinearLayoutManager.HORIZONTAL
            val params1: MutableMap<String?, Int?> = HashMap()
            // The left offset is 6dp converted to pixels and negated, so the decoration receives a
            // negative value rather than a gap.
            params1["left_decoration"] = -AbScreenUtils.dp2px(context, 6f)
            try {
                //避免多次刷新重复添加decoration
                if (holder.getView<RecyclerView>(R.id.rl_user).getItemDecorationAt(0) == null
                ) {
                    holder.getView<RecyclerView>(R.id.rl_user)
                        .addItemDecoration(RecyclerViewToolsSpacesItemDecoration(params1))
                }
            } catch (e: java.lang.Exception) {
                // With no decorations yet, getItemDecorationAt(0) throws
                // IndexOutOfBoundsException, so on a holder's first bind the decoration is added
                // here. Later binds find index 0 and skip adding.
                holder.getView<RecyclerView>(R.id.rl_user)
                    .addItemDecoration(RecyclerViewToolsSpacesItemDecoration(params1))
            }
            holder.getView<RecyclerView>(R.id.rl_user).layoutManager =
                linearLayoutManager1
            // Null or empty image lists get no new adapter; the old one is cleared instead.
            if (item.image != null && item.image!!.size > 0) {
                // The adapter gets the list at construction and again through setList below, so
                // the nested list shows exactly item.image.
                val videoUserAdapter = VideoUserAdapter(item.image)
                holder.getView<RecyclerView>(R.id.rl_user)
                    .adapter = videoUserAdapter
                videoUserAdapter.setList(item.image)
            } else {
                holder.getView<RecyclerView>(R.id.rl_user).adapter = null
            }

        } catch (e: Exception) {

        }
    }

}
