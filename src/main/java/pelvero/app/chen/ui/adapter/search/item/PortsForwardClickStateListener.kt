/*
 * Handles taps on spans in a forwarded post's text. The tapped text is cleaned and looked up in
 * map. A non-empty match goes to the user or link callback, and anything else falls back to
 * opening the post through commentData. Every callback gets the holder's adapter position and the
 * adapter's is_precise flag.
 */
package pelvero.app.chen.ui.adapter.search.item

import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.HashMap

import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.weights.biz.ClickableTextViewMentionLinkOnTouchListener

class PortsForwardClickStateListener(
    private val map: HashMap<String, String>,
    private val adapter: PortsAdapter,
    private val item: SearchItemBean,
    private val holder: BaseViewHolder
) : ClickableTextViewMentionLinkOnTouchListener.clickStateListener {
    override fun stateListener(view: View, i: Int, content: String, x: Int, y: Int, link: String,type:String) {
        // Invisible formatting characters and one private-use glyph are stripped so the text can
        // match map keys; for example, a name with a trailing zero-width space still finds its
        // entry.
        val data = content.replace("\u200B", "")
            .replace("\u200B", "")
            .replace("\u200C", "")
            .replace("\u200D", "")
            .replace("\u200E", "")
            .replace("\uE900", "")
        // Any other code is ignored.
        when (i) {
            3 -> {
                //点击转发的其他用户的名字
                if (map[data.trim()] != null && map[data.trim()] != "") {
                    // The forward target is item.original, so it must be non-null whenever a name
                    // matches.
                    adapter.listener!!.userForwardData(
                        view,
                        item.original!!,
                        holder.adapterPosition,
                        is_precise = adapter.is_precise
                    )
                } else {
                    adapter.listener!!.commentData(
                        view,
                        item,
                        holder.adapterPosition,
                        is_precise = adapter.is_precise
                    )
                }
            }
            8 -> {
                //点击链接
                if (map[data.replace("\uE9CB", "").trim()] != null && map[data.replace(
                        "\uE9CB",
                        ""
                    ).trim()] != ""
                ) {
                    adapter.listener!!.otherLinkClick(
                        view,
                        link!!,
                        holder.adapterPosition,
                        type = type,
                        adapter.is_precise
                    )
                } else {
                    adapter.listener!!.commentData(
                        view,
                        item,
                        holder.adapterPosition,
                        is_precise = adapter.is_precise
                    )
                }
            }
        }
    }

    /**
     * Position reports are ignored.
     */
    override fun getXY(x: Int, y: Int) {

    }
}
