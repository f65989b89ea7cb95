/*
 * A Glide target writes the loaded bitmap into the shared VideoModel's video_bt field, or writes
 * the app icon there when loading fails.
 */
package pelvero.app.chen.ui.page.video

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import pelvero.app.chen.R

class VideoDetailTarget(private val model: VideoModel,private  val activity: Activity):SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The transition is ignored, and the bitmap is stored as delivered.
        model.video_bt = resource

    }
    // Falls back to the app icon when the image cannot be loaded
    override fun onLoadFailed(errorDrawable: Drawable?) {
        // The use block closes the raw resource stream after BitmapDrawable decodes it, and the
        // resulting bitmap then overwrites any earlier video_bt.
        val bt=activity.resources.openRawResource(
            R.mipmap.icon).use { BitmapDrawable(it) }.bitmap
        model.video_bt=bt
    }

 }
