/*
 * Shares the current page's share data through WeChat as either a link or an image. After a share
 * call returns true, it reports that share through viewmodel.shareState. The share data comes from
 * viewmodel.sb, and type picks the scene value passed to the share call.
 */
package pelvero.app.chen.ui.page.web

import android.annotation.SuppressLint
import android.app.Activity

import com.bumptech.glide.Glide

import pelvero.app.chen.R
import pelvero.app.chen.utils.WeChatShareUtils
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.FinishWebView

@SuppressLint("CheckResult")
fun shareWebPage(// 分享网页或图片
    viewmodel: WebviewViewmodel,
    wcu: WeChatShareUtils,
    type: Int,
    statemodel: StateViewModel,
    web:FinishWebView,
    context: Activity
) {
    try {
        // share_type 1 shares a link with its title, its description and viewmodel.bt. Type 1 maps
        // to scene 0, and any other type maps to 1.
        if (viewmodel.sb!!.data.share_type == 1) {
            if (wcu.shareUrl(
                    viewmodel.sb!!.data.link, viewmodel.sb!!.data.title, viewmodel.bt!!,
                    viewmodel.sb!!.data.desc, if (type == 1) 0 else 1, statemodel.previous_act
                )
            ) {
                viewmodel.shareState(web)
            }
        } else {

            // Glide loads the bitmap synchronously and blocks this thread until it is ready. A
            // null imgUrl falls back to the bundled share_icon.
            if (wcu.sharePic(Glide.with(context).asBitmap().load(if (viewmodel.sb!!.data.imgUrl == null) R.mipmap.share_icon else viewmodel.sb!!.data.imgUrl).submit().get(), if (type == 1) 0 else 1)
            ) {
                viewmodel.shareState(web)
            }
        }
    } catch (e: Exception) {
        // Any exception, including a null sb or bt, is only printed, so the caller sees no error.
        println(e)
    }
}
