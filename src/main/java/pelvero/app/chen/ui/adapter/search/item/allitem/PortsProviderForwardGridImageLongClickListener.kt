/*
 * Handles a long press on an image in a forwarded item's grid viewer. In some cases it only shows
 * a toast; otherwise it passes the image's original URL to the provider's listener.
 */
package pelvero.app.chen.ui.adapter.search.item.allitem

import android.app.Activity
import android.view.View
import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.listener.OnBigImageLongClickListener
import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.utils.CacheUtil
import java.util.ArrayList

class PortsProviderForwardGridImageLongClickListener(
    private val item: SearchItemBean,
    private val provider: PortsProvider,
    private val imageList: ArrayList<ImageInfo>


    ) : OnBigImageLongClickListener{
    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
        // The press is blocked only when all three hold: gd_follow is 1, a cached user exists, and
        // that user's uid as a string differs from item.userInfo.id. For example, gd_follow 1 with
        // uid 5 and owner id "7" shows the toast. If there is no cached user, or the user owns the
        // item, the press goes through.
        if (item.gd_follow == 1 && CacheUtil.getUser() != null && item.userInfo.id != CacheUtil.getUser()!!.uid.toString()) {
            ToastUtils.show("订阅基金歌单后查看")

            return true
        }
        // position must index imageList, and activity and view must be non-null. The result is
        // true on both paths.
        provider.listener!!.imageLongClick(activity!!, imageList[position].originUrl, view!!, item.is_precise)
        return true
    }
}
