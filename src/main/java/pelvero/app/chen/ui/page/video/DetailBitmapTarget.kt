/*
 * Receives the Bitmap that Glide decodes for the detail image, wraps it in a BitmapDrawable and
 * publishes it through model.detailBeanAvg for observers.
 */
package pelvero.app.chen.ui.page.video

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 自定义 Target 来处理加载到的 Bitmap
 */
class DetailBitmapTarget(private val model: VideoModel, private val activity: Activity) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The activity's resources give the drawable its display density.
        val drawable: Drawable = BitmapDrawable(activity.resources, resource)
        model.detailBeanAvg.value = drawable
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }
}
