/*
 * Calls videoDao().delete with the current user's account and model.url; a null anywhere along the
 * chain throws.
 */
package pelvero.app.chen.ui.page.video

import android.app.Activity

import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.utils.CacheUtil

fun playNext(activity: Activity,model: VideoModel){
    activity.let {
        JQDatabase.getInstance(it)!!.videoDao()!!.delete(CacheUtil.getUser()!!.account,model.url)
    }
}
