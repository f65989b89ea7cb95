/*
 * Shows or hides viewHotviewmodel's mIvFestival depending on whether a Glide drawable load fails
 * or succeeds.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class FestivalInitListenerAlt(private val viewHotviewmodel : ViewHotNewViewModel) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        viewHotviewmodel.mIvFestival.visibility = View.GONE
        // Returning true marks the failure as handled, so Glide does not pass it on to the target.
        return true
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        viewHotviewmodel.mIvFestival.visibility = View.VISIBLE
        // Returning false lets Glide go on and set the loaded drawable on the target itself.
        return false
    }
}
