/*
 * Handles a GlideUtils bitmap load like ShareHandleListener but passes 1 instead of 0 to
 * WeChatShareUtils.shareUrl, along with item.share_link, the title, name and
 * stateModel.previous_act. A loaded bitmap is sent with the trimmed title uncut, while a failed
 * load swaps in a decoded icon. Title and name are Ref.ObjectRef holders read at callback time, so
 * later changes to them are shared.
 */
package pelvero.app.chen.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import pelvero.app.chen.R
import pelvero.app.chen.model.HotList
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.WeChatShareUtils
import pelvero.app.chen.viewmodel.StateViewModel

import kotlin.jvm.internal.Ref

class TimelineShareHandleListener (
    private val utils: WeChatShareUtils?,
    private val item: HotList,
    private val title: Ref.ObjectRef<String>,
    private val name: Ref.ObjectRef<String>,
    private val stateModel: StateViewModel,
    private val context: Context
) : GlideUtils.BitmapLoadListener {

    override fun onBitmapLoaded(bitmap: Bitmap?) {
        utils!!.shareUrl(item.share_link, title.element.trim(), bitmap!!, name.element, 1, stateModel.previous_act)
    }

    // Without a loaded cover image the app icon is shared and the title is capped at 200 characters
    override fun onBitmapLoadFailed() {
        // A trimmed title of 250 characters becomes its first 200 plus "...", 203 in all; one of
        // exactly 200 is sent unchanged.
        utils!!.shareUrl(item.share_link,
            if (title.element.trim().length > 200)title.element.trim().substring(0, 200) + "..."  else title.element.trim(),
            BitmapFactory.decodeResource(context.resources, R.mipmap.share_icon),
            name.element, 1, stateModel.previous_act)
    }
}
