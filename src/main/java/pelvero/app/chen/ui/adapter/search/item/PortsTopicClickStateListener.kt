/*
 * Routes taps on link spans in one search row to the adapter's listener. The tapped text is
 * cleaned of invisible marks, trimmed and looked up in map. A key with a non-empty value opens
 * topicLinkData with the link; a missing key or empty value falls back to commentData for the
 * whole item.
 */
package pelvero.app.chen.ui.adapter.search.item

import android.view.View

import java.util.HashMap

import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.weights.biz.ClickableTextViewMentionLinkOnTouchListener

/**
 * Span-click handler for one row. The position is fixed when this listener is built and is not
 * read again at click time.
 */
class PortsTopicClickStateListener(
    private val map: HashMap<String, String>,
    private val adapter: PortsAdapter,
    private val item: SearchItemBean,
    private val adapterPosition: Int
) : ClickableTextViewMentionLinkOnTouchListener.clickStateListener {
    override fun stateListener(view: View, i: Int, content: String, x: Int, y: Int, link: String,type:String) {
        // Strips zero-width, direction and private-use characters so the tapped text can match a
        // key in map.
        val data = content.replace("\u200B", "")
            .replace("\u200B", "")
            .replace("\u200C", "")
            .replace("\u200D", "")
            .replace("\u200E", "")
            .replace("\uE900", "")
        // Only state 8 is handled; any other state, including mention taps, does nothing here.
        when (i) {
            8 -> {
                //点击链接
                if (map[data.replace("\u200D", "").trim()] != null && map[data.replace(
                        "\u200D",
                        ""
                    ).trim()] != ""
                ) {
                    // adapter.listener must be set before any click, or the !! throws.
                    adapter.listener!!.topicLinkData(
                        view,
                        link!!,
                        adapterPosition,
                        is_precise = adapter.is_precise
                    )
                } else {
                    // The fallback hands over the whole item rather than the link.
                    adapter.listener!!.commentData(
                        view,
                        item,
                        adapterPosition,
                        is_precise = adapter.is_precise
                    )
                }
            }
        }
    }

    /**
     * This is a required override, and it does nothing.
     */
    override fun getXY(x: Int, y: Int) {

    }
}
