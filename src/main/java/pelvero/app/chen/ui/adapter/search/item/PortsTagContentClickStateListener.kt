/*
 * Handles touch-state callbacks from a mention-and-link text view in a search result row. It
 * cleans the tapped span text and looks it up in the map given at construction. The result picks
 * the adapter listener's user, link or comment callback. Each call passes the holder's current
 * adapter position and the adapter's is_precise value.
 */
package pelvero.app.chen.ui.adapter.search.item

import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.weights.biz.ClickableTextViewMentionLinkOnTouchListener

/*
 * Routes taps on mention and link spans of a search post item to the adapter's listener.
 */
class PortsTagContentClickStateListener(
    private val map: HashMap<String, String>,
    private val portsAdapter: PortsAdapter,
    private val it: SearchItemBean,
    private val holder: BaseViewHolder
) : ClickableTextViewMentionLinkOnTouchListener.clickStateListener {
    override fun stateListener(
        widget: View,
        state: Int,
        content: String,
        x: Int,
        y: Int,
        link: String,
        type: String
    ) {
        // Strips a fixed set of invisible formatting and private-use characters so the span text
        // can match the keys in map. Trimming happens only at lookup.
        val content = content
            .replace("\u200b", "")
            .replace("\u200b", "")
            .replace("\u200c", "")
            .replace("\u200d", "")
            .replace("\u200e", "")
            .replace("\ue900", "")
        // State 3 calls userData only when the cleaned, trimmed text maps to a non-empty value.
        // Unmapped or empty-mapped text falls back to commentData. States other than 3 and 8 do
        // nothing.
        when (state) {
            //关注人
            3 -> if (map[content.trim()] != null && map[content.trim()] != "") {
                portsAdapter.listener!!.userData(widget, it, holder.adapterPosition, portsAdapter.is_precise)
            } else {
                portsAdapter.listener!!.commentData(widget, it, holder.adapterPosition, portsAdapter.is_precise)
            }

            // State 8 removes one more private-use character before the lookup. A mapped entry
            // goes to otherLinkClick with the span's link and type, and anything else falls back
            // to commentData.
            8 -> if (map[content.replace("\ue9cb", "").trim()] != null && map[content.replace("\ue9cb", "")
                    .trim()] != ""
            ) {
                portsAdapter.listener!!.otherLinkClick(widget, link, holder.adapterPosition, type, portsAdapter.is_precise)
            } else {
                portsAdapter.listener!!.commentData(widget, it, holder.adapterPosition, portsAdapter.is_precise)
            }
        }
    }

    /**
     * Touch coordinates are ignored here.
     */
    override fun getXY(x: Int, y: Int) {}
}
