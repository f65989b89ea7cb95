/*
 * Applies the same gating as the grid variant to a single image of a forwarded post, passing that
 * image's imgurl from imageInfoList.
 */
package pelvero.app.chen.ui.adapter.search.item

import android.app.Activity
import android.view.View

import cc.shinichi.library.view.listener.OnBigImageLongClickListener

import com.hjq.toast.ToastUtils

import java.util.ArrayList

import pelvero.app.chen.model.ImageInfoAllBean
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.utils.CacheUtil

/*
 * 长按图片
 */
class PortsForwardSingleImageLongClickListener(
    private val item: SearchItemBean,
    private val adapter: PortsAdapter, private val imageInfoList: ArrayList<ImageInfoAllBean>
) : OnBigImageLongClickListener {
    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
        // The flag is read from the original post, which must be non-null, while the ownership
        // check below uses the forwarding item's userInfo, not the original's.
        if (item.original!!.gd_follow == 1) {
            if (CacheUtil.user != null && item.userInfo.id != CacheUtil.user!!.uid.toString()) {
                // Shows a toast and consumes the press without calling the listener.
                ToastUtils.show("订阅基金歌单后查看")
                return true
            } else {
                adapter.listener!!.imageLongClick(
                    activity!!,
                    imageInfoList[position].imgurl,
                    view!!,
                    adapter.is_precise
                )

                return true
            }
        } else {
            adapter.listener!!.imageLongClick(
                activity!!,
                imageInfoList[position].imgurl,
                view!!,
                adapter.is_precise
            )
        }
        // Returns true on every path.
        return true
    }

}
