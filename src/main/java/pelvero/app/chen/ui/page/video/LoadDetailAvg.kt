/*
 * Starts an asynchronous Glide load of the detail image as a Bitmap, delivered to
 * DetailBitmapTarget, which then updates the model.
 */
package pelvero.app.chen.ui.page.video

import android.app.Activity

import com.bumptech.glide.Glide

import pelvero.app.chen.model.VideoDetailBean

fun loadDetailAvg(bean: VideoDetailBean, activity: Activity,model:VideoModel){
    // 优先使用 avg，为空时使用 zb_avg
    val url = if(!bean.avg.isNullOrEmpty()){
        bean.avg
    }else{
        bean.zb_avg
    }
    Glide.with(activity)
        .asBitmap()
        .load(url)
        .into(DetailBitmapTarget(model,activity))
}
