/*
 * Handles a long press on a forwarded item's single image. In some cases it only shows a toast;
 * otherwise it passes the image's imgurl to the provider's listener.
 */
package pelvero.app.chen.ui.adapter.search.item.allitem

import android.app.Activity
import android.view.View
import cc.shinichi.library.view.listener.OnBigImageLongClickListener
import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.ImageInfoAllBean
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.utils.CacheUtil
import java.util.ArrayList

class PortsProviderForwardSingleImageLongClickListener(
    private val item: SearchItemBean,
    private val provider: PortsProvider,
    private val imageInfoList: ArrayList<ImageInfoAllBean>

) : OnBigImageLongClickListener{
    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
        // gd_follow is read from item.original, so original must be non-null or the !! throws. The
        // owner check still compares item.userInfo.id with the cached user's uid as a string. The
        // toast appears only when gd_follow is 1, a user is cached and the ids differ.
        if (item.original!!.gd_follow == 1 && CacheUtil.getUser() != null && item.userInfo.id != CacheUtil.getUser()!!.uid.toString()) {
            ToastUtils.show("订阅基金歌单后查看")

            return true
        }
         // position must index imageInfoList. The result is true whether or not the press was
         // blocked.
         provider.listener!!.imageLongClick(activity!!,imageInfoList[position].imgurl, view!!,item.is_precise)
        return true
    }
}
