/*
 * Routes a tap on linked text in a search result to the provider's listener. It cleans the tapped
 * text, looks it up in the map and raises either a topic-link event or a comment event. The
 * adapter position is fixed when the listener is built.
 */
package pelvero.app.chen.ui.adapter.search.item.allitem

import android.view.View
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.weights.biz.ClickableTextViewMentionLinkOnTouchListener
import java.util.HashMap

class PortsProviderAddListener(
    private val map: HashMap<String, String>,
    private val provider: PortsProvider,
    private val item: SearchItemBean,
    private val adapterPosition: Int
) : ClickableTextViewMentionLinkOnTouchListener.clickStateListener {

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
            // Only state 8 is handled, and any other state does nothing. A key mapped to a
            // non-null, non-empty value sends topicLinkData with clickLink. A missing key or an
            // empty value sends commentData for the whole item.
            8 -> if (map[replace.replace(
                    "\u200D",
                    ""
                ).trim()] != null && map[replace.replace("\u200D", "").trim()] != ""
            ) {
                // provider.listener must be set before any tap arrives, or the !! throws.
                provider.listener!!.topicLinkData(
                    view,
                    clickLink,
                    adapterPosition,
                    item.is_precise
                )
            } else {
                provider.listener!!.commentData(view, item, adapterPosition, item.is_precise)
            }
        }
    }

    /**
     * The touch coordinates are not used.
     */
    override fun getXY(x: Int, y: Int) {

    }
}
