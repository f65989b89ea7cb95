/*
 * Routes touches on a circle post's text to the adapter's listener. stateListener strips
 * zero-width and private-use characters from the touched content, trims it and looks it up in the
 * shared map. A present, non-empty value means the text is a known mention or link; otherwise the
 * touch is handled as a tap on the post itself. adapter.listener must be set before any touch
 * arrives.
 */
package pelvero.app.chen.ui.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.model.HotList
import pelvero.app.chen.weights.biz.ClickableTextViewMentionLinkOnTouchListener

/**
 * 列表监听
 */
internal class CirclePostsContentClickStateListener(
    private val map: java.util.HashMap<String, String>,
    private val adapter: CirclePostsAdapter,
    private val item: HotList,
    private val holder: BaseViewHolder
) : ClickableTextViewMentionLinkOnTouchListener.clickStateListener {
    override fun stateListener(
        view: View,
        state: Int,
        content: String,
        x: Int,
        y: Int,
        link: String,
        type: String
    ) {
        // Map keys hold plain text, so these invisible characters must be removed before the
        // lookup or an otherwise matching name would miss.
        val string: String = content
            .replace("\u200B", "")
            .replace("\u200B", "")
            .replace("\u200C", "")
            .replace("\u200D", "")
            .replace("\u200E", "")
            .replace("\uE900", "")
        when (state) {
            3 -> {
                if (map[string.trim()] != null && map[string.trim()] != "") {
                    adapter.listener!!.userData(view, item, holder.adapterPosition)
                } else {
                    adapter.listener!!.commentData(view, item, holder.adapterPosition)
                }
            }
            8 -> {
                if (map[string.replace("\uE9CB", "").trim()] != null && map[string.replace(
                        "\uE9CB",
                        ""
                    ).trim()] != ""
                ) {
                    adapter.listener!!.otherLinkClick(view, link, holder.adapterPosition, type)
                } else {
                    adapter.listener!!.commentData(view, item, holder.adapterPosition)
                }
            }
        }
    }

    override fun getXY(x: Int, y: Int) {

    }
}
