/*
 * Turns a video detail response into the screen's tabs and list rows, then starts follow-up loads
 * and resumes playback. On code 0 it rebuilds the view model list, adds tabs only the first time,
 * maps each category name to one row type, hands the list to the adapter, and then calls
 * getTuImage_2 and getVideosOther. The comment and other-video handlers later replace the beans of
 * the COMMENT and OTHER rows, which start with a placeholder object, by finding them by item type.
 */
package pelvero.app.chen.ui.page.video

import android.app.Activity
import android.view.View
import android.widget.TextView

import pelvero.app.chen.R
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.VideoDetailAllBean
import pelvero.app.chen.model.VideoDetailBean
import pelvero.app.chen.utils.CacheUtil

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideoDetailHandler(
    private val activity: VideoActivity,
    private val context: Activity
) : Lambda<Unit>(1), Function1<BaseBean<VideoDetailBean>, Unit> {
    override fun invoke(t: BaseBean<VideoDetailBean>) {
        if (t.code == 0) {
            // Clearing first means a repeated response replaces the rows instead of appending a
            // second set.
            activity.viewmodel.list!!.clear()
            activity.viewmodel.db = t.data
            // Tabs are created only while the tab bar is empty, so a reload keeps the old tabs
            // while the rows are rebuilt; changed categories in a later response do not change the
            // tabs.
            if (activity.mDatabind.tab.tabCount == 0) {
                for (category in t.data.category) {
                    val tab = activity.mDatabind.tab.newTab().setText(category.name)
                    activity.mDatabind.tab.addTab(tab)
                }
            }
            // Tab 0 must exist here, because an empty category list makes getTabAt(0) null and the
            // !! throws. The custom layout is set once, and then its text1 view gets the tab text
            // style.
            if (activity.mDatabind.tab.getTabAt(0)!!.customView == null) activity.mDatabind.tab.getTabAt(0)!!.setCustomView(R.layout.tab_text)
            (activity.mDatabind.tab.getTabAt(0)!!.customView!!.findViewById<View>(android.R.id.text1) as TextView).setTextAppearance(activity, R.style.TabLayoutTextSize)
            // Each category adds exactly one row, in the same order as the tabs built from it. For
            // example, categories [简介, 评论, X] give DETAILS, COMMENT, OTHER.
            for (i in t.data.category) {
                when (i.name) {
                    "简介" -> activity.viewmodel.list!!.add(
                        VideoDetailAllBean(
                            t.data,
                            VideoDetailAllBean.DETAILS
                        )
                    )

                    "目录" -> activity.viewmodel.list!!.add(
                        VideoDetailAllBean(
                            t.data,
                            VideoDetailAllBean.CATALOGUE
                        )
                    )

                    "评论" -> activity.viewmodel.list!!.add(
                        VideoDetailAllBean(
                            Object(),
                            VideoDetailAllBean.COMMENT
                        )
                    )

                    "PPT" -> activity.viewmodel.list!!.add(
                        VideoDetailAllBean(
                            t.data,
                            VideoDetailAllBean.PPT
                        )
                    )

                    else -> activity.viewmodel.list!!.add(
                        VideoDetailAllBean(
                            Object(),
                            VideoDetailAllBean.OTHER
                        )
                    )
                }
            }
            activity.viewmodel.handleDetailUI(t.data, activity, activity.mDatabind)
            activity.adapter.setList(activity.viewmodel.list)

            activity.viewmodel.getTuImage_2()
            activity.viewmodel.getVideosOther()
            // The try covers only the user check and starting the coroutine; exceptions thrown
            // inside the launched block are not caught here.
            try {
                if (CacheUtil.getUser() != null) {
                    // Resume playback from the stored history position
                    GlobalScope.launch {
                        // The lookup runs in a background coroutine, keyed by the cached account
                        // and the view model url.
                        val videoBySelect = JQDatabase.getInstance(context)!!.videoDao()!!.getVideoBySelect(
                            CacheUtil.getUser()!!.account,
                            activity.viewmodel.url
                        )
                        // Seeking happens only for a stored time above zero, and the player work
                        // is posted to the main thread because views must be touched there.
                        if (videoBySelect != null) if (videoBySelect.time > 0) context.runOnUiThread {
                            // The stored time is saved in the view model and applied both as the
                            // start position and as an immediate seek.
                            activity.viewmodel.time = videoBySelect.time
                            activity.mDatabind.detailPlayer.setSeekOnStart(activity.viewmodel.time)
                            activity.mDatabind.detailPlayer.seekTo(activity.viewmodel.time)
                        }
                    }
                }
            } catch (e: Exception) {
                println("错误信息：$e")
                println("错误：${e.message}")
            }
        }
    }
}
