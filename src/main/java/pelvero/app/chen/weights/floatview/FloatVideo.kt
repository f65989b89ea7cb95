/*
 * Shows a draggable, app-wide floating video window through EasyFloat, resumes a URL at a given
 * position, and feeds the current position and duration into two LongLiveData holders. showVideo
 * builds the window, and its layout callback assigns videoPlayer and getPlayingObserver. The
 * dismiss callback later uses both of them to unregister the observer and release the player. When
 * the player's task control is tapped, playback is handed to the app through APPUtil, and
 * handleVideo stores the position as a VideoHistory row on a background coroutine. The
 * VideoAllCallBack overrides only print events.
 */
package pelvero.app.chen.weights.floatview

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Observer

import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

import pelvero.app.chen.R
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.event.LongLiveData
import pelvero.app.chen.model.VideoHistory
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.utils.APPUtil
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.FloatPlayerVideoView

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FloatVideo(context: Context): FrameLayout(context),VideoAllCallBack {
    /**
     * Null until the layout callback runs; dismiss checks for null before removing it from
     * audioPlaying.
     */
    var getPlayingObserver: Observer<Int>? = null
    /**
     * Assigned only inside the layout callback, so dismiss and the observer depend on that
     * callback having run first.
     */
    lateinit var videoPlayer: FloatPlayerVideoView
    /**
     * @param url 视频地址
     * @param title 视频标题
     * @param play 当前播放位置
     * @param d 视频时长
     * @param time 需要跳转的位置
     * @param v_id 视频id
     * @param type 视频类型
     * @param stateViewModel 播放状态
     */
    fun showVideo(url:String,title:String,play:LongLiveData,d:LongLiveData,time:Long,v_id:Int,type:String,stateViewModel: StateViewModel){
        // The "video" tag is what the later EasyFloat.dismiss("video") calls use to find and close
        // this window.
        EasyFloat.with(context)
            .setTag("video")
            .setLayout(R.layout.float_view) { view ->
                videoPlayer=view.findViewById<FloatPlayerVideoView>(R.id.video_player)
                var videoPlayerLayoutParams= videoPlayer.layoutParams
                // The window is half the screen wide, with its height scaled from that width; for
                // example, a 1080 px wide screen gives 540 x 349 (540 × 0.6464… = 349.09,
                // truncated by toInt).
                videoPlayerLayoutParams.width=AbScreenUtils.getScreenWidth(context,false) /2;
                videoPlayerLayoutParams.height=(videoPlayerLayoutParams.width *0.646464646464646f).toInt()
                videoPlayer.layoutParams=videoPlayerLayoutParams
                videoPlayer.setUp(url,true, title)
                videoPlayer.backButton.visibility = View.GONE
                videoPlayer.fullscreenButton.visibility = View.GONE
                videoPlayer.fullscreenButton.visibility = View.GONE
                videoPlayer.setTaskVis(true)
                // The resume position is given both as the seek-on-start value and as a direct
                // seek before startPlayLogic begins playback.
                videoPlayer.setSeekOnStart(time)
                videoPlayer.seekTo(time)
                videoPlayer.startPlayLogic()

                // Runs on each progress tick. It marks audioPlaying as 2 while the manager reports
                // playing, and uses postValue so the LiveData updates are safe from a non-main
                // thread.
                videoPlayer.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                    if(videoPlayer.gsyVideoManager.isPlaying) {
                        stateViewModel.audioPlaying.value = 2
                    }
                    play.postValue(currentPosition)
                    d.postValue(duration)
                }
                // Detaching the callback first stops the print overrides from firing during the
                // handoff. The last posted position is then passed to the app and to history
                // before the window closes, which triggers the dismiss callback below.
                videoPlayer.setOnTaskListener {
                    videoPlayer.setVideoAllCallBack(null)
                    APPUtil.setTopApp(context,title, url,play.value,v_id,type)
                    handleVideo(context,v_id,play.value)
                    EasyFloat.dismiss("video")
                }
                // Only the value 1 closes the window. The 2 that this window's own progress
                // listener writes falls through unchanged, so the window does not close itself.
                getPlayingObserver=Observer{
                    if (it ==1) {
                        if(videoPlayer.isInPlayingState) {
                            videoPlayer.gsyVideoManager.pause()
                            videoPlayer.setReleaseWhenLossAudio(false)
                            videoPlayer.onVideoPause()
                        }
                        EasyFloat.dismiss("video")
                    }
                }
                // observeForever is not bound to any lifecycle, so the observer stays registered
                // until the dismiss callback removes it.
                stateViewModel.audioPlaying.observeForever(getPlayingObserver as Observer<Int>)
                // Registered last, after setup and the start of playback, so the overrides below
                // receive the player's events from here on.
                videoPlayer.setVideoAllCallBack(this)
            }
            .setShowPattern(ShowPattern.ALL_TIME) // 全局浮窗
            .setSidePattern(SidePattern.RESULT_SIDE) // 显示吸附于屏幕两边
            .setGravity(Gravity.END, -20, 10)
            .setDragEnable(true) // 是否支持拖拽，默认可拖拽
            .setFilter(VideoActivity::class.java)
            .registerCallback {
                createResult { isCreated, msg, view -> // 悬浮窗创建结果回调
                }
                show {
                }
                hide {
                }
                // Shared cleanup for both closing paths, the task tap and audioPlaying becoming 1.
                // It unregisters the observer, releases the player and clears this layout's
                // children.
                dismiss {
                    if(getPlayingObserver!=null) {
                        stateViewModel.audioPlaying.removeObserver(getPlayingObserver as Observer<Int>)
                    }
                    videoPlayer.release();
                    removeAllViews()
                }
                touchEvent { view, event ->
                }
                drag { view, event ->
                    //循环调用
                }
                dragEnd {
                }
            }
            .show()
    }

    /**
     * 视频历史刷新
     */
    fun handleVideo(context: Context,v_id:Int,videoTime:Long){
        try {
            if (CacheUtil.user != null) {
                // The database work runs off the caller's thread and is not tied to the window's
                // lifetime, so it can finish after the window has been dismissed.
                GlobalScope.launch {
                    val videoDao = JQDatabase.getInstance(context)!!.videoDao()!!
                    var video = videoDao.getVideoBySelect(CacheUtil.user!!.account, v_id.toString())
                    // A position of 0 or less writes nothing, so history never stores an empty
                    // resume point.
                    if (videoTime > 0) {
                        val videoHistory = VideoHistory()
                        videoHistory.time = videoTime
                        videoHistory.user = CacheUtil.user!!.account
                        videoHistory.video = v_id.toString()
                        // If a row is found for this account and video id and its video field is
                        // non-empty, its id is reused so the row is updated in place. Otherwise a
                        // new row is inserted.
                        if (video != null && video.video != "") {
                            videoHistory.id = video.id
                            JQDatabase.getInstance(context)!!.videoDao()!!.update(videoHistory)
                        } else {
                            JQDatabase.getInstance(context)!!.videoDao()!!.insert(videoHistory)
                        }
                    }
                }
            }
        }catch (e: Exception){
        }
    }
    /**
     * Like every override below, this prints a numbered tag with the url; objects is printed as an
     * array reference, not as its contents.
     */
    override fun onStartPrepared(url: String?, vararg objects: Any?) {
        println("报错了1："+url+" ---------- "+objects)
    }

    override fun onPrepared(url: String?, vararg objects: Any?) {
        println("报错了2："+url+" ---------- "+objects)
    }

    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
        println("报错了3："+url+" ---------- "+objects)
    }

    override fun onClickStartError(url: String?, vararg objects: Any?) {
        println("报错了4："+url+" ---------- "+objects)
    }

    override fun onClickStop(url: String?, vararg objects: Any?) {
        println("报错了5："+url+" ---------- "+objects)
    }

    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
        println("报错了6："+url+" ---------- "+objects)
    }

    override fun onClickResume(url: String?, vararg objects: Any?) {
        println("报错了7："+url+" ---------- "+objects)
    }

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
        println("报错了8："+url+" ---------- "+objects)
    }

    override fun onClickSeekbar(url: String?, vararg objects: Any?) {
        println("报错了9："+url+" ---------- "+objects)
    }

    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
        println("报错了10："+url+" ---------- "+objects)
    }

    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        println("报错了11："+url+" ---------- "+objects)
    }

    override fun onComplete(url: String?, vararg objects: Any?) {
        println("报错了12："+url+" ---------- "+objects)
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        println("报错了13："+url+" ---------- "+objects)
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        println("报错了14："+url+" ---------- "+objects)
    }

    override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
        println("报错了15："+url+" ---------- "+objects)
    }

    override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
        println("报错了16："+url+" ---------- "+objects)
    }

    override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
        println("报错了17："+url+" ---------- "+objects)
    }

    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
        println("报错了18："+url+" ---------- "+objects)
    }

    override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
        println("报错了19："+url+" ---------- "+objects)
    }

    /**
     * A playback error is only printed here; the window stays open and nothing is dismissed or
     * released.
     */
    override fun onPlayError(url: String?, vararg objects: Any?) {
        println("报错了20："+url+" ---------- "+objects)
    }

    override fun onClickStartThumb(url: String?, vararg objects: Any?) {
        println("报错了21："+url+" ---------- "+objects)
    }

    override fun onClickBlank(url: String?, vararg objects: Any?) {
        println("报错了22："+url+" ---------- "+objects)
    }

    /**
     * Last callback; none of these overrides changes player or window state.
     */
    override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
        println("报错了23："+url+" ---------- "+objects)
    }
}
