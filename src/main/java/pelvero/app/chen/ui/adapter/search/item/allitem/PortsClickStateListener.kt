/*
 * Routes a tap on a mention or link inside a search result's text to the owning PortsProvider's
 * listener. The tapped text is cleaned of invisible characters and looked up in map. A non-empty
 * value sends the tap to the user or link callback, and anything else falls back to commentData.
 * Each callback gets the holder's current adapter position and the item's is_precise flag.
 */
package pelvero.app.chen.ui.adapter.search.item.allitem

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.weights.biz.ClickableTextViewMentionLinkOnTouchListener

class PortsClickStateListener(private val map: HashMap<String, String>, private val provider: PortsProvider, private val item: SearchItemBean, private val holder: BaseViewHolder) : ClickableTextViewMentionLinkOnTouchListener.clickStateListener {
    override fun stateListener(view: View, clickType: Int, content: String, x: Int, y: Int, link: String, type: String) {
        // strip zero-width and marker characters before looking up the name
        val nameStr = content.replace("\u200b", "").replace("\u200b", "").replace("\u200c", "").replace("\u200d", "").replace("\u200e", "").replace("\ue900", "")

        // Only click types 3 and 8 are handled; any other type is ignored.
        when (clickType) {
            3 -> {
                // The same trimmed name is used for both checks, so a key mapped to an empty
                // string counts as absent.
                if (map[nameStr.trim()] != null && map[nameStr.trim()] != "") {
                    provider.listener!!.userData(view, item, holder.adapterPosition, item.is_precise)
                } else {
                    provider.listener!!.commentData(view, item, holder.adapterPosition, item.is_precise)
                }
            }

            8 -> {
                // Type 8 removes one further marker character before the lookup, so linked names
                // match the same keys as plain ones.
                if (map[nameStr.replace("\ue9cb", "").trim()] != null && map[nameStr.replace("\ue9cb", "").trim()] != "") {
                    provider.listener!!.otherLinkClick(view, link, holder.adapterPosition, type, item.is_precise)
                } else {
                    provider.listener!!.commentData(view, item, holder.adapterPosition, item.is_precise)
                }
            }

        }
    }

    override fun getXY(x: Int, y: Int) {
    }
}
