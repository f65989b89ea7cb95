/*
 * Gates long presses on forwarded grid images. When the item's gd_follow is 1 and a user is
 * cached, a viewer who is not the author gets a toast instead of the image action.
 */
package pelvero.app.chen.ui.adapter

import android.app.Activity
import android.view.View

import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.listener.OnBigImageLongClickListener

import com.hjq.toast.ToastUtils

import java.util.ArrayList

import pelvero.app.chen.model.HotList
import pelvero.app.chen.utils.CacheUtil

class CirclePostsForwardGridImageLongClickListener(
    private val item: HotList,
    private val adapter: CirclePostsAdapter,
    private val imageList: ArrayList<ImageInfo>,
) : OnBigImageLongClickListener {
    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
        if (item.gd_follow == 1&&CacheUtil.user!=null) {
            // The uid is compared as a string. For example, author id "42" and uid 7 give "7" !=
            // "42", so the toast shows and imageLongClick is skipped.
            if (item.userInfo!!.id != CacheUtil.user!!.uid.toString()) {
                ToastUtils.show("订阅基金歌单后查看")
                return true
            }
        }
        adapter.listener!!.imageLongClick(activity!!, imageList[position].originUrl, view!!)
        return true
    }
}
