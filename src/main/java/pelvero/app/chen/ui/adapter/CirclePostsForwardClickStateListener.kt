package pelvero.app.chen.ui.adapter

import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.model.HotList
import pelvero.app.chen.weights.biz.ClickableTextViewMentionLinkOnTouchListener

/**
 * Same dispatch as CirclePostsTagContentClickStateListener for code 8, but code 3 calls userForwardData with the
 * item's original.
 */
class CirclePostsForwardClickStateListener(
    private val map: HashMap<String, String>,
    private val adapter: CirclePostsAdapter,
    private val item: HotList,
    private val holder: BaseViewHolder,
) : ClickableTextViewMentionLinkOnTouchListener.clickStateListener {
    override fun stateListener(
        view: View,
        i: Int,
        content: String,
        x: Int,
        y: Int,
        link: String,
        type: String,
    ) {
        var content = content
        // strip zero-width and icon-font characters before looking the text up in the map
        content = content.replace("\u200b", "").replace("\u200b", "")
            .replace("\u200c", "").replace("\u200d", "")
            .replace("\u200e", "").replace("\ue900", "")

        when (i) {
            // Code 3 opens the forwarded post's author when the tapped name maps to a non-empty
            // user id. A missing key or an empty value goes to commentData instead.
            3 -> if (map[content.trim()] != null && map[content.trim()] != "") {
                adapter.listener!!.userForwardData(view, item.original!!, holder.adapterPosition)
            } else {

                adapter.listener!!.commentData(view, item, holder.adapterPosition)
            }
            8 -> {
                if (map[content.replace("\ue9cb", "").trim()] != null &&
                    map[content.replace("\ue9cb", "").trim()] != ""
                ) {
                    adapter.listener!!.otherLinkClick(view, link, holder.adapterPosition, type)
                } else {
                    adapter.listener!!.commentData(view, item, holder.adapterPosition)
                }
            }
        }
    }

    override fun getXY(x: Int, y: Int) {}
}
