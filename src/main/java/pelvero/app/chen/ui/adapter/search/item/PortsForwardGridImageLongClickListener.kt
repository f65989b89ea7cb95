/*
 * Forwards a long press on a grid image to the adapter's listener. When the item has gd_follow set
 * to 1 and a cached user who is not its author presses, a toast is shown instead.
 */
package pelvero.app.chen.ui.adapter.search.item

import android.app.Activity
import android.view.View

import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.listener.OnBigImageLongClickListener

import com.hjq.toast.ToastUtils

import java.util.ArrayList

import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.utils.CacheUtil

class PortsForwardGridImageLongClickListener(
    private val item: SearchItemBean,
    private val adapter: PortsAdapter, private val imageList: ArrayList<ImageInfo>
) : OnBigImageLongClickListener {
    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
        if (item.gd_follow == 1) {
            // With no cached user, the press goes through. For example, author id "42" against
            // cached uid 7 compares "42" with "7" and blocks the press.
            if (CacheUtil.user != null && item.userInfo.id != CacheUtil.user!!.uid.toString()) {
                ToastUtils.show("订阅基金歌单后查看")
                return true
            } else {
                adapter.listener!!.imageLongClick(
                    activity!!,
                    imageList[position].originUrl,
                    view!!,
                    adapter.is_precise
                )
                return true
            }
        } else {
            adapter.listener!!.imageLongClick(
                activity!!,
                imageList[position].originUrl,
                view!!,
                adapter.is_precise
            )
        }
        // Every branch consumes the press.
        return true
    }

}
