package pelvero.app.chen.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.hjq.toast.ToastUtils

import pelvero.app.chen.R
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopHotShare
import pelvero.app.chen.ui.adapter.VideoDetailAdapter
import pelvero.app.chen.ui.page.video.VideoModel
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.PlayerVideoView

/**
 * Dispatches on the share-pop row: 0 opens the forward page, 1 and 2 share a link through
 * WeChatShareUtils, 3 copies the link, and any other value does nothing.
 */
fun shareVideo(context: Context, position: Int, detailPlayer: PlayerVideoView, viewmodel: VideoModel, sharepop: PopHotShare, adapter: VideoDetailAdapter, statemodel: StateViewModel) {
    val instance = WeChatShareUtils.getInstance()
    when (position) {
        0 -> {
            detailPlayer.onVideoPause()
            viewmodel.pause = true
            sharepop.dismiss()
            // Playback is paused and flagged before leaving so the video doesn't keep running
            // behind the web page; hostlist must be non-null here or this throws.
            ActivityCollector.toWebActivity(context, WebUrlConfig.forward(viewmodel.hostlist!!.id, 3, "1000500054", context))
        }
        1 -> {
            var shareTitle =""
            var shareUrl =""
            var shareSummary = ""
            // Without a hostlist, or when the pop's hide flag is set, the share falls back to the
            // adapter title, the model's shareUrl and a fixed summary.
            if(viewmodel.hostlist == null){
                shareTitle = adapter.title
                shareUrl = viewmodel.shareUrl
                shareSummary = "韭圈儿"
            }else{
                if(sharepop.hide){
                    shareTitle = adapter.title
                    shareUrl = viewmodel.shareUrl
                    shareSummary = "韭圈儿"
                }else{
                    // Uses the first detail_text entry's name only when that list is non-empty;
                    // otherwise the adapter title.
                    shareTitle = if(viewmodel.hostlist!!.detail_text != null && viewmodel.hostlist!!.detail_text!!.size != 0)viewmodel.hostlist!!.detail_text!![0].name else adapter.title
                    shareUrl = viewmodel.hostlist!!.share_link
                    // userInfo must be non-null in this branch.
                    shareSummary = "来自 "+viewmodel.hostlist!!.userInfo!!.nick_name+" 的讨论"
                }
            }
            // An empty URL is passed when there is no hostlist.
            val img_url = if(viewmodel.hostlist == null) {""} else {viewmodel.hostlist!!.image_url}
            // When this returns false the share happens at once with the bundled icon; otherwise
            // it happens later in one of the callbacks.
            if (!GlideUtils.getBitmapFromUrl(
                    context,
                    img_url,
                    object : GlideUtils.BitmapLoadListener {
                        override fun onBitmapLoaded(bitmap: Bitmap?) {
                            // The loaded bitmap must be non-null.
                            instance!!.shareUrl(shareUrl, shareTitle.trim(), bitmap!!,shareSummary,0,statemodel.previous_act)
                        }

                        override fun onBitmapLoadFailed() {
                            instance!!.shareUrl(
                                shareUrl,
                                shareTitle,
                                BitmapFactory.decodeResource(context.resources, R.mipmap.share_icon,null),
                                shareSummary,1,statemodel.previous_act
                            )
                        }
                    }
                )
            ) {
                instance!!.shareUrl(
                    shareUrl,
                    shareTitle.trim(),
                    BitmapFactory.decodeResource(context.resources, R.mipmap.share_icon,null),
                    shareSummary,0,statemodel.previous_act
                )
            }
            // This runs right away and does not wait for an asynchronous share callback.
            statemodel.shareTools()
            sharepop.dismiss()
        }
        2 -> {

            var shareTitle =""
            var shareUrl =""
            var shareSummary = ""
            if(viewmodel.hostlist == null){
                shareTitle = adapter.title
                shareUrl = viewmodel.shareUrl
                shareSummary = "韭圈儿"
            }else{
                if(sharepop.hide){
                    shareTitle = adapter.title
                    shareUrl = viewmodel.shareUrl
                    shareSummary = "韭圈儿"
                }else{
                    shareTitle = if(viewmodel.hostlist!!.detail_text != null && viewmodel.hostlist!!.detail_text!!.size != 0)viewmodel.hostlist!!.detail_text!![0].name else adapter.title
                    shareUrl = viewmodel.hostlist!!.share_link
                    shareSummary = "来自 "+viewmodel.hostlist!!.userInfo!!.nick_name+" 的讨论"
                }
            }
            val img_url = if(viewmodel.hostlist == null) {""} else {viewmodel.hostlist!!.image_url}
            if (!GlideUtils.getBitmapFromUrl(
                    context,
                    img_url,
                    object : GlideUtils.BitmapLoadListener {
                        override fun onBitmapLoaded(bitmap: Bitmap?) {
                            instance!!.shareUrl(shareUrl, shareTitle.trim(), bitmap!!,shareSummary,0,statemodel.previous_act)
                        }

                        override fun onBitmapLoadFailed() {
                            instance!!.shareUrl(
                                shareUrl,
                                shareTitle,
                                BitmapFactory.decodeResource(context.resources, R.mipmap.share_icon,null),
                                shareSummary,1,statemodel.previous_act
                            )
                        }
                    }
                )
            ) {
                instance!!.shareUrl(
                    shareUrl,
                    shareTitle.trim(),
                    BitmapFactory.decodeResource(context.resources, R.mipmap.share_icon,null),
                    shareSummary,1,statemodel.previous_act
                )
            }

            statemodel.shareTools()
            sharepop.dismiss()
        }
        3 -> {
            // The toast reports whether the copy succeeded; hostlist must be non-null.
            ToastUtils.show(if(SystemUtil.copyStr(context,viewmodel.hostlist!!.share_link)){"复制成功"}else{"复制失败"})
            sharepop.dismiss()

        }
    }
}
