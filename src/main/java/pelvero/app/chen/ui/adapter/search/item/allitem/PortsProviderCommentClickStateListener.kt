/*
 * Turns a tap on a search result's comment text into one of three events on the provider's
 * listener: user-forward, other-link or comment. The choice comes from looking up the cleaned
 * tapped text in the map. The position is read from holder.adapterPosition when the tap happens,
 * so the event carries the row's current position rather than one captured earlier.
 */
package pelvero.app.chen.ui.adapter.search.item.allitem

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.weights.biz.ClickableTextViewMentionLinkOnTouchListener
import java.util.HashMap

/**
 * This matches PortsProviderForwardClickStateListener, except that the forward path asserts item.original is
 * non-null. It also reads the position from the holder at click time.
 */
class PortsProviderCommentClickStateListener(private val map: HashMap<String, String>,private val provider: PortsProvider,private val item:SearchItemBean,private val holder: BaseViewHolder) : ClickableTextViewMentionLinkOnTouchListener.clickStateListener {
    /**
     * provider.listener must be non-null by the time any state arrives.
     */
    override fun stateListener(
        view: View,
        state: Int,
        content: String,
        x: Int,
        y: Int,
        clickLink: String,
        recommend: String
    ) {
        // strip zero-width and icon-font characters before looking the text up in the map
        val replace = content.replace("\u200B", "").replace("\u200B", "")
            .replace("\u200C", "").replace("\u200D", "").replace("\u200E", "").replace("\uE900", "")
        when (state) {
            3 -> {
                // In state 3, userForwardData fires only when the key is present and mapped to an
                // empty string. A missing key or any non-empty value sends commentData instead.
                // item.original must be non-null on the forward path, or the !! throws.
                if (map[replace.trim()] != null && map[replace.trim()] == "") {
                    provider.listener!!.userForwardData(
                        view,
                        item.original!!,
                        holder.adapterPosition,
                        item.is_precise
                    )
                } else {
                    provider.listener!!.commentData(view, item, holder.adapterPosition, item.is_precise)
                }

            }

            // State 8 also strips one more icon character before the lookup, so text with that
            // glyph attached still matches its key. A present, non-empty value sends
            // otherLinkClick with clickLink and recommend. Any other state is ignored.
            8 -> if (map[replace.replace(
                    "\uE9CB",
                    ""
                ).trim()] != null && map[replace.replace("\uE9CB", "").trim()] != ""
            ) {
                provider.listener!!.otherLinkClick(view, clickLink, holder.adapterPosition, recommend, item.is_precise)
            } else {
                provider.listener!!.commentData(view, item, holder.adapterPosition, item.is_precise)
            }
        }
    }
    /**
     * The touch coordinates are not used.
     */
    override fun getXY(x: Int, y: Int) {

    }
}
