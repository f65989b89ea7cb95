/*
 * Gates long presses on single forwarded images. gd_follow is read from item.original, which must
 * be non-null, but the cached uid is compared with item.userInfo's id. A mismatch shows a toast
 * and consumes the press.
 */
package pelvero.app.chen.ui.adapter

import android.app.Activity
import android.view.View

import cc.shinichi.library.view.listener.OnBigImageLongClickListener

import com.hjq.toast.ToastUtils

import java.util.ArrayList

import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.ImageInfoAllBean
import pelvero.app.chen.utils.CacheUtil

class CirclePostsForwardSingleImageLongClickListener(
    private val item: HotList,
    private val adapter: CirclePostsAdapter,
    private val imageInfoList: ArrayList<ImageInfoAllBean>,
) : OnBigImageLongClickListener {
    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
        // With no cached user the check is skipped and the image action always runs.
        if (item.original!!.gd_follow == 1&&CacheUtil.user!=null) {
            if (item.userInfo!!.id != CacheUtil.user!!.uid.toString()) {
                ToastUtils.show("订阅基金歌单后查看")
                return true
            }
        }
        adapter.listener!!.imageLongClick(activity!!, imageInfoList[position].imgurl, view!!)
        return true
    }
}
